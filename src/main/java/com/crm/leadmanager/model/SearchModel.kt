package com.crm.leadmanager.model

import java.io.Serializable

/**
 * Every constructor field is a String, Int or Double, so Java serialization of the whole object
 * succeeds.
 */
data class SearchModel(
        var key : String,



        var username: String,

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

        var assignTo: String?,

        var leadAssigned: Int = 0,

        var apiUploadStatus:Int,


        var uniqueRowId : String?,

        var product: String?,

        var country: String?,

        var detail1: Double?,

        var detail2: String?,

        var detail3: String?,

        var detail4: String?,

        var detail5: String?,

        var detail6: String?,

        var dealName: String?,

        var dealDetails: String?,

        var followupId: Int? = 0,


        var followupName: String?,

        var followupDetails: String?,

        var dealsShared: Int,

        var followupReminderDate: Int?,
) : Serializable{

    /**
     * Declared in the body, so data-class equals, hashCode, copy and toString ignore it. Two rows
     * differing only here compare equal, and copy() resets it to 0.
     */
    var custId : Int = 0

    /**
     * Stays null unless assigned after construction. It is excluded from equals and copy but still
     * serialized.
     */
    var serverCustId: Int? = null
}
