package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_deleted_data")
data class TableDeletedData(@ColumnInfo(name = "server_id") var serverId: Int,@ColumnInfo(name = "delete_type") var deleteType: String) {

    /**
     * Left at 0 so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
