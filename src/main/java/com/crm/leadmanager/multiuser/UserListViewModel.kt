/*
 * Chooses the query behind the user list. Admins get getUserList. Other users get
 * getUserListForUser with their stored username, or an empty string if none is stored.
 */
package com.crm.leadmanager.multiuser

import android.app.Application
import androidx.lifecycle.LiveData
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.Singleton

class UserListViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * The getter has no backing field, so every read repeats the admin check and the repository
     * call.
     */
    val userList: LiveData<List<TableUserManagement>>?
        get() {
            return if (Singleton.getAppPrefInstance(getApplication<Application>()).isAdmin()) {
                getAppDatabaseRepository().getUserList()
            } else {
                getAppDatabaseRepository().getUserListForUser(Singleton.getAppPrefInstance(getApplication<Application>()).getUserName() ?: "")
            }
        }
}
