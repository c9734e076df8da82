/*
 * Blocks every outgoing request when the device reports no Wi-Fi or cellular connection, throwing
 * NoInternetException before OkHttp opens a connection. Otherwise it forwards the request with its
 * Content-Type header set to application/json. MyApi registers it as an application interceptor,
 * so the check runs once per call.
 */
package com.crm.leadmanager.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.crm.leadmanager.utils.NoInternetException

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(context: Context) : Interceptor {

    /**
     * Keeps the application context rather than the one passed in, since the interceptor lives as
     * long as the HTTP client.
     */
    private val applicationContext : Context = context.applicationContext

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        if(!isInternetAvailable())
        {
            throw NoInternetException("Make sure you have an active data connection")
        }

        try {
            val original = chain.request()

            val requestBuilder = original.newBuilder()
                .header("Content-Type", "application/json")
                .method(original.method(), original.body())

            return chain.proceed( requestBuilder.build())
        } catch (e: Exception) {
            throw e
        }


    }

    /**
     * From API 23 only Wi-Fi or cellular transport counts, so a device on Ethernet alone gets
     * false. Older versions use activeNetworkInfo.isConnected. A missing manager, network or
     * capabilities also gives false.
     */
    private fun isInternetAvailable(): Boolean {
        var result = false
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities = connectivityManager.activeNetwork ?: return false
                val actNw =
                    connectivityManager.getNetworkCapabilities(networkCapabilities) ?: return false
                result = when {
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            } else {
                connectivityManager.run {
                    connectivityManager.activeNetworkInfo?.run {
                        result = isConnected
                    }
                }
            }
        }

        return result
    }
}
