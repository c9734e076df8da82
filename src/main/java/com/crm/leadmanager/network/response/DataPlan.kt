/*
 * Carries one plan's fields as an immutable value: two Double prices, string links, tax and
 * descriptions, plus Int flags and limits.
 */
package com.crm.leadmanager.network.response

/**
 * Kotlin generates equals, hashCode and copy over all sixteen constructor properties.
 */
data class DataPlan(
    val android_version: Int,
    val call_support: Int,
    val mail_support: Int,
    val plan_description: String,
    val plan_id: Int,
    val plan_name: String,
    val pricing_inr: Double,
    val pricing_usd: Double,
    val product_feature: Int,
    val web_version: Int,
    val whatsapp_support: Int,
    val plan_type: String,
    val payment_link_inr: String,
    val payment_link_usd: String,
    val tax: String,
    val max_user_limit: Int
) {
}
