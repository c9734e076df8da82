/*
 * Carries a business's profile: eleven non-null fields for contact and account details, and nine
 * nullable ones, for plan, limits, logo and storage, that may be null.
 */
package com.crm.leadmanager.network.response

data class BusinessProfile(
    val b_address: String,
    val b_description: String,
    val b_email: String,
    val b_name: String,
    val b_phone: String,
    val b_website: String,
    val created_date: Int,
    val db_name: String,
    val id: Int,
    val remarks: String,
    val user_key: String,

    val plan_name: String?,
    val expiry_date: Int?,
    val action_status: Int?,
    val timestamp: Int?,
    val current_plan: Int?,
    val max_user_limit: Int?,
    val bk_ref_key: String?,
    val logo: String?,
    val storage_size: Int?
)
