/*
 * Holds one customer lead together with its deal and follow-up fields as a flat record. The
 * ColumnInfo names tie each property to a snake_case column when Room reads rows into it.
 * Implementing Serializable lets whole instances be written with Java object serialization.
 */
package com.crm.leadmanager.model

import androidx.room.ColumnInfo
import java.io.Serializable

/**
 * Properties without ColumnInfo, such as key, product and detail1, match columns by their own
 * names. Only leadAssigned and followupId have defaults, so every other parameter must be passed.
 */
data class SearchModel(
        var key : String,



        var username: String,

        @ColumnInfo(name = "cust_name") var custName: String,

        @ColumnInfo(name = "cust_phone") var custPhone: String?,

        @ColumnInfo(name = "cust_email") var custEmail: String?,

        @ColumnInfo(name = "cust_alternative_phone") var custAlternativePhone: String?,

        @ColumnInfo(name = "cust_address") var custAddress: String?,

        @ColumnInfo(name = "cust_status") var custStatus: String?,

        @ColumnInfo(name = "cust_lead_source") var custLeadSource: String?,

        @ColumnInfo(name = "cust_remarks") var custRemarks: String?,

        @ColumnInfo(name = "cust_notes") var custNotes: String?,

        @ColumnInfo(name = "cust_create_time") var custCreateTime: Int,

        @ColumnInfo(name = "cust_update_time") var custUpdateTime: Int,

        @ColumnInfo(name = "assign_to") var assignTo: String?,

        @ColumnInfo(name = "lead_assigned") var leadAssigned: Int = 0,

        @ColumnInfo(name = "api_upload_status") var apiUploadStatus:Int,


        @ColumnInfo(name = "unique_row_id") var uniqueRowId : String?,

        var product: String?,

        var country: String?,

        var detail1: Double?,

        var detail2: String?,

        var detail3: String?,

        var detail4: String?,

        var detail5: String?,

        var detail6: String?,

        @ColumnInfo(name = "deal_name") var dealName: String?,

        @ColumnInfo(name = "deal_details") var dealDetails: String?,

        @ColumnInfo(name = "followup_id") var followupId: Int? = 0,


        @ColumnInfo(name = "followup_name") var followupName: String?,

        @ColumnInfo(name = "followup_details") var followupDetails: String?,

        @ColumnInfo(name = "deals_shared") var dealsShared: Int,

        @ColumnInfo(name = "followup_reminder_date") var followupReminderDate: Int?,
) : Serializable{

    // Declared in the body, so it is left out of the data class equals, hashCode, toString and
    // copy. Two models differing only here compare equal.
    @ColumnInfo(name = "cust_id") var custId : Int = 0

    // Also outside the constructor, so copy drops it. It stays null until assigned.
    @ColumnInfo(name = "server_cust_id") var serverCustId: Int? = null
}
