/*
 * Holds one customer record from a network response, with required contact, status and time fields
 * plus nullable fields for assignment, product, country and six detail values.
 */
package com.crm.leadmanager.network.response

/**
 * Equality and copy cover every listed property. Only the fields from action_status onward are
 * nullable, so readers must handle null there, and detail1 is the only Double.
 */
data class Customer(
    val cust_address: String,
    val cust_alternative_phone: String,
    val cust_create_time: Int,
    val cust_email: String,
    val cust_lead_source: String,
    val cust_name: String,
    val cust_notes: String,
    val cust_phone: String,
    val cust_ramarks: String,
    val cust_status: String,
    val cust_update_time: Int,
    val id: Int,
    val user_key: String,
    val user_name: String,
    val action_status: Int?,
    val assign_to: String?,
    val unique_row_id: String?,
    val timestamp: Int?,
    val product: String?,
    val country: String?,
    val detail1: Double?,
    val detail2: String?,
    val detail3: String?,
    val detail4: String?,
    val detail5: String?,
    val detail6: String?


)
