package com.crm.leadmanager.roomdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/*This Is table used to store data in database for product managment section  **/

@Entity(tableName = "table_product")
data class TableProduct(
    var key: String,
    var userName: String,
    var productName: String?,
    var productCategory: String?,
    var productSubCategory: String?,
    var productMrp: Double?,
    var productSellingPrice: Double?,
    var productColor: String?,
    var productSize: Double?,
    var productHeight: Double?,
    var productWidth: Double?,
    var productWeight: Double?,
    var productDescription: String?,
    var uniqueRowId: String?,
    var apiUploadStatus: Int

) : Serializable {
    /**
     * Body properties are excluded from equals, hashCode and copy; left at 0, Room generates the
     * id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var product_id: Int = 0
    /**
     * copy() resets this to 0 as well.
     */
    var serverId: Int = 0
}
