/*
 * Downloads the user's companies from the API and writes them into the local company table,
 * keeping any download status already stored. The init block builds the API repository and starts
 * loading the stored companies as LiveData. fetchCompanies shows progress, runs the request on the
 * IO dispatcher, then inserts each returned company or reports that there are none, and always
 * hides progress at the end. A listener must be assigned before fetchCompanies runs, because every
 * callback is called with `!!`.
 */
package com.crm.leadmanager.multiplecompanies

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.network.ApiRepository
import com.crm.leadmanager.network.MyApi
import com.crm.leadmanager.network.NetworkConnectionInterceptor
import com.crm.leadmanager.network.response.CompanyListResponse
import com.crm.leadmanager.register.RegistrationActivity
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultipleCompaniesViewModel(application: Application) : AndroidViewModel(application) {
    var multipleCompaniesListener: MultipleCompaniesListener? = null

    private var globalDatabaseRepository = GlobalDatabaseRepository(getApplication())

    /**
     * The init coroutine replaces this placeholder, so an observer attached to the placeholder
     * never sees the list from the database.
     */
    var companiesFromDatabase: LiveData<List<TableCompany>>? = MutableLiveData()

   private var apiRepository: ApiRepository
    init{

        val api = MyApi.invoke(NetworkConnectionInterceptor(application))
        apiRepository= ApiRepository(api)
        viewModelScope.launch {
            companiesFromDatabase = globalDatabaseRepository.getAllCompanies()
        }
    }
    fun fetchCompanies() {
        MixPanelUtils.track(getApplication(), "SyncCompaniesIconClicked")
        viewModelScope.launch {
            // Passes false as isSyncing.
            multipleCompaniesListener!!.showProgress(false)
            try {
                val userName = Singleton.getAppPrefInstance(getApplication()).userName
                // A missing user name throws inside the try, so the catch block reports it. A null
                // response skips all callbacks except hideProgress.
                fetchCompaniesApi(userName!!)?.let {
                    multipleCompaniesListener!!.toastMessage(it.message)
                    // Both an error flag and an empty data list end in notHaveCompanies.
                    if (!it.error && it.data.isNotEmpty()) {
                        it.data.forEach { companies ->
                            val tableCompany = TableCompany(
                                companies.user_key,
                                userName,
                                companies.role,
                                Utils.decodeStringUrl(
                                    companies.business_name,
                                    DateUtils.getUnixEpochTimeStamp()
                                ),
                                "",
                                0,
                                getCompanyDownloadStatus(companies.user_key),
                                null
                            )
                            // Each company is inserted on its own, one call per item.
                            globalDatabaseRepository.insert(tableCompany)
                        }
                    } else {
                        multipleCompaniesListener!!.notHaveCompanies()
                    }
                }

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                // Falls back to a fixed message when the exception has none.
                multipleCompaniesListener!!.toastMessage(e.message ?: "Something went wrong.Try Again!")
            } finally {
                // Runs after both success and failure, so the progress indicator never stays on.
                multipleCompaniesListener!!.hideProgress()
            }

        }

    }

    // Keeps the download status of a company already stored locally, 0 otherwise
    private fun getCompanyDownloadStatus(key: String): Int {
        // Reads only the value the LiveData holds right now, and a null value gives 0 for every
        // company. Example: stored key A with status 2 and new key B give A status 2 and B status
        // 0.
        companiesFromDatabase?.value?.let {
            it.forEach { companiesDb ->
                if (companiesDb.key == key) return companiesDb.downloadStatus
            }
        }
        return 0
    }

    private suspend fun fetchCompaniesApi(userName: String): CompanyListResponse? {
        var companyResponse: CompanyListResponse? = null
        // The request runs off the main thread, and any exception it throws reaches the catch
        // block in fetchCompanies.
        withContext(Dispatchers.IO) {
            companyResponse = apiRepository.getCompanies(user_name = userName)
        }
        return companyResponse
    }

    fun startCompanyRegisterActivity(view: View) {
        // Takes a View so it can serve as a click handler and use that view's context to start the
        // activity.
        view.context.startActivity(Intent(view.context, RegistrationActivity::class.java))
    }


}
