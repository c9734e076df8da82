/*
 * Plain server reply with an error flag and a message; id_exists defaults to -1.
 */
package com.crm.leadmanager.network.response

data class ApiResponse(
    val error: Boolean,
    val message: String,
    val id_exists: Int = -1
)
