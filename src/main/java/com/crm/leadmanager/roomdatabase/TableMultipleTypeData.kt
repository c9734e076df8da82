/*
 * Room entity for the "multiple_type_data" table, holding one named entry with a key, username,
 * remarks and an integer upload status; Serializable.
 */
package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/*Holds one named entry of a data type other than lead data*/
@Entity(tableName = "multiple_type_data")
data class TableMultipleTypeData(
    var key: String,
    var username: String,
    var name: String?,
    var remarks: String?,
    @ColumnInfo(name = "api_upload_status") var apiUploadStatus: Int
)
    : Serializable {

    /**
     * Room assigns the value when a row is inserted with 0. It is outside data-class equality.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    /**
     * Defaults to 0 until set by the caller.
     */
    @ColumnInfo(name = "server_id")
    var serverId: Int = 0
    @Ignore
    var isSelected: Boolean? = false
}
