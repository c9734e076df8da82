package com.crm.leadmanager.network.response

/**
 * Pairs Data1 with an error flag and message, all declared non-null.
 */
data class SyncCompanyDataResponse(
    val data: Data1,
    val error: Boolean,
    val message: String
)
