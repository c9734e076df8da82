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


    /**
     * Every view model gets its own repositories and network stack, built from the Application so
     * nothing holds an Activity.
     */
    init {
        appDatabaseRepository = AppDatabaseRepository(application)
        globalDatabaseRepository = GlobalDatabaseRepository(application)

        /**Api Call*/
        networkConnectionInterceptor = NetworkConnectionInterceptor(application)
        // The interceptor is created first because MyApi is built from it.
        myApi = MyApi(networkConnectionInterceptor)
        apiRepository = ApiRepository(myApi)

    }

}
