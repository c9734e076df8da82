package com.crm.leadmanager.roomdatabase.globaldatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tableTransactionCount")
class TableTransactionCount(@ColumnInfo(name = "customerCount")var contactCount: Int) {
    /**
     * Not generated; defaults to 1, the only row the DAO queries read and increment.
     */
    @PrimaryKey(autoGenerate = false)
    var id: Int = 1
}
