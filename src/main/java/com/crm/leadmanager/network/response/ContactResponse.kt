/*
 * Wraps one DataContact with an error flag and message; id_exists defaults to -1 and server_id to
 * 0.
 */
package com.crm.leadmanager.network.response

data class ContactResponse(
    val data: DataContact,
    val error: Boolean,
    val id_exists: Int = -1,
    val message: String,
    val server_id: Int = 0
)
