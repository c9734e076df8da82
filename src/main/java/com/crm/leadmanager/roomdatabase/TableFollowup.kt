package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.crm.leadmanager.utils.DateUtils
import java.io.Serializable

@Entity(tableName = "followup")
data class TableFollowup(@ColumnInfo(name = "cust_id") var custId: Int,
                         var key: String,
                         var username: String,
                         @ColumnInfo(name = "followup_name") var followupName: String,
                         @ColumnInfo(name = "followup_reminder_date") var followupReminderDate: Int,
                         @ColumnInfo(name = "followup_details") var followupDetails: String?,
                         @ColumnInfo(name = "followup_create_time") var followupCreateTime: Int,
                         @ColumnInfo(name = "api_upload_status") var apiUploadStatus: Int=0,
                         @ColumnInfo(name = "partial_hidden") var partialHidden: Int=0,
                         @ColumnInfo(name = "unique_row_id") var uniqueRowId: String?
):Serializable
{
    var event_id: Int = 0

    // At value 0, Room generates the id on insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "followup_id")
    var followupId: Int = 0

    @ColumnInfo(name = "server_followup_id")
    var serverFollowupId: Int = 0

     var active:Int?=0

     // Set in the initializer, so later edits to the source fields leave these values stale.
     @Ignore
     var createDateTimeFormat: String = DateUtils.getDateTime(followupCreateTime)

     @Ignore
     var reminderString: String = DateUtils.calculateDate(followupReminderDate)

     @Ignore
     var colorReminder: Int = DateUtils.getColor(followupReminderDate)
}
