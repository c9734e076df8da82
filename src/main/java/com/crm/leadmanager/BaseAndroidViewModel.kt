/*
 * Base view model that gives each subclass instance its own set of data sources: the app database
 * repository, the global database repository and an API repository. The constructor builds all of
 * them at once from the Application. Subclasses reach them through the public properties or the
 * renamed accessor functions.
 */
package com.crm.leadmanager

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.crm.leadmanager.network.ApiRepository
import com.crm.leadmanager.network.MyApi
import com.crm.leadmanager.network.NetworkConnectionInterceptor
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository

abstract class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {

    var appDatabaseRepository: AppDatabaseRepository
    var globalDatabaseRepository: GlobalDatabaseRepository
    var apiRepository: ApiRepository
    private val networkConnectionInterceptor: NetworkConnectionInterceptor
    private val myApi: MyApi

    // The subclasses read the Application as `application`; AndroidViewModel keeps that name private.
    val application: Application @JvmName("getApp") get() = getApplication()
    // Accessor forms of the three repositories, as some subclasses and screens call them.
    @JvmName("appDatabaseRepositoryFunction") fun getAppDatabaseRepository() = appDatabaseRepository
    @JvmName("globalDatabaseRepositoryFunction") fun getGlobalDatabaseRepository() = globalDatabaseRepository
    @JvmName("apiRepositoryFunction") fun getApiRepository() = apiRepository

    init {
        appDatabaseRepository = AppDatabaseRepository(application)
        globalDatabaseRepository = GlobalDatabaseRepository(application)

        /**Api Call*/
        networkConnectionInterceptor = NetworkConnectionInterceptor(application)
        // Order matters: the interceptor must exist before MyApi, and MyApi before ApiRepository,
        // since each is built from the one before it.
        myApi = MyApi(networkConnectionInterceptor)
        apiRepository = ApiRepository(myApi)

    }

}
