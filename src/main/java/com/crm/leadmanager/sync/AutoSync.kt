/*
 * Runs one company sync: it uploads pending transactions, then downloads company data only when
 * the auto-sync preference is on. A shared flag in Singleton makes an overlapping call return at
 * once. The flag is set before any work starts and cleared in finally. Each call creates its own
 * repositories and API client.
 */
package com.crm.leadmanager.sync

import android.app.Application

import com.crm.leadmanager.log.LogFile
import com.crm.leadmanager.network.ApiRepository
import com.crm.leadmanager.network.MyApi
import com.crm.leadmanager.network.NetworkConnectionInterceptor
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton

object AutoSync {

    suspend fun syncCompanyFile(application: Application) {
        // When a sync is already running, the call returns here without writing the start or end
        // log lines.
        if (Singleton.isCompanyFileSyncing()) return
        println("OkHttp sync started ---------------------------------")

        LogFile.writeLog(application, DateUtils.getTimeForLog() + "  Sync Company Started\n")
        Singleton.setCompanySyncingStart(true)


        val appDatabaseRepository = AppDatabaseRepository(application)
        val globalDatabaseRepository = GlobalDatabaseRepository(application)
        val networkConnectionInterceptor = NetworkConnectionInterceptor(application)
        val api = MyApi.invoke(networkConnectionInterceptor)
        val apiRepository = ApiRepository(api)

        try {
            // The upload runs before the preference check, so pending data is sent even when the
            // download is skipped.
            val uploadPendingDataCountAsync: UploadPendingTransactions =
                    UploadPendingTransactions(application, appDatabaseRepository, apiRepository)
            uploadPendingDataCountAsync.uploadPendingData()
            if (Singleton.getAppPrefInstance(application).isAutoSyncEnable == true) {
                // The preference is switched off before the download, so later calls skip the
                // download until something sets it back to true.
                Singleton.getAppPrefInstance(application).setAutoSync(false)
                val syncCompanyAsync: DownloadSyncCompanyFile =
                        DownloadSyncCompanyFile(application, appDatabaseRepository, apiRepository, globalDatabaseRepository)
                syncCompanyAsync.syncCompanyData(false)

            } else {
                LogFile.writeLog(application, DateUtils.getTimeForLog() + "  Sync company already in progress.\n")
            }

        } catch (e: Exception) {
            // Exceptions are only printed and not rethrown, so the end log line below is still
            // written.
            e.printStackTrace()
        } finally {
            Singleton.setCompanySyncingStart(false)
        }
        println("OkHttp sync ended ------------------------------")

        LogFile.writeLog(application, DateUtils.getTimeForLog() + "  Sync Company Ended\n")

    }
}
