/*
 * Holds the product field configuration for one user account: for each product attribute, a
 * display label and an integer status, plus record metadata, as immutable values with generated
 * equality and copy.
 */
package com.crm.leadmanager.network.response

/**
 * Only id, user_key and username are non-null; every label, status and date field may be null, so
 * readers must supply their own fallback.
 */
data class ProductSettings(
    val id: Int,
    val user_key: String,
    val username: String,
    val product_name_label: String?,
    val product_category_label: String?,
    val product_category_status: Int?,
    val product_sub_category_label: String?,
    val product_sub_category_status: Int?,
    val product_mrp_label: String?,
    val product_mrp_status: Int?,
    val product_selling_price_label: String?,
    val product_selling_price_status: Int?,
    val product_color_label: String?,
    val product_color_status: Int?,
    val product_size_label: String?,
    val product_size_status: Int?,
    val product_height_label: String?,
    val product_height_status: Int?,
    val product_width_label: String?,
    val product_width_status: Int?,
    val product_weight_label: String?,
    val product_weight_status: Int?,
    val product_description_label: String?,
    val product_description_status: Int?,
    val created_date: Int?,
    val action_status: Int?,
    val timestamp: Int?
)
