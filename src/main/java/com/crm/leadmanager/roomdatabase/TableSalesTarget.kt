/*
 * Maps each row of the Room table sales_target: a username's target amount and conversion amount,
 * with nullable month, lead and date fields and an integer upload status. Both ids sit in the
 * class body, so data-class equals, hashCode and copy ignore them.
 */
package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "sales_target")

data class TableSalesTarget(
    @ColumnInfo(name = "key") var key: String,
    @ColumnInfo(name = "username") var username: String,
    @ColumnInfo(name = "month_year") var monthYear: String?,
    @ColumnInfo(name = "sales_target_amt") var salesTargetAmt: Double?,
    @ColumnInfo(name = "conversion_amt") var conversionAmt: Double?,
    @ColumnInfo(name = "lead_id") var leadId: Int?,
    @ColumnInfo(name = "created_date") var createdDate: Int?,
    @ColumnInfo(name = "api_upload_status") var apiUploadStatus: Int,
    @ColumnInfo(name = "unique_row_id") var uniqueRowId: String?) : Serializable {

    /**
     * While this is 0, Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "sales_id")
    var salesId: Int = 0

    @ColumnInfo(name = "server_sales_id")
    var serverSalesId : Int = 0



}
