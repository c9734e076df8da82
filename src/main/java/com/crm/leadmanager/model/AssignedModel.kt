/*
 * Data class holding nullable cust_id, username and assign_to values, compared by value.
 */
package com.crm.leadmanager.model

data class AssignedModel(
    var cust_id: Int?,
    var username: String?,
    var assign_to: String?
)
