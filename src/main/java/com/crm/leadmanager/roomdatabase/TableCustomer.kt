/*
 * Room entity for one row of the customer table, with each constructor property stored as a
 * column. The row ID and server ID are declared in the class body, so Room maps them but the data
 * class's equals, hashCode and copy ignore them. The @Ignore fields are never stored and exist
 * only in memory.
 */
package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.crm.leadmanager.utils.Utils
import java.io.Serializable

/**
 * An index on the cust_id column, which is also the primary key.
 */
@Entity(tableName = "customer", indices = [Index("cust_id")])

data class TableCustomer(

    var key: String,
    var username: String,
    @ColumnInfo(name = "cust_name") var custName: String,
    @ColumnInfo(name = "cust_phone") var custPhone: String?,
    @ColumnInfo(name = "cust_email") var custEmail: String?,
    @ColumnInfo(name = "cust_alternative_phone") var custAlternativePhone: String?,
    @ColumnInfo(name = "cust_address") var custAddress: String?,
    @ColumnInfo(name = "cust_status") var custStatus: String?,
    @ColumnInfo(name = "cust_lead_source") var custLeadSource: String?,
    @ColumnInfo(name = "cust_remarks") var custRemarks: String?,
    @ColumnInfo(name = "cust_notes") var custNotes: String?,
    @ColumnInfo(name = "cust_create_time") var custCreateTime: Int,
    @ColumnInfo(name = "cust_update_time") var custUpdateTime: Int,
    var active: Int = 1,
    @ColumnInfo(name = "api_upload_status") var apiUploadStatus: Int,
    @ColumnInfo(name = "assign_to") var assignTo: String?,
    @ColumnInfo(name = "lead_assigned") var leadAssigned: Int = 0,
    @ColumnInfo(name = "unique_row_id") var uniqueRowId: String?,
    var product: String?,
    var country: String?,
    var detail1: Double?,
    var detail2: String?,
    var detail3: String?,
    var detail4: String?,
    var detail5: String?,
    var detail6: String?


    ): Serializable {

    /**
     * Room treats 0 as unset and assigns an ID on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "cust_id")
    var custId: Int = 0

    @ColumnInfo(name = "server_cust_id")
    var serverCustId: Int = 0

    /**
     * Not stored, and computed once from custName when the object is built, so later changes to
     * custName do not update it.
     */
    @Ignore
    var alphabetName: String? = Utils.getAlphabetName(custName)

    /**
     * Not stored, so rows loaded from the database always start as true.
     */
    @Ignore
    var importStatus: Boolean = true
    @Ignore
    var importIssueMessage: String = ""
}
