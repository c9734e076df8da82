/*
 * Maps one product record to a row of Room's "product" table, with each constructor field stored
 * under the column name given in its annotation. The two body properties get their own column
 * names but stay out of the constructor, so the data class's equals, hashCode, toString and copy
 * ignore them.
 */
package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/*This Is table used to store data in database for product managment section  **/

@Entity(tableName = "product")
data class TableProduct(
    var key: String,
    @ColumnInfo(name = "username") var userName: String,
    @ColumnInfo(name = "product_name") var productName: String?,
    @ColumnInfo(name = "product_category") var productCategory: String?,
    @ColumnInfo(name = "product_sub_category") var productSubCategory: String?,
    @ColumnInfo(name = "product_mrp") var productMrp: Double?,
    @ColumnInfo(name = "product_selling_price") var productSellingPrice: Double?,
    @ColumnInfo(name = "product_color") var productColor: String?,
    @ColumnInfo(name = "product_size") var productSize: Double?,
    @ColumnInfo(name = "product_height") var productHeight: Double?,
    @ColumnInfo(name = "product_width") var productWidth: Double?,
    @ColumnInfo(name = "product_weight") var productWeight: Double?,
    @ColumnInfo(name = "product_description") var productDescription: String?,
    @ColumnInfo(name = "unique_row_id") var uniqueRowId: String?,
    @ColumnInfo(name = "api_upload_status") var apiUploadStatus: Int

) : Serializable {
    /**
     * Room treats the default 0 as unset on insert and assigns the next generated id, so a copy()
     * of a saved row comes back with id 0.
     */
    @PrimaryKey(autoGenerate = true)
    var product_id: Int = 0
    /**
     * Also starts at 0 and is reset to 0 by copy().
     */
    @ColumnInfo(name = "server_id")
    var serverId: Int = 0
}
