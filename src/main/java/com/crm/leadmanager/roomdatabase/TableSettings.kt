/*
 * Maps each row of the Room table settings: a named entry with an optional label, integer status
 * and remarks, made Java-serializable.
 */
package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "settings")

data class TableSettings(
    @ColumnInfo(name = "key") var key: String,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "label") var label: String?,
    @ColumnInfo(name = "status") var status: Int?,
    @ColumnInfo(name = "remarks") var remarks: String?) : Serializable {
    /**
     * Kept out of the constructor, so equality ignores it; Room generates it while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "server_id")
    var serverId : Int = 0

}
