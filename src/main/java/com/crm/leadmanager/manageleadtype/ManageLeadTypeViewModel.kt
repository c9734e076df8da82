/*
 * Manages lead-type records by writing each change to the local database repository first and then
 * mirroring it to the server through apiRepository. An insert gets a local row id, then the server
 * call stores the returned serverId back locally. Updates and deletes call the server only when
 * serverId is above zero. A server delete that fails is queued as a TableDeletedData row tagged
 * "MULTIPLE_TYPE_DATA".
 */
package com.crm.leadmanager.manageleadtype

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.roomdatabase.TableDeletedData
import com.crm.leadmanager.roomdatabase.TableMultipleTypeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManageLeadTypeViewModel(application: Application): BaseAndroidViewModel(application) {

    /**
     * Replaced on each getMultipleTypeData call, so observers of an earlier instance do not see
     * the new query.
     */
    var leadTypeLiveData: LiveData<List<TableMultipleTypeData>> = MutableLiveData()

    fun getMultipleTypeData(leadType: String):LiveData<List<TableMultipleTypeData>>{
        // The !! throws if the repository returns null.
        leadTypeLiveData = appDatabaseRepository.getMultipleTypeData(leadType)!!
        return leadTypeLiveData
    }

    fun insertLeadType(tableMultipleTypeData: TableMultipleTypeData) {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val id: Long? = appDatabaseRepository.insert(tableMultipleTypeData)
                // A null or non-positive id means the local insert gave no usable row id, so no
                // server call is made.
                if (id != null && id > 0){
                    tableMultipleTypeData.id = id.toInt()
                    addLeadTypeApi(tableMultipleTypeData)
                }
            }
        }
    }

    suspend fun addLeadTypeApi(tableMultipleTypeData: TableMultipleTypeData): Boolean {
        // Becomes true only when the server reports no error; any exception leaves it false.
        var recordUpdated = false
        try {

            val data = apiRepository.addMultipleTypeData(tableMultipleTypeData)
            if (!data.error) {
                tableMultipleTypeData.serverId = data.data.id
                appDatabaseRepository.insert(tableMultipleTypeData)
                recordUpdated = true
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return recordUpdated
    }

    suspend fun updateLeadType(tableMultipleTypeData: TableMultipleTypeData){
        withContext(Dispatchers.IO){
            appDatabaseRepository.updateMultipleLeadTypeTable(tableMultipleTypeData)

            // A serverId of zero or less means the record never reached the server, so only the
            // local update happens.
            if(tableMultipleTypeData.serverId > 0)
                updateLeadTypeApi(tableMultipleTypeData)
        }
    }

    private suspend fun updateLeadTypeApi(tableMultipleTypeData: TableMultipleTypeData){
        try{

            val data = apiRepository.updateMultipleTypeData(tableMultipleTypeData)
            if(!data.error){

                appDatabaseRepository.updateMultipleTypeDataTableUploadStatus(-1,tableMultipleTypeData.id)
            }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    suspend fun deleteLeadType(multipleTypeData: TableMultipleTypeData){
        appDatabaseRepository.deleteMultipleLeadTypeTable(multipleTypeData)

        if(multipleTypeData.serverId > 0)
            deleteLeadTypeApi(multipleTypeData)
    }

    private suspend fun deleteLeadTypeApi(multipleTypeData: TableMultipleTypeData){

        try{

            val data = apiRepository.deleteMultipleTypeData(multipleTypeData)
            // A server error and an exception both queue the serverId for later deletion, because
            // the local row is already gone.
            if(data.error)
                appDatabaseRepository.insert(TableDeletedData(multipleTypeData.serverId,"MULTIPLE_TYPE_DATA"))

        }catch(e: Exception){
            appDatabaseRepository.insert(TableDeletedData(multipleTypeData.serverId,"MULTIPLE_TYPE_DATA"))
        }
    }

    /**
     * Runs on the caller's thread, unlike isLeadTypeInUse, which switches to Dispatchers.IO.
     */
    fun isLeadTypeExist(name: String, remarks: String): Boolean {
        return appDatabaseRepository.isRecordExistInMultipleTypeDataTable(name,remarks)
    }

    /**
     * Takes the server-side id, not the local row id.
     */
    suspend fun isLeadTypeInUse(server_id: Int): Boolean {
        return withContext(Dispatchers.IO) {
            appDatabaseRepository.isLeadTypeInUse(server_id)
        }
    }
}
