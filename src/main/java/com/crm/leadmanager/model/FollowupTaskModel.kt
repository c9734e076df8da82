package com.crm.leadmanager.model

import com.crm.leadmanager.utils.DateUtils

import java.io.Serializable

data class FollowupTaskModel(
    var custId: Int,
    var key: String,
    var username: String,
    var followupName: String,
    var followupReminderDate: Int,
    var followupDetails: String?,
    var followupCreateTime: Int,
    var apiUploadStatus: Int,
    var uniqueRowId: String?
):Serializable{
    /**
     * Properties declared in the body are left out of equals, hashCode, toString and copy.
     */
    var custName: String? = null
    var event_id = 0
    var partialHidden = 0
    var followupId  = 0
    var serverFollowupId  = 0
    /**
     * These are computed once, at construction. Changing followupCreateTime or
     * followupReminderDate later leaves them stale.
     */
    var createDateTimeFormat = DateUtils.getDateTime(followupCreateTime)
    var reminderString = DateUtils.calculateDate(followupReminderDate)
    var time = DateUtils.getTime(followupReminderDate)
    var colorReminder = DateUtils.getColor(followupReminderDate)
}
