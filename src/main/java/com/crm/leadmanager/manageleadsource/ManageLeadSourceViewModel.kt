/*
 * Keeps lead-source records in the local additional table and mirrors each add, update and delete
 * to the server API. Every write goes to the local database first, and the server call follows.
 * Only a successful server response changes sync fields: the server id after an add, the upload
 * status after an update. Deletes of synced rows that the server does not confirm are stored as
 * TableDeletedData tagged LEAD_SOURCE.
 */
package com.crm.leadmanager.manageleadsource

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.enum_.AdditionalEnum
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.roomdatabase.TableDeletedData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManageLeadSourceViewModel(application: Application) :
    BaseAndroidViewModel(application) {
    /**
     * Starts as an empty MutableLiveData so the field is non-null until init replaces it with the
     * repository query.
     */
    var leadSourceLiveData: LiveData<List<TableAdditional>> = MutableLiveData()

    init {
        leadSourceLiveData =
            appDatabaseRepository.getAdditional(AdditionalEnum.LEAD_SOURCE.ordinal)
    }

    fun insertLeadSource(additional: TableAdditional) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val id = appDatabaseRepository.insertAdditionalTable(additional)
                // A null or non-positive id means the local insert returned no row, so nothing is
                // sent. For example, id 7 becomes additional.id before the API call so the server
                // id is later saved against row 7.
                if (id != null && id > 0) {
                    additional.id = id.toInt()
                    addLeadStatusApi(additional)
                }
            }
        }
    }

    private suspend fun addLeadStatusApi(additional: TableAdditional) {
        try {

            val data = apiRepository.addLeadStatusResponse(additional)
            // An error response or exception leaves the local row without a server id.
            if (!data.error) {
                appDatabaseRepository.updateAdditionalTableServerId(
                    data.data.id,
                    additional.id
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun updateLeadSource(additional: TableAdditional) {
        withContext(Dispatchers.IO) {
            appDatabaseRepository.updateAdditionalTable(additional)
            // A serverId above zero means the row was already synced; otherwise only the local
            // update happens.
            if (additional.serverId > 0) {
                updateLeadStatusApi(additional)
            }
        }

    }

    private suspend fun updateLeadStatusApi(additional: TableAdditional) {

        try {

            val data = apiRepository.updateLeadStatusResponse(additional)
            if (!data.error) {
                appDatabaseRepository.updateAdditionalTableUploadStatus(
                    -1, additional.id
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun deleteLeadSource(additional: TableAdditional) {
        appDatabaseRepository.deleteAdditional(additional)
        if (additional.serverId > 0) {
            deleteStatusApi(additional)
        }
    }

    private suspend fun deleteStatusApi(additional: TableAdditional) {
        try {
            val data = apiRepository.deleteLeadStatusResponse(additional)
            // An error response and a thrown exception both store the deleted row's server id.
            if (data.error) {
                appDatabaseRepository.insert(
                    TableDeletedData(
                        additional.serverId,
                        "LEAD_SOURCE",
                    )
                )
            }
        } catch (e: Exception) {
            appDatabaseRepository.insert(
                TableDeletedData(
                    additional.serverId,
                    "LEAD_SOURCE",
                )
            )
        }
    }

    fun isLeadSourceExist(name: String, remarks: Int): Boolean {
        return appDatabaseRepository.isRecordExistInAdditionalTable(name, remarks)
    }

    /**
     * Runs the check on the IO dispatcher.
     */
    suspend fun isLeadSourceInUse(status: String): Boolean {
        return withContext(Dispatchers.IO) {
            appDatabaseRepository.isLeadSourceInUse(status)
        }
    }
}
