/*
 * Holds one sales target record keyed by user_key; the target and conversion amounts are nullable
 * strings, not numbers.
 */
package com.crm.leadmanager.network.response

data class SalesTarget(
    val id: Int,
    val user_key: String,
    val username: String,
    val month_year: String?,
    val sales_target_amt: String?,
    val conversion_amt: String?,
    val lead_id: Int?,
    val unique_row_id: String?,
    val created_date: Int?,
    val action_status: Int?,
    val timestamp: Int?
)
