package com.crm.leadmanager.model

/**
 * The month summary read by AppDatabaseRepository.getPreviousMonthData; each field is named after
 * a column alias of that query.
 */
data class LeadRecordModel(
    var total_lead: Int = 0,
    var new_lead: Int = 0,
    var interested: Int = 0,
    var converted: Int = 0,
    var followup_created: Int = 0,
    var followup_completed: Int = 0,
    var deal_created: Int = 0
)
