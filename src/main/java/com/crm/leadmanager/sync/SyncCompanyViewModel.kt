/*
 * Runs the company sync in viewModelScope: pending transactions are uploaded, then the company
 * file is downloaded, both on the IO dispatcher. The optional listener receives progress strings
 * and one success or failure call, and a Singleton flag marks the sync as running.
 */
package com.crm.leadmanager.sync

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.R
import com.crm.leadmanager.log.LogFile
import com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyncCompanyViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Every call uses ?., so without a listener the sync still runs but its messages are dropped.
     */
    var syncCompanyListener: SyncCompanyListener? = null

    fun uploadCompanyDataToServer(clearData: Boolean) {
        syncCompanyListener?.displayLoaderMessage(R.string.upload_pending_transaction)
        viewModelScope.launch {
            try {
                LogFile.writeLog(
                    getApplication(),
                    DateUtils.getTimeForLog() + "  Sync Company Started\n"
                )
                // Cleared again on both the success and the exception path.
                Singleton.setCompanySyncingStart(true)
                val uploadPendingTransactions =
                    UploadPendingTransactions(
                        getApplication(),
                        getAppDatabaseRepository(),
                        getApiRepository()
                    )
                // Awaited here, so the download starts only after the upload finished.
                withContext(Dispatchers.IO){
                    uploadPendingTransactions.uploadPendingData()
                }
                syncCompanyListener?.displayLoaderMessage(R.string.syncing_company_file)
                withContext(Dispatchers.IO){
                    val downloadSyncCompanyFile = DownloadSyncCompanyFile(
                        getApplication(),
                        this@SyncCompanyViewModel.getAppDatabaseRepository(),
                        this@SyncCompanyViewModel.getApiRepository(),
                        this@SyncCompanyViewModel.getGlobalDatabaseRepository()
                    )
                    downloadSyncCompanyFile.syncCompanyData(clearData)
                    // Auto-sync is turned off only when the download returns without throwing.
                    Singleton.getAppPrefInstance(getApplication()).setAutoSync(false)
                }
                Singleton.setCompanySyncingStart(false)
                LogFile.writeLog(getApplication(), DateUtils.getTimeForLog() + "  Sync Company Ended\n")
                // withContext returns to viewModelScope's main dispatcher, so the listener updates
                // views on the main thread.
                syncCompanyListener?.openDashboard(true)
            } catch (exception: Exception) {
                LogFile.writeLog(getApplication(), DateUtils.getTimeForLog() + "  Sync Company Ended\n")
                exception.printStackTrace();
                Singleton.setCompanySyncingStart(false)
                syncCompanyListener?.openDashboard(false)
            }
        }
    }

    fun clearTable(){
        Singleton.getAppPrefInstance(getApplication()).setSyncUpdatedTimeStamp(0)
        getAppDatabaseRepository().clearAllTable()
    }

    fun getAdditionalCount(): Int? {
        return getAppDatabaseRepository().getAdditionalCount()
    }

    /**
     * Requires a stored key; the !! throws NullPointerException when getKey returns null.
     */
    fun getTableCompany(): TableCompany? {
        return getGlobalDatabaseRepository().getCompany(
            Singleton.getAppPrefInstance(getApplication()).getKey()!!
        )
    }

    fun getLeadCountFromGlobal(): Int {
        return getGlobalDatabaseRepository().getCustomerCount() ?: 0
    }

}
