/*
 * Immutable follow-up record whose generated equality, copy and toString cover all twelve fields;
 * only the last four may be null.
 */
package com.crm.leadmanager.network.response

data class Followup(
    val cust_id: String,
    val flwp_create_time: Int,
    val flwp_details: String,
    val flwp_name: String,
    val flwp_reminder_date: Int,
    val id: Int,
    val user_key: String,
    val username: String,
    val partial_hidden: Int?,
    val action_status: Int?,
    val unique_row_id: String?,
    val timestamp: Int?
)
