/*
 * Holds one settings entry whose id, key_name, name, label and status are non-null.
 */
package com.crm.leadmanager.network.response

data class Settings(
    val id: Int,
    val key_name: String,
    val name: String,
    val label: String,
    val status: Int,
    val remarks: String?,
    val action_status: Int?,
    val timestamp: Int?
)
