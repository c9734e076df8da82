/*
 * Declares the app's Retrofit calls, each taking its target through @Url, so an absolute URL
 * replaces the base URL and a relative one resolves against it. Each returns an unstarted Call
 * that the caller must execute or enqueue.
 */
package com.crm.leadmanager.network

import com.crm.leadmanager.network.response.ApiResponseData
import com.google.gson.JsonObject

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ApiClient {

    @GET
    fun getFormList(@Url url: String) : Call<JsonObject>

    @GET
    fun getExpiryRecord(@Url url: String): Call<JsonObject>

    @POST
    fun getSubscribedApps(@Url url : String):Call<JsonObject>


    @DELETE
    fun getUnsubscribedApps(@Url url : String):Call<JsonObject>

    /**
     * The file part has no name here, so its MultipartBody.Part must carry its own, and Retrofit
     * omits any null part.
     */
    @Multipart
    @POST
    fun uploadFileWithJson(
        @Url url: String?,
        @Part file: MultipartBody.Part?,
        @Part("username") username: RequestBody?,
        @Part("key") key: RequestBody?,
        @Part("folder_name") folder_name: RequestBody?,
        @Part("file_name") file_name: RequestBody?,
        @Part("file_size") file_size: RequestBody?,
        @Part("unique_row_id") unique_row_id: RequestBody?
    ): Call<ApiResponseData?>?

    @GET
    fun downloadFile(@Url fileUrl: String):Call<ResponseBody>

}
