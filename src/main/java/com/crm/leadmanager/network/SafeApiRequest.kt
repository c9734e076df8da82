/*
 * Runs a suspending Retrofit call and returns its body when the response is successful. Otherwise
 * it throws an ApiException whose message joins the server's "message" field with the HTTP status
 * code.
 */
package com.crm.leadmanager.network

import com.crm.leadmanager.utils.ApiException
import com.crm.leadmanager.utils.printMsg
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

abstract class SafeApiRequest {

    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {

        val response = call.invoke()

        if (response.isSuccessful) {
            printMsg("SafeApiRequest RESPONSE SUCCESS : ${response.body()}")
            return response.body()!!
        } else {
            val error = response.errorBody()?.string()

            val message = StringBuilder()
            error?.let {
                try {
                    // If the error body is not JSON or has no "message", the JSONException is
                    // ignored and only the code remains; for example, {"message":"Bad key"} with
                    // status 401 gives "Bad key\nError Code: 401".
                    message.append(JSONObject(it).getString("message"))
                } catch (e: JSONException) {
                }
                message.append("\n")
            }
            message.append("Error Code: ${response.code()}")

            printMsg(" SafeApiRequest RESPONSE FAILURE : $message")

            throw ApiException(message.toString())
        }
    }

}
