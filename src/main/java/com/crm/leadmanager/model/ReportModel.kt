/*
 * Holds one customer's report row: contact and status fields, an owning username, and nullable
 * deal and follow-up counts.
 */
package com.crm.leadmanager.model

class ReportModel(
    var cust_id: Int,
    var username: String,
    var cust_name: String,
    var cust_status: String?,
    var cust_lead_source: String?,
    var cust_email: String?,
    var cust_phone: String?,
    var cust_address: String?,
    var cust_notes: String?,
    var cust_create_time: Int,
    var deals_count: Int?,
    var followups_count: Int?
)
