/*
 * Server reply carrying a ResponseData payload; id_exists defaults to -1 and server_id to 0.
 */
package com.crm.leadmanager.network.response

data class ApiResponseData(
    val error: Boolean,
    val id_exists: Int = -1,
    val message: String,
    val data: ResponseData,
    val server_id: Int = 0
)
