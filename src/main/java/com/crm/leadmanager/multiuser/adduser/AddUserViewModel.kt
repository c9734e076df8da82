/*
 * Backs the screen that adds, edits and removes team users, and checks the user limits of the
 * current plan. Each add, update or delete sends the row to the server first; the local database
 * changes only when the response has no error flag. Every outcome is reported through the
 * listener, and a success also closes the screen. The limit checks compare the local count of
 * active users with a stored limit, or with a limit picked from the plan id.
 */
package com.crm.leadmanager.multiuser.adduser

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.network.response.ApiResponseData
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.ApiException
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.NoInternetException
import com.crm.leadmanager.utils.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddUserViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Nullable, and every call through it uses a safe call, so with no listener attached the work
     * still runs but nothing is shown.
     */
    var addUserListener: AddUserListener? = null

    /** Returns the user with the given id. **/
    fun getUser(id: Int) = appDatabaseRepository.getUser(id)

    /**
     * These lookups call the local repository directly and start no coroutine, so they run on the
     * caller's thread.
     */
    fun isUserExist(email: String) = appDatabaseRepository.isUserExist(email)

    fun isUserExistInDeleteSection(email: String) =
        appDatabaseRepository.isUserExistInDeleteSection(email)

    fun getDealsUserCount(email: String) = appDatabaseRepository.getDealsUserCount(email)

    fun getFollowupUserCount(email: String) = appDatabaseRepository.getFollowupUserCount(email)

    fun getCustomerUserCount(email: String) = appDatabaseRepository.getCustomerUserCount(email)

    fun getUser(email: String) = appDatabaseRepository.getUser(email)

    /**
     * Builds a new row with role "user" and two empty string fields, then posts it with a display
     * name taken from the e-mail, the owner's login and the business name. A null key or owner
     * name, or an e-mail without "@" (indexOf gives -1, so substring throws), ends in the generic
     * catch and a toast.
     */
    fun addUser(email: String, remarks: String, permissionOther: String, displayName: String, salesTarget: Double) {
        viewModelScope.launch {
            try {
                addUserListener?.showProgress()
                val key = Singleton.getAppPrefInstance(getApplication()).key
                val businessProfile = appDatabaseRepository.getBusinessProfileWithoutLiveData()
                val ownerEmail = Singleton.getAppPrefInstance(getApplication()).userName
                // User name derived from the local part of the e-mail, letters and digits only
                val newUser = email.substring(0, email.indexOf("@")).replace("[^A-Za-z0-9]".toRegex(), "")
                val data = TableUserManagement(key!!, email, "", "user", remarks, "", permissionOther, displayName, salesTarget)

                // With no business profile saved, an empty business name is sent.
                val response: ApiResponseData = addUserApi(data, newUser.capitalize(), ownerEmail!!, businessProfile?.businessName ?: "")
                // Returning here skips the local insert, so a rejected user is never stored.
                if (response.error) {
                    addUserListener?.hideProgress()
                    addUserListener?.toastMessage(response.message)
                    return@launch
                }
                MixPanelUtils.track(getApplication(), "addUserSaved")
                // The server's id is set before the insert so the local row is linked to the
                // server record.
                data.serverId = response.data.user_id
                appDatabaseRepository.insertUser(data)
                addUserListener?.hideProgress()
                addUserListener?.toastMessage(response.message)
                addUserListener?.finishActivity()

            } catch (e: ApiException) {
                addUserListener?.hideProgress()
                addUserListener?.toastMessage(e.message ?: "Please try after sometimes.\nSomething went wrong!")
            } catch (e: NoInternetException) {
                addUserListener?.hideProgress()
                addUserListener?.toastMessage(e.message ?: "Please try after sometimes.\nSomething went wrong!")
            } catch (e: Exception) {
                addUserListener?.hideProgress()
                addUserListener?.toastMessage(e.message ?: "Please try after sometimes.\nSomething went wrong!")
            }
        }
    }

    /**
     * Sends the edited row with the month it applies to; the local row is overwritten only after
     * the server accepts it.
     */
    fun updateUser(tableUserManagement: TableUserManagement, monthYear: String) {
        viewModelScope.launch {
            try {
                addUserListener?.showProgress()
                val response: ApiResponseData = updateUserApi(tableUserManagement, monthYear)

                if (response.error){
                    addUserListener?.hideProgress()
                    addUserListener?.toastMessage(response.message)
                    return@launch
                }
                MixPanelUtils.track(getApplication(), "updateUserSaved")
                appDatabaseRepository.updateUser(tableUserManagement)
                addUserListener?.toastMessage(response.message)
                addUserListener?.hideProgress()
                addUserListener?.finishActivity()

            } catch (e: ApiException) {
                addUserListener?.hideProgress()
                addUserListener?.toastMessage(e.message ?: "Please try after sometimes.\nSomething went wrong!")
            } catch (e: NoInternetException) {
                addUserListener?.hideProgress()
                addUserListener?.toastMessage(e.message ?: "Please try after sometimes.\nSomething went wrong!")
            } catch (e: Exception) {
                addUserListener?.hideProgress()
                addUserListener?.toastMessage(e.message ?: "Please try after sometimes.\nSomething went wrong!")
            }
        }
    }

    /**
     * Writes to the local database only: there is no server call and no catch, so a failure here
     * is not reported to the listener.
     */
    fun updateSalesTargetAmt(sales_target_amt: Double, userName: String, monthYear: String) {
        viewModelScope.launch {
            appDatabaseRepository.updateSalesTargetAmt(sales_target_amt, userName, monthYear)
        }
    }


    /**
     * Goes through the same update endpoint as an edit, with a null date, and sends the passed row
     * unchanged. Any field that marks the user as removed must already be set by the caller, and
     * the same object then overwrites the local row.
     */
    fun deleteUser(tableUserManagement: TableUserManagement) {
        viewModelScope.launch {
            try {
                addUserListener?.showProgress()
                val response: ApiResponseData = updateUserApi(tableUserManagement, null)

                if (response.error){
                    addUserListener?.hideProgress()
                    addUserListener?.toastMessage(response.message)
                    return@launch
                }

                MixPanelUtils.track(getApplication(), "deleteUser")
                appDatabaseRepository.updateUser(tableUserManagement)
                addUserListener?.toastMessage("User deleted")
                addUserListener?.hideProgress()
                addUserListener?.finishActivity()

            } catch (e: ApiException) {
                addUserListener?.hideProgress()
                addUserListener?.toastMessage(e.message ?: "Please try after sometimes.\nSomething went wrong!")
            } catch (e: NoInternetException) {
                addUserListener?.hideProgress()
                addUserListener?.toastMessage(e.message ?: "Please try after sometimes.\nSomething went wrong!")
            } catch (e: Exception) {
                addUserListener?.hideProgress()
                addUserListener?.toastMessage(e.message ?: "Please try after sometimes.\nSomething went wrong!")
            }
        }
    }

    /**
     * withContext moves the request onto the IO dispatcher, because viewModelScope starts its
     * coroutines on the main thread.
     */
    private suspend fun addUserApi(userManagement: TableUserManagement, newUser: String, ownerEmail: String, businessName: String): ApiResponseData {
        return withContext(Dispatchers.IO) { apiRepository.addUserResponse(userManagement, newUser, ownerEmail, businessName) }
    }

    private suspend fun updateUserApi(userManagement: TableUserManagement, date: String?): ApiResponseData {
        return withContext(Dispatchers.IO) { apiRepository.updateUserResponse(userManagement, date) }
    }

    fun getActiveUserCount() = appDatabaseRepository.getActiveUserCount()

    fun getCurrentPlanId() = appDatabaseRepository.getCurrentPlanId()

    fun getActiveUserName() = appDatabaseRepository.getActiveUserName()

    /**
     * Allows an edit if no active users are stored, if this user is already active, or if there is
     * room for one more. For example, with 5 active users and a limit of 5, an active user may
     * still be edited but an inactive one may not.
     */
    fun canUserUpdate(userName: String):Boolean{
        val userCount = getActiveUserCount()
        val maxLimit = getMaxUserLimit()
        val userNameList = getActiveUserName()
        if (userNameList.isNullOrEmpty()){
            return true
        }else if (userNameList.contains(userName)){
            return true
        }else if (userCount < maxLimit){
            return true
        }
        return false
    }

    /**
     * The check is strictly less than the limit, so a limit of 3 allows adding a user while there
     * are 0 to 2 active users.
     */
    fun canUserAdd(): Boolean{
        val userCount = getActiveUserCount()
        val maxLimit = getMaxUserLimit()
        if (userCount < maxLimit){
            return true
        }
        return false
    }

    /**
     * A non-premium account always gets 1. A premium account uses the stored limit unless it is 0;
     * for example, premium with stored 0 and plan 22 gives 5, and an unlisted plan id gives 1.
     */
    fun getMaxUserLimit():Int{
        val planId = getCurrentPlanId()
        val maxLimit = appDatabaseRepository.getMaxUserLimit()
        return if (Singleton.getAppPrefInstance(getApplication()).isPremium) {
            if (maxLimit == 0){
                // No limit stored: fall back to the limit of the current plan
                when (planId) {
                    21, 2, 32 -> 3
                    22, 1, 3, 33 -> 5
                    23, 4, 34 -> 10
                    else -> 1
                }
            }else{
                maxLimit
            }
        } else {
            1
        }
    }
}
