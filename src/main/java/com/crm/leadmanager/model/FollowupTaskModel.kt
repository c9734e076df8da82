/*
 * Describes a customer's follow-up task, with Room column names for its fields, and is
 * Serializable so it can be passed as a whole. Constructor values and body properties map to
 * columns, while the @Ignore properties hold display values derived from the timestamps by
 * DateUtils.
 */
package com.crm.leadmanager.model

import androidx.room.ColumnInfo
import androidx.room.Ignore
import com.crm.leadmanager.utils.DateUtils

import java.io.Serializable

data class FollowupTaskModel(
    @ColumnInfo(name = "cust_id") var custId: Int,
    var key: String,
    var username: String,
    @ColumnInfo(name = "followup_name") var followupName: String,
    @ColumnInfo(name = "followup_reminder_date") var followupReminderDate: Int,
    @ColumnInfo(name = "followup_details") var followupDetails: String?,
    @ColumnInfo(name = "followup_create_time") var followupCreateTime: Int,
    @ColumnInfo(name = "api_upload_status") var apiUploadStatus: Int,
    @ColumnInfo(name = "unique_row_id") var uniqueRowId: String?
):Serializable{
    @ColumnInfo(name = "cust_name") var custName: String? = null
    var event_id = 0
    @ColumnInfo(name = "partial_hidden") var partialHidden = 0
    @ColumnInfo(name = "followup_id") var followupId  = 0
    @ColumnInfo(name = "server_followup_id") var serverFollowupId  = 0
    /**
     * These four values are computed once when the object is built, so later changes to
     * followupCreateTime or followupReminderDate do not update them.
     */
    @Ignore var createDateTimeFormat = DateUtils.getDateTime(followupCreateTime)
    @Ignore var reminderString = DateUtils.calculateDate(followupReminderDate)
    @Ignore var time = DateUtils.getTime(followupReminderDate)
    @Ignore var colorReminder = DateUtils.getColor(followupReminderDate)
}
