/*
 * Pairs a list of Datas entries with an error flag and message.
 */
package com.crm.leadmanager.network.response

data class CompanyListResponse(
    val data: List<Datas>,
    val error: Boolean,
    val message: String
)
