/*
 * Wraps a list of DataPlan items with an error flag and message.
 */
package com.crm.leadmanager.network.response

data class PlanListResponse(
    val data: List<DataPlan>,
    val error: Boolean,
    val message: String
)
