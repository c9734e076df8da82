/*
 * Holds one product record as an immutable data class, so equality, hashCode, copy and toString
 * compare and print every property by value.
 */
package com.crm.leadmanager.network.response

/**
 * Only the six identity, owner, name and created_date properties are non-null; every category,
 * price, size and status field may be null.
 */
data class Product(
    val id: Int,
    val user_key: String,
    val username: String,
    val unique_row_id: String,
    val product_name: String,
    val product_category: String?,
    val product_sub_category: String?,
    val product_mrp: Double?,
    val product_selling_price: Double?,
    val product_color: String?,
    val product_size: Double?,
    val product_height: Double?,
    val product_width: Double?,
    val product_weight: Double?,
    val product_description: String?,
    val created_date: Int,
    val action_status: Int?,
    val timestamp: Int?
)
