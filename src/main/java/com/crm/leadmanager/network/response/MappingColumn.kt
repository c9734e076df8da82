/*
 * Holds one record's customer, page, form and token fields as an immutable Kotlin data class, so
 * equality, hashing and copy come from every field.
 */
package com.crm.leadmanager.network.response

/**
 * Name, status, lead source and the Int fields cannot be null; phone, email, address, page, form,
 * token and row-id fields may be null.
 */
data class MappingColumn (
    val id: Int,
    val user_key: String,
    val user_name: String,
    val cust_name: String,
    val cust_phone: String?,
    val cust_email: String?,
    val cust_alternative_phone: String?,
    val cust_address: String?,
    val cust_status: String,
    val cust_lead_source: String,
    val cust_ramarks: String?,
    val cust_notes: String?,
    val country: String?,
    val product: String?,
    val page_id: String?,
    val page_name: String?,
    val form_id: String?,
    val form_name: String?,
    val page_token: String?,
    val user_token: String?,
    val expiry_at: Int,
    val active: Int,
    val cust_create_time: Int,
    val unique_row_id: String?,
    val timestamp: Int?,
    val action_status: Int?
)
