package com.crm.leadmanager.roomdatabase.globaldatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tableTransactionCount")
class TableTransactionCount(@ColumnInfo(name = "customerCount")var contactCount: Int) {
    /**
     * Not generated and defaults to 0; the DAO queries read only id 1.
     */
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0
}
