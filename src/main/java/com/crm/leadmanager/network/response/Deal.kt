/*
 * Holds one deal record as an immutable value with generated equality and copy; the amount stays a
 * String while the creation time is an Int.
 */
package com.crm.leadmanager.network.response

/**
 * The last five fields are nullable, so records without status, row id, timestamp or currency can
 * still be built.
 */
data class Deal(val cust_id:String,
                val deal_amount:String,
                val deal_create_time:Int,
                val deal_details:String,
                val deal_name:String,
                val id:Int,
                val proposal_sent:Int,
                val user_key:String,
                val username:String,
                val action_status:Int?,
                val unique_row_id:String?,
                val timestamp:Int?,
                val currency_symbol:String?,
                val currency_name:String?)
