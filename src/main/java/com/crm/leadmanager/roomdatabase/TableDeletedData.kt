package com.crm.leadmanager.roomdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_deleted_data")
data class TableDeletedData(var serverId: Int,var deleteType: String) {

    /**
     * Left at 0 so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
