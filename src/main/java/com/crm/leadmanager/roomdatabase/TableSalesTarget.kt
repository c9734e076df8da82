package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tableSalesTarget")

data class TableSalesTarget(
    @ColumnInfo(name = "key") var key: String,
    @ColumnInfo(name = "username") var username: String,
    @ColumnInfo(name = "monthYear") var monthYear: String?,
    @ColumnInfo(name = "salesTargetAmt") var salesTargetAmt: Double?,
    @ColumnInfo(name = "conversionAmt") var conversionAmt: Double?,
    @ColumnInfo(name = "leadId") var leadId: Int?,
    @ColumnInfo(name = "createdDate") var createdDate: Int?,
    @ColumnInfo(name = "apiUploadStatus") var apiUploadStatus: Int,
    @ColumnInfo(name = "uniqueRowId") var uniqueRowId: String?) : Serializable {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it. While it is 0, Room assigns a
     * new rowid on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var salesId: Int = 0

    @ColumnInfo(name = "serverSalesId")
    var serverSalesId : Int = 0



}
