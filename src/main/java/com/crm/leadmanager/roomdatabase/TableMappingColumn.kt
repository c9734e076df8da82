/*
 * Room entity for the "mapping_column" table: each row stores, for a key and username, nullable
 * strings for customer fields, page, form and token values, an integer expiry and an active flag
 * that defaults to 1. It is Serializable, and its two ids are declared in the class body, so the
 * data-class equals, hashCode, copy and toString ignore them.
 */
package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/*This is the class for TABLE COLUMN*/
@Entity(tableName = "mapping_column")
data class TableMappingColumn(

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
    var active: Int = 1,

    var product: String?,
    var country: String?,
    @ColumnInfo(name = "page_id") var pageId: String?,
    @ColumnInfo(name = "page_name") var pageName: String?,
    @ColumnInfo(name = "form_id") var formId: String?,
    @ColumnInfo(name = "form_name") var formName: String?,
    @ColumnInfo(name = "page_token") var pageToken: String?,
    @ColumnInfo(name = "user_token") var userToken: String?,
    @ColumnInfo(name = "expiry_at") var expiryAt: Int?,
    @ColumnInfo(name = "unique_row_id") var uniqueRowId: String?
)
    : Serializable {

    /**
     * Room assigns a new id when a row is inserted with 0. Since copy() leaves body properties at
     * their defaults, a copied row comes back with mapId 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "map_id")
    var mapId: Int = 0
    /**
     * Stays 0 until set by the caller. Like mapId, two rows that differ only here still compare
     * equal.
     */
    @ColumnInfo(name = "server_id")
    var serverId: Int = 0
}
