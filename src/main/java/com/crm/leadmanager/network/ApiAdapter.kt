/*
 * Builds one Retrofit ApiClient for each ApiAdapter, based at API_Constants.BASE_URL, with Gson
 * decoding and the OkHttpClient from loggingInterceptor. The client is created when the adapter is
 * constructed, and getApiClient returns that same instance every time.
 */
package com.crm.leadmanager.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiAdapter {

    /**
     * Renaming the JVM getter stops the property's generated getApiClient from clashing with the
     * explicit function below.
     */
    @get:JvmName("apiClientProperty")
    val apiClient = Retrofit.Builder()
        .baseUrl(API_Constants.BASE_URL)
        .client(loggingInterceptor())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiClient::class.java)


    fun getApiClient(): ApiClient {
        return apiClient
    }

    /**
     * Builds a fresh client on each call, with connect, write and read each capped at one minute.
     */
    fun loggingInterceptor(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(HttpLoggingInterceptor().apply {
                // NONE keeps request and response bodies, including multipart fields and file
                // contents, out of the log.
                level = HttpLoggingInterceptor.Level.NONE
            })
            .build()
    }
}
