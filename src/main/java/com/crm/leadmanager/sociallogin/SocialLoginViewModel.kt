/*
 * Downloads the signed-in user's company list and saves each company to the global Room database,
 * reporting progress and the result through a listener. The listener must be set before
 * fetchCompanies is called, because every callback dereferences it with !!. The API repository is
 * built once in init and reused for every fetch. The network call runs on the IO dispatcher, while
 * the database writes and listener callbacks run in viewModelScope.
 */
package com.crm.leadmanager.sociallogin

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.crm.leadmanager.network.ApiRepository
import com.crm.leadmanager.network.MyApi
import com.crm.leadmanager.network.NetworkConnectionInterceptor
import com.crm.leadmanager.network.response.CompanyListResponse
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany
import com.crm.leadmanager.roomdatabase.globaldatabase.TableTransactionCount
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SocialLoginViewModel(application: Application) : AndroidViewModel(application) {

    private var globalDatabaseRepository: GlobalDatabaseRepository = GlobalDatabaseRepository(getApplication())

    var socialLoginListener: SocialLoginListener? = null
    private val apiRepository: ApiRepository

    init {
        val networkConnectionInterceptor = NetworkConnectionInterceptor(application)
        val api = MyApi.invoke(networkConnectionInterceptor)
        apiRepository = ApiRepository(api)
    }

    fun fetchCompanies() {
        viewModelScope.launch {
            try {
                // Writes a transaction count of 0 before any network work, so this happens even
                // when the fetch later fails.
                globalDatabaseRepository.insertCustomerCount(TableTransactionCount(0))
                socialLoginListener!!.showProgressFetchingCompanies()
                val userName = Singleton.getAppPrefInstance(getApplication()).userName
                // Throws if no user name is stored in preferences; the catch block below then
                // reports the failure.
                val response = fetchCompaniesApi(userName!!)
                socialLoginListener!!.hideProgress()
                if (response != null) {
                    // A response without an error but with an empty data list is treated the same
                    // as an error response and gives companyResponse(false).
                    if (!response.error && response.data.isNotEmpty()) {
                        for (datas in response.data) {
                            // Only the key, role and decoded business name come from the response;
                            // the other fields get fixed defaults.
                            val tableCompany = TableCompany(datas.user_key,
                                    userName,
                                    datas.role,
                                    Utils.decodeStringUrl(datas.business_name, DateUtils.unixEpochTimeStamp),
                                    "",
                                    0,
                                    0,
                                    null)
                            globalDatabaseRepository.insert(tableCompany)
                        }
                        socialLoginListener!!.companyResponse(true)
                    } else {
                        socialLoginListener!!.companyResponse(false)
                    }
                } else {
                    // A null response is reported through a separate callback from a response that
                    // carries an error flag.
                    socialLoginListener!!.companyFailedResponse()
                }

            } catch (e: Exception) {
                // Exceptions from the network, the database or the decoding are sent to
                // Crashlytics, and progress is hidden before the failure callback.
                FirebaseCrashlytics.getInstance().recordException(e)
                socialLoginListener!!.hideProgress()
                socialLoginListener!!.companyFailedResponse()
            }
        }
    }

    private suspend fun fetchCompaniesApi(userName: String): CompanyListResponse? {
        return withContext(Dispatchers.IO) {
            apiRepository.getCompanies(userName)
        }
    }

}
