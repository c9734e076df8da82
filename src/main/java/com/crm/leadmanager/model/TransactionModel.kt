/*
 * Mutable holder of purchase record fields where only purchase_token is non-null and times are
 * Ints.
 */
package com.crm.leadmanager.model

class TransactionModel(
    var id: Int?,
    var user_key: String?,
    var order_id: String?,
    var purchase_token: String,
    var purchase_time: Int?,
    var plan_name: String?,
    var purchase_amount: String?,
    var device_detail: String?,
    var expiry_date: Int?
)
