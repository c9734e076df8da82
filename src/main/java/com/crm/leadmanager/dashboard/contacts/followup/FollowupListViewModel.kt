/*
 * Exposes follow-up tasks to the UI and keeps local Room data in step with the server. Each read
 * method replaces the shared followupTaskLiveData field with a new repository query and returns
 * it, so callers should observe the returned object rather than an earlier reference. Write
 * methods change the local database first on the IO dispatcher, then call the server only when a
 * positive server id exists. Exceptions from insert and update calls are printed, while failed
 * deletes are saved to TableDeletedData. insertFollowupApi is suspend, so the caller chooses its
 * scope; update, delete and the hidden-flag change launch in viewModelScope.
 */
package com.crm.leadmanager.dashboard.contacts.followup

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.model.FollowupTaskModel
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableDeletedData
import com.crm.leadmanager.roomdatabase.TableFollowup
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FollowupListViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Every query method reassigns this field; it holds an empty MutableLiveData with no value
     * until a query runs.
     */
    var followupTaskLiveData: LiveData<List<FollowupTaskModel>> = MutableLiveData()

    /**
     * This runs the same query as getFollowupTask with argShowOverAll true; the !! throws if the
     * repository returns null.
     */
    fun getCustomerTask(argFilterByUserName: String?, argSelectedSortType: String?): LiveData<List<FollowupTaskModel>> {
        followupTaskLiveData = appDatabaseRepository.getAllFollowUpTask(getApplication(), argFilterByUserName, argSelectedSortType)!!
        return followupTaskLiveData
    }

    fun getCustomerName(custId: Int): String? {
        return appDatabaseRepository.getCustomerName(custId)
    }

    fun isMultipleUser(): Boolean {
        return appDatabaseRepository.isMultipleUser()
    }

    fun getUsers(): List<TableUserManagement> {
        return appDatabaseRepository.getUserListWithoutObserve()!!
    }

    /**
     * When argShowOverAll is false, DateUtils turns argFilterByDate into start and end bounds, and
     * only tasks in that range are queried; the user filter and sort type are passed through
     * unchanged.
     */
    fun getFollowupTask(argShowOverAll: Boolean, argFilterByDate: String?, argFilterByUserName: String?, argSelectedSortType: String?): LiveData<List<FollowupTaskModel>> {
        if (argShowOverAll) {
            followupTaskLiveData = appDatabaseRepository.getAllFollowUpTask(getApplication(), argFilterByUserName, argSelectedSortType)!!
        } else {
            val startDate = DateUtils.getStartDate(getApplication(), argFilterByDate)
            val endDate = DateUtils.getEndDate(getApplication(), argFilterByDate)
            followupTaskLiveData = appDatabaseRepository.getTodayFollowupTask(getApplication(), startDate, endDate, argFilterByUserName, argSelectedSortType) as LiveData<List<FollowupTaskModel>>
        }
        return followupTaskLiveData

    }

    /**
     * This overload limits tasks to one customer and ignores the user filter and sort type.
     */
    fun getCustomerTask(custId: Int): LiveData<List<FollowupTaskModel>> {
        followupTaskLiveData = appDatabaseRepository.getAllFollowUpTask(custId)!!
        return followupTaskLiveData
    }

    fun insertFollowup(tableFollowup: TableFollowup): Long? {
        return appDatabaseRepository.insertFollowup(tableFollowup)
    }

    suspend fun insertFollowupApi(followup: TableFollowup) {
        withContext(Dispatchers.IO) {
            try {
                // The upload is skipped when the customer has no server id (null or not positive),
                // because the server call needs one.
                val server_cust_id = appDatabaseRepository.getCustomerServerId(followup.custId) ?: return@withContext
                if (server_cust_id <= 0) return@withContext
                val response = apiRepository.insertFollowupResponse(followup, server_cust_id)
                if (!response.error) {
                    // Stores the server's followup_id on the local row matched by followupId,
                    // which later lets update and delete reach the server copy.
                    appDatabaseRepository.updateFollowupServerId(response.data.followup_id, followup.followupId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateFollowup(tableFollowup: TableFollowup) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appDatabaseRepository.updateFollowup(tableFollowup)
                // Only follow-ups already known to the server (serverFollowupId above 0) are sent;
                // the rest stay local.
                if (tableFollowup.serverFollowupId > 0){
                    updateFollowupAPi(tableFollowup)
                }
            }
        }
    }

    private suspend fun updateFollowupAPi(followup: TableFollowup) {
        try {
            val server_cust_id = appDatabaseRepository.getCustomerServerId(followup.custId) ?: return
            if (server_cust_id <= 0) return
            val response = apiRepository.updateFollowupResponse(followup, server_cust_id)
            if (!response.error) {
                // The upload status becomes -1 only after the server reports no error.
                appDatabaseRepository.updateFollowupUploadStatus(-1, followup.followupId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteFollowup(followup_id: Int, serverFollowupId: Int?, key: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appDatabaseRepository.deleteFollowup(followup_id)
                // A null or non-positive server id means the follow-up never reached the server,
                // so only the local delete runs.
                if (serverFollowupId != null) {
                    if (serverFollowupId > 0){
                        deleteFollowupApi(serverFollowupId, key)
                    }
                }
            }
        }
    }

    private suspend fun deleteFollowupApi(
        serverFollowupId: Int,
        key: String
    ) {
        // When the server delete fails, record it locally so it can be retried later
        try {
            val result = apiRepository.deleteFollowupResponse(serverFollowupId, key)
            if(result.error){
                appDatabaseRepository.insert(TableDeletedData(serverFollowupId, "FOLLOWUP"))
            }
        } catch (e: Exception) {
            // A thrown exception queues the same "FOLLOWUP" record as an error response does.
            appDatabaseRepository.insert(TableDeletedData(serverFollowupId, "FOLLOWUP"))
        }
    }

    fun getCustomerById2(id: Int): TableCustomer {
        return appDatabaseRepository.getCustomerById2(id)!!
    }

    fun updatePartialHiddenFollowup(partialHidden: Int, followup_id: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appDatabaseRepository.updatePartialHiddenFollowup(partialHidden, followup_id)
            }
        }
    }

    fun isLeadExists(custId: Int): Boolean {
        return appDatabaseRepository.isLeadExists(custId)
    }

    /**
     * Returns true only when the user lacks the all-leads permission, the lead is found, and it is
     * assigned to a non-blank user other than the logged-in one; names are compared ignoring case,
     * so assignTo "Sam" with userName "sam" gives false.
     */
    fun leadExistButNotActive(custId: Int): Boolean {
        if(Utils.hasAllLeadsPermission(getApplication())){
            return false
        }else{
            val lead = appDatabaseRepository.leadExistButNotActive(custId) ?: return false
            val assignTo = lead.assignTo
            val userName = Singleton.getAppPrefInstance(getApplication()).userName
            // make sure it is a valid assignTo that differs from the logged-in user
            return assignTo != null && assignTo.isNotBlank() && !userName.equals(assignTo,true)
        }

    }

    /**
     * Holds a UI callback; no method in this class calls it.
     */
    var followupListener: FollowUpListener? = null
}
