package com.crm.leadmanager.roomdatabase

import com.crm.leadmanager.utils.DateUtils
import java.io.Serializable

data class TableFollowup(var custId: Int,
                         var key: String,
                         var username: String,
                         var followupName: String,
                         var followupReminderDate: Int,
                         var followupDetails: String?,
                         var followupCreateTime: Int,
                         var apiUploadStatus: Int=0,
                         var partialHidden: Int=0,
                         var uniqueRowId: String?
):Serializable
{
    // Body properties are left out of equals, hashCode and copy.
    var event_id: Int = 0

    var followupId: Int = 0

    var serverFollowupId: Int = 0

     var active:Int?=0

     // These three are computed once at construction; later changes to followupCreateTime or
     // followupReminderDate leave them stale.
     var createDateTimeFormat: String = DateUtils.getDateTime(followupCreateTime)

     var reminderString: String = DateUtils.calculateDate(followupReminderDate)

     var colorReminder: Int = DateUtils.getColor(followupReminderDate)
}
