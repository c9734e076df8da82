/*
 * Wraps a company registration reply: its payload, an error flag and message text.
 */
package com.crm.leadmanager.network.response

data class RegisterCompanyResponse(val data: Data,
                                   val error: Boolean,
                                   val message: String
)
