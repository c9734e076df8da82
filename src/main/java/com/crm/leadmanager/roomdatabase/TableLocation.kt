/*
 * Maps a location entry, with its key, username, optional name and remarks, to the Room "location"
 * table.
 */
package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "location")
data class TableLocation(var key: String,
                         var username: String,
                         var name: String?,
                         var remarks: String?,
                           @ColumnInfo(name = "api_upload_status") var apiUploadStatus: Int

):Serializable
{
    // At value 0, Room generates the id on insert; serverId is held separately.
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "server_id")
    var serverId: Int = 0
}
