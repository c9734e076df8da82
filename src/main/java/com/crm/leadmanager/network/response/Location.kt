/*
 * Immutable location entry whose generated equality, copy and toString cover all eight fields;
 * five may be null.
 */
package com.crm.leadmanager.network.response

data class Location(
    val id: Int,
    val user_key: String,
    val username: String,
    val name: String?,
    val remarks: String?,
    val action_status: Int?,
    val timestamp: Int?,
    val created_date: Int?
)
