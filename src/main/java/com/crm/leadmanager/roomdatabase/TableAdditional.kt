package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "table_additional")
data class TableAdditional(
    var key: String,
    var name: String,
    var remarks: Int,
    @ColumnInfo(name = "api_upload_status") var apiUploadStatus: Int,
    var color: String?
): Serializable {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    @ColumnInfo(name = "server_id") var serverId: Int = 0

    /**
     * Not stored. It is computed once at construction from color, falling back to "#000000", so
     * later changes to color do not update it.
     */
    @Ignore
    var colorIgnore: String? = color?:"#000000"
}
