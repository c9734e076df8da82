/*
 * Lets a lead-integration screen read and write locally stored page and form column mappings, and
 * send a mapping to the server. Database reads and writes go straight to appDatabaseRepository on
 * the caller's thread. The network calls run on the IO dispatcher. getMappingColumnResponse starts
 * the upload in viewModelScope and reports back through leadIntegrationListener: it shows
 * progress, then shows a toast and hides progress. On success it also saves the returned server id
 * and finishes the screen.
 */
package com.crm.leadmanager.integration

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.network.RequestJson
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.roomdatabase.TableMappingColumn
import com.crm.leadmanager.utils.ApiException
import com.crm.leadmanager.utils.NoInternetException
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeadIntegrationViewModel(application: Application) :
    BaseAndroidViewModel(application) {

    /**
     * Every callback is safe-called, so with no listener set the upload still runs and saves its
     * result, but nothing is shown.
     */
    var leadIntegrationListener: LeadIntegrationListener? = null

    /**
     * The !! throws NullPointerException if the repository returns null instead of an empty list;
     * activePageData and additionalList do the same.
     */
    fun getActiveMappingData(): List<TableMappingColumn> {
        return appDatabaseRepository.getActiveMappingData()!!
    }

    val activePageData: List<TableMappingColumn>
        get() = appDatabaseRepository.getActivePageData()!!


    /**
     * Passes the repository's result through unchanged, including null.
     */
    fun insertIntoMapColumn(mappingColumn: TableMappingColumn): Long? {
        return appDatabaseRepository.insertMappingColumn(mappingColumn)
    }

    fun updateMappingColumn(mappingColumn: TableMappingColumn) {
        appDatabaseRepository.updateMappingColumn(mappingColumn)
    }

    fun getMappingData(page_id: String, form_id: String): TableMappingColumn? {
        return appDatabaseRepository.getMappingData(page_id, form_id)
    }

    fun getSubscribeUnSubscribePageData(pageId: String): TableMappingColumn? {
        return appDatabaseRepository.getSubscribeUnSubscribePageData(pageId)
    }

    /**
     * This overload matches by page id alone; the one above also needs a form id.
     */
    fun getMappingData(pageId: String): TableMappingColumn? {
        return appDatabaseRepository.getMappingData(pageId)
    }

    val additionalList: List<TableAdditional>
        get() = appDatabaseRepository.getAdditionalList()!!

    fun getMappingColumnResponse(mappingColumn: TableMappingColumn) {
        viewModelScope.launch {


            // Fallback toast text, used only when a caught exception has a null message.
            val message = "Please try after sometimes.\nSomething went wrong!"
            try {
                leadIntegrationListener?.showProgress()
                val response = mappingColumnApi(mappingColumn)
                // A missing "error" field is treated as an error
                if (response["error"]?.asBoolean ?: true) {
                    leadIntegrationListener?.hideProgress()
                    leadIntegrationListener?.toastMessage("error message")
                } else {
                    // Expects "data" to be an object with an integer "id". If either is missing,
                    // the exception lands in the generic catch below, which hides progress and
                    // shows a toast.
                    val honorsObject = response["data"].asJsonObject
                    val mappingId = honorsObject["id"].asInt
                    // The server id is written back to the same local row, so the stored mapping
                    // holds the id the server gave it.
                    mappingColumn.serverId = mappingId
                    appDatabaseRepository.updateMappingColumn(mappingColumn)
                    leadIntegrationListener?.toastMessage("Column Mapped Successfully.")
                    leadIntegrationListener?.hideProgress()
                    leadIntegrationListener?.finishActivity()
                }
            } catch (e: ApiException) {
                leadIntegrationListener?.hideProgress()
                leadIntegrationListener?.toastMessage(e.message ?: message)
            } catch (e: NoInternetException) {
                leadIntegrationListener?.hideProgress()
                leadIntegrationListener?.toastMessage(e.message ?: message)
            } catch (e: Exception) {
                leadIntegrationListener?.hideProgress()
                leadIntegrationListener?.toastMessage(e.message ?: message)
            }
        }
    }

    /**
     * Builds the request body from the mapping row and runs the call on the IO dispatcher, so the
     * caller's coroutine is not blocked.
     */
    suspend fun mappingColumnApi(mappingColumn: TableMappingColumn): JsonObject = withContext(Dispatchers.IO) {
        apiRepository.getMappingColumnResponse(
            RequestJson.getMappingColumnJson(
                mappingColumn
            )
        )
    }


    /**
     * Has the same shape as mappingColumnApi, but sends the token-update request and returns the
     * raw JsonObject without reading it.
     */
    suspend fun getUpdateMappingTokenResponse(mappingColumn: TableMappingColumn): JsonObject =
        withContext(Dispatchers.IO) {
            apiRepository.getUpdateMappingTokenResponse(
                RequestJson.getUpdateMappingTokenJson(
                    mappingColumn
                )
            )

        }
}
