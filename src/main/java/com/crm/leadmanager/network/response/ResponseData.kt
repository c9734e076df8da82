/*
 * Ties an optional file location to followup, deal and user ids.
 */
package com.crm.leadmanager.network.response

data class ResponseData(
    val id: Int,
    val followup_id: Int,
    val deal_id: Int,
    val user_id: Int,
    val file_location: String?
)
