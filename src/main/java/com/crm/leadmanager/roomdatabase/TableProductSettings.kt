/*
 * Stores one row per record in the Room table "product_settings", pairing each optional product
 * field (category, sub category, MRP, selling price, color, size, height, width, weight,
 * description) with a nullable label and a nullable Int status, and the product name with a label
 * only. Implementing Serializable lets instances pass through Java serialization.
 */
package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "product_settings")
data class TableProductSettings(

    var key: String,
    @ColumnInfo(name = "username") var userName: String,
    @ColumnInfo(name = "product_name_label") var productNameLabel: String?,
    @ColumnInfo(name = "product_category_label") var productCategoryLabel: String?,
    @ColumnInfo(name = "product_category_status") var productCategoryStatus: Int?,
    @ColumnInfo(name = "product_sub_category_label") var productSubCategoryLabel: String?,
    @ColumnInfo(name = "product_sub_category_status") var productSubCategoryStatus: Int?,

    @ColumnInfo(name = "product_mrp_label") var productMrpLabel: String?,
    @ColumnInfo(name = "product_mrp_status") var productMrpStatus: Int?,
    @ColumnInfo(name = "product_selling_price_label") var productSellingPriceLabel: String?,
    @ColumnInfo(name = "product_selling_price_status") var productSellingPriceStatus: Int?,

    @ColumnInfo(name = "product_color_label") var productColorLabel: String?,
    @ColumnInfo(name = "product_color_status") var productColorStatus: Int?,
    @ColumnInfo(name = "product_size_label") var productSizeLabel: String?,
    @ColumnInfo(name = "product_size_status") var productSizeStatus: Int?,
    @ColumnInfo(name = "product_height_label") var productHeightLabel: String?,
    @ColumnInfo(name = "product_height_status") var productHeightStatus: Int?,
    @ColumnInfo(name = "product_width_label") var productWidthLabel: String?,
    @ColumnInfo(name = "product_width_status") var productWidthStatus: Int?,
    @ColumnInfo(name = "product_weight_label") var productWeightLabel: String?,
    @ColumnInfo(name = "product_weight_status") var productWeightStatus: Int?,
    @ColumnInfo(name = "product_description_label") var productDescriptionLabel: String?,
    @ColumnInfo(name = "product_description_status") var productDescriptionStatus: Int?,

    ): Serializable {
    // Declared in the body, so equals, hashCode and copy ignore it; copy yields 0, which Room
    // treats as unset and regenerates on insert.
    @PrimaryKey(autoGenerate = true)
    var product_id: Int = 0
    // Also outside the constructor, so copy resets it to 0.
    @ColumnInfo(name = "server_id")
    var serverId: Int = 0
}
