/*
 * Holds one customer lead record for search and filtering, with contact details, status,
 * timestamps and lists of lead types, deals and follow-ups, and derives a display string for the
 * creation time when it is built.
 */
package com.crm.leadmanager.model

import com.crm.leadmanager.utils.DateUtils

/**
 * Generated equals, hashCode, toString and copy use only constructor parameters, so
 * customerCreateTimeFormat is left out of equality, and copy recomputes it from the copied
 * custCreateTime.
 */
data class FilterableSearchModel(
        var key: String,
        var username: String,
        var custId: Int,
        var serverCustId: Int,
        var custName: String,
        var custPhone: String?,
        var custEmail: String?,
        var custAlternativePhone: String?,
        var custAddress: String?,
        var custStatus: String?,
        var custLeadSource: String?,
        var custRemarks: String?,
        var custNotes: String?,
        var custCreateTime: Int,
        var custUpdateTime: Int,
        var apiUploadStatus: Int,
        var alphabetName: String,
        var assignTo: String?,
        var leadAssigned: Int?,
        var product: String?,
        var country: String?,
        var detail1: Double?,
        var detail2: String?,
        var detail3: String?,
        var detail4: String?,
        var detail5: String?,
        var detail6: String?,
        var dealsShared: Int,
        var followupDateTimeFormat: String?,
        var followupcolor: Int?,
        var uniqueRowId: String?,
        var listLeadType: ArrayList<LeadTypeData> = ArrayList<LeadTypeData>(),
        var createdByList: ArrayList<Any?> = ArrayList<Any?>(),
        var listDeals: ArrayList<Deals> = ArrayList<Deals>(),
        var listFollowups: ArrayList<Followups> = ArrayList<Followups>()
) {
    /**
     * Set once at construction; later changes to custCreateTime do not refresh it, so assign both
     * together.
     */
    var customerCreateTimeFormat: String?

    init {
        customerCreateTimeFormat = DateUtils.getDateTime(custCreateTime)
    }
}
