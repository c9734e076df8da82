package com.crm.leadmanager.network.response

/**
 * Pairs SyncCompanyData with an error flag and message, all declared non-null.
 */
data class SyncCompanyDataResponse(
    val data: SyncCompanyData,
    val error: Boolean,
    val message: String
)
