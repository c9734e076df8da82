/*
 * Holds one user account record; fcm_token is its only var property, so it alone can be reassigned
 * after the object is built.
 */
package com.crm.leadmanager.network.response

data class UserManagement(
    val created_date: Int,
    var fcm_token: String,
    val id: Int,
    val password: String,
    val remark: String?,
    val role: String,
    val user_key: String,
    val username: String,
    val action_status: Int?,
    val permission: String?,
    val display_name: String?,
    val timestamp: Int?,
    val sales_target: String?
)
