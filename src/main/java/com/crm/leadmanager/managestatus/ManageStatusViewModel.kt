package com.crm.leadmanager.managestatus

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

class ManageStatusViewModel(application: Application) : BaseAndroidViewModel(application) {
    var statusLiveData: LiveData<List<TableAdditional>> = MutableLiveData()

    init {
        // Rows are filtered by the enum ordinal, so reordering AdditionalEnum changes which rows
        // match.
        statusLiveData = appDatabaseRepository.getAdditional(AdditionalEnum.STATUS.ordinal)
    }

    /**
     * insert status
     * @param additional containing information to insert
     */
    fun insertStatus(additional: TableAdditional) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val id = appDatabaseRepository.insertAdditionalTable(additional)
                // Only a positive row id counts as a successful insert. The id is copied onto the
                // object first so the server id can later be written to this row.
                if (id != null && id > 0) {
                    additional.id = id.toInt()
                    addLeadStatusApi(additional)
                }
            }
        }
    }

    /**
     * add status to server
     */
    private suspend fun addLeadStatusApi(additional: TableAdditional) {
        try {
            val responseData = apiRepository.addLeadStatusResponse(additional)
            if (!responseData.error) {
                // Links the server's id to the local row. If the call fails, no server id is
                // stored.
                appDatabaseRepository.updateAdditionalTableServerId(responseData.data.id, additional.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * update status to database
     * @param additional containing information to update
     */
    suspend fun updateStatus(additional: TableAdditional) {
        withContext(Dispatchers.IO) {
            appDatabaseRepository.updateAdditionalTable(additional)
            // Only rows that have a server id are sent to the server.
            if (additional.serverId > 0) {
                updateLeadStatusApi(additional)
            }
        }
    }

    /**
     * update status to server
     * @param additional containing information to update
     */
    private suspend fun updateLeadStatusApi(additional: TableAdditional) {
        try {
            val responseData = apiRepository.updateLeadStatusResponse(additional)
            if (!responseData.error) {
                // Marks the row only after the server accepts the update.
                appDatabaseRepository.updateAdditionalTableUploadStatus(-1, additional.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * delete status
     * @param additional containing information to delete
     */
    suspend fun deleteStatus(additional: TableAdditional) {
        withContext(Dispatchers.IO) {
            // The local row is removed first. The passed object still carries the server id needed
            // below.
            appDatabaseRepository.deleteAdditional(additional)
            if (additional.serverId > 0) {
                deleteStatusApi(additional)
            }
        }
    }

    /**
     * delete status from server; on failure the deletion is kept locally for a later sync
     */
    private suspend fun deleteStatusApi(additional: TableAdditional) {
        try {
            val responseData = apiRepository.deleteLeadStatusResponse(additional)
            if (responseData.error) {
                // The local row is already deleted, so the pending deletion is keyed by server id
                // and by the enum constant's name. Renaming STATUS changes that key.
                appDatabaseRepository.insert(TableDeletedData(additional.serverId, AdditionalEnum.STATUS.name))
            }
        } catch (e: Exception) {
            // A thrown call is treated like an error response, so the deletion is queued either
            // way.
            appDatabaseRepository.insert(TableDeletedData(additional.serverId, AdditionalEnum.STATUS.name))
        }
    }

    /**
     * check is status exist or not
     * @param name is status name
     * @param remarks [AdditionalEnum]
     */
    fun isStatusExist(name: String, remarks: Int): Boolean {
        // This call runs on the caller's thread and does not switch to Dispatchers.IO.
        return appDatabaseRepository.isRecordExistInAdditionalTable(name, remarks)
    }

    /**
     * check is specific status is in use or not
     * @param status name
     */
    suspend fun isStatusInUse(status: String): Boolean {
        return withContext(Dispatchers.IO) {
            appDatabaseRepository.isStatusInUse(status)
        }
    }

    /**
     * update status of customer
     * @param status is name of status
     * @param custId is id of customer
     */
    suspend fun updateCustomerStatus(status: String, custId: Int) {
        withContext(Dispatchers.IO) {
            appDatabaseRepository.updateCustomerStatus(status, custId)
        }
    }
}
