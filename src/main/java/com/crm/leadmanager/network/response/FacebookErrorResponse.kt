/*
 * Wraps one nested error that carries a message, a type, a numeric code and a trace id.
 */
package com.crm.leadmanager.network.response

data class FacebookErrorResponse(val error : Error) {

    data class Error(
        val message: String,
        val type: String,
        val code: Int,
        val fbtrace_id: String)
}
