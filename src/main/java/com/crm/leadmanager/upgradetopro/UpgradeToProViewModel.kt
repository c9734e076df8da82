/*
 * Gives the upgrade screen the stored business profile and the server's plan list. transaction
 * starts as an empty MutableLiveData, and a coroutine launched at construction replaces it with
 * the repository's LiveData. Code that kept the earlier instance goes on observing the empty one.
 */
package com.crm.leadmanager.upgradetopro

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.network.response.PlanListResponse
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpgradeToProViewModel(application: Application) : BaseAndroidViewModel(application) {

    var transaction: LiveData<TableBusinessProfile?>? = MutableLiveData()
    var upgradeToProListener: NewUpgradeToProListener? = null

    init {
        viewModelScope.launch { transaction = appDatabaseRepository.getBusinessProfile() }
    }

    /**
     * Unlike getPlans, this does not switch dispatcher, so it runs on the caller's thread.
     */
    fun getBusinessProfile(): TableBusinessProfile? {
        return appDatabaseRepository.getBusinessProfileWithoutLiveData()
    }

    suspend fun getPlans(): PlanListResponse {
        return withContext(Dispatchers.IO) {
            apiRepository.getPlans()
        }
    }
}
