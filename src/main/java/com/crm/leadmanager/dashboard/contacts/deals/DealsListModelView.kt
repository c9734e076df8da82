/*
 * Keeps a customer's deals in the local repository and mirrors deal changes to the server. Deletes
 * and updates run on the IO dispatcher inside viewModelScope and touch the local table first. A
 * server call follows only when the deal has a positive serverDealId. Inserts are split in two:
 * insertDeal stores the row and returns its id, then insertDealsApi uploads it and saves the
 * returned server id.
 */
package com.crm.leadmanager.dashboard.contacts.deals

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.roomdatabase.TableDeals
import com.crm.leadmanager.roomdatabase.TableDeletedData
import com.crm.leadmanager.roomdatabase.TableUserManagement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DealsListModelView(application: Application) : BaseAndroidViewModel(application) {

    var dealsListener: DealsListener? = null
    var dealsLiveDate: LiveData<List<TableDeals>> = MutableLiveData()
    val businessProfile: TableBusinessProfile?
        get() = appDatabaseRepository.getBusinessProfileWithoutLiveData()


    fun getDeals(custId: Int): LiveData<List<TableDeals>> {
        // The !! throws NullPointerException when the repository returns null instead of a
        // LiveData.
        return appDatabaseRepository.getDeals(custId)!!
    }

    val isMultipleUser: Boolean
        get() = appDatabaseRepository.isMultipleUser()


    val users: List<TableUserManagement>
        get() = appDatabaseRepository.getUserListWithoutObserve()!!

    fun getCustomerLastDeal(custId: Int): TableDeals? {
        return appDatabaseRepository.getCustomerLastDeal(custId)
    }

    fun deleteDeal(deals: TableDeals) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appDatabaseRepository.deleteDeals(deals)

                // A deal with serverDealId 0 was never uploaded, so it is removed locally only.
                if (deals.serverDealId > 0) {
                    deleteDealsApi(deals)
                }
            }
        }
    }

    // When the server delete fails, the deletion is stored locally as a TableDeletedData entry.
    private suspend fun deleteDealsApi(deals: TableDeals) {
        try {
            val result = apiRepository.deleteDealsResponse(deals)
            if (result.error) {
                appDatabaseRepository.insert(TableDeletedData(deals.serverDealId,"DEAL"))
            }
        } catch (e: Exception) {
            appDatabaseRepository.insert(TableDeletedData(deals.serverDealId,"DEAL"))
        }
    }

    fun updateDeal(deals: TableDeals) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appDatabaseRepository.updateDeals(deals)

                // Only deals that already have a server id are sent as updates; others change
                // locally only.
                if (deals.serverDealId>0) {
                    updateDealsApi(deals)
                }
            }
        }
    }

    /**
     * Suspends until the row is written on the IO dispatcher, then returns the id from
     * insertDeals; the !! throws if that is null.
     */
    suspend fun insertDeal(deals: TableDeals):Long {
       return withContext(Dispatchers.IO) {
           appDatabaseRepository.insertDeals(deals)!!
        }
    }

    suspend fun insertDealsApi(deals: TableDeals) {
        withContext(Dispatchers.IO) {
            try {
                // A null customer server id ends the upload early, and an id of 0 or less skips
                // it, so a deal is sent only for a customer the server already knows.
                val serverId = appDatabaseRepository.getCustomerServerId(deals.custId)?:return@withContext
                if (serverId > 0) {
                    val data = apiRepository.insertDealsResponse(deals,serverId)
                    if(!data.error){
                        // Writes the server's deal_id into the local row with this dealId;
                        // updateDeal and deleteDeal need it to reach the server later.
                        appDatabaseRepository.updateDealsServerId(data.data.deal_id,deals.dealId)
                    }
                }
            } catch (e: Exception) {
                // Failures are only printed, so the deal stays local without a server id.
                e.printStackTrace()
            }
        }
    }

    private suspend fun updateDealsApi(deals: TableDeals) {
        try {
            val serverI = appDatabaseRepository.getCustomerServerId(deals.custId)
                ?: return
            if (serverI > 0) {
                val data = apiRepository.updateDealsResponse(deals,serverI)
                if(!data.error){
                    // The upload status becomes -1 only on success; after an error it keeps its
                    // previous value.
                    appDatabaseRepository.updateDealsUploadStatus(-1,deals.dealId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCustomerName(custId: Int): String? {
        return appDatabaseRepository.getCustomerName(custId)
    }
}
