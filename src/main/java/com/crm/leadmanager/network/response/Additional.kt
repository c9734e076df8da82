/*
 * Response model for one server item; action_status and timestamp may be null.
 */
package com.crm.leadmanager.network.response

data class Additional(
    val color: String,
    val created_date: Int,
    val id: Int,
    val name: String,
    val remarks: Int,
    val user_key: String,
    val action_status: Int?,
    val timestamp: Int?
)
