package com.crm.leadmanager.roomdatabase

import java.io.Serializable

data class TableLocation(var key: String,
                         var username: String,
                         var name: String?,
                         var remarks: String?,
                           var apiUploadStatus: Int

):Serializable
{
    // Outside the constructor, so equals, hashCode and copy ignore id and serverId.
    var id: Int = 0

    var serverId: Int = 0
}
