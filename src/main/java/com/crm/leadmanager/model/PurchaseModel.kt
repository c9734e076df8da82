/*
 * Records one purchase: token, order id, plan, amounts, device details, and purchase and expiry
 * times.
 */
package com.crm.leadmanager.model

data class PurchaseModel(
    var purchase_token:String,
    var order_id:String,
    var purchase_time:Long,
    var plan_name :String,
    var purchase_amount:String,
    var device_detail:String,
    var expiry_date:Long,
    var local_cur_amount:Double
)
