/*
 * Keeps a list of locations in the local database and mirrors each add, edit and delete to the
 * server through apiRepository. Every write goes to the local tables first on the IO dispatcher,
 * and the server call follows only when the row qualifies, so local data never waits on the
 * network. insertLocation launches its own coroutine, while updateLocation and deleteLocation are
 * suspend functions the caller must run in a coroutine.
 */
package com.crm.leadmanager.managelocation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.roomdatabase.TableDeletedData
import com.crm.leadmanager.roomdatabase.TableLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManageLocationViewModel(application: Application) : BaseAndroidViewModel(application) {
    var locationLiveData: LiveData<List<TableLocation>> = MutableLiveData()

    init {
        // The repository result is asserted non-null here, so construction throws if getLocation
        // returns null.
        locationLiveData = appDatabaseRepository.getLocation()!!
    }

    fun insertLocation(location: TableLocation) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val id: Long? = appDatabaseRepository.insertLocationTable(location)
                // Only a positive row id from the insert is copied into the object and sent to the
                // server; otherwise the server is not called.
                if (null != id && 0 < id) {
                    location.id = id.toInt()
                    addLocationApi(location)
                }
            }
        }
    }

    private suspend fun addLocationApi(location: TableLocation) {
        try {
            val addLocationResponse = apiRepository.addLocationResponse(location)
            if (!addLocationResponse.error) {
                // The id the server returns is stored against the local row id.
                appDatabaseRepository.updateLocationTableServerId(
                    addLocationResponse.data.id, location.id
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun updateLocationApi(location: TableLocation) {
        try {
            val updateLocationResponse = apiRepository.updateLocationResponse(location)
            if (!(updateLocationResponse.error)) {
                // The upload status is set to -1 only when the server reports no error; on an
                // error response or an exception the row stays as it was.
                appDatabaseRepository.updateLocationTableUploadStatus(-1, location.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun updateLocation(location: TableLocation) {
        withContext(Dispatchers.IO) {
            appDatabaseRepository.updateLocationTable(location)
            // Rows whose serverId is not positive are updated locally only.
            if (0 < location.serverId) {
                updateLocationApi(location)
            }
        }
    }

    suspend fun deleteLocation(location: TableLocation) {
        withContext(Dispatchers.IO) {
            // The local row is removed before any server call, so it is gone even if the server
            // delete fails.
            appDatabaseRepository.deleteLocationTable(location)
            if (0 < location.serverId) {
                deleteLocationApi(location)
            }
        }
    }

    // When the server delete fails, the deletion is recorded locally so it can be retried later.
    private suspend fun deleteLocationApi(location: TableLocation) {
        try {
            val deleteLocationResponse = apiRepository.deleteLocationResponse(location)
            if (deleteLocationResponse.error) {
                appDatabaseRepository.insert(TableDeletedData(location.serverId, "LOCATION"))
            }
        } catch (e: Exception) {
            // An exception is handled like an error response.
            appDatabaseRepository.insert(TableDeletedData(location.serverId, "LOCATION"))
        }
    }

    /**
     * This runs on the caller's thread, unlike isLocationInUse.
     */
    fun isLocationExist(name: String): Boolean {
        return appDatabaseRepository.isRecordExistInLocationTable(name)
    }

    suspend fun isLocationInUse(location: String): Boolean {
        return withContext(Dispatchers.IO) {
            appDatabaseRepository.isLocationInUse(location)
        }
    }

}
