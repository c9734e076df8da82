package com.crm.leadmanager.model

/**
 * One row of AppDao.getStatusCountInCustomerTable: a lead status and how many leads have it. The
 * query must name its columns after these fields (status, count).
 */
data class PipeLineModel(
    var status: String?,
    var count: Int
)
