package com.crm.leadmanager.network.response

/**
 * The registered company in RegisterCompanyResponse: the key the server gave it, which replaces
 * the one the app proposed.
 */
data class Data(val key: String)
