package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tableProductSettings")
data class TableProductSettings(

    var key: String,
    var userName: String,
    var productNameLabel: String?,
    var productCategoryLabel: String?,
    var productCategoryStatus: Int?,
    var productSubCategoryLabel: String?,
    var productSubCategoryStatus: Int?,

    var productMrpLabel: String?,
    var productMrpStatus: Int?,
    var productSellingPriceLabel: String?,
    var productSellingPriceStatus: Int?,

    var productColorLabel: String?,
    var productColorStatus: Int?,
    var productSizeLabel: String?,
    var productSizeStatus: Int?,
    var productHeightLabel: String?,
    var productHeightStatus: Int?,
    var productWidthLabel: String?,
    var productWidthStatus: Int?,
    var productWeightLabel: String?,
    var productWeightStatus: Int?,
    var productDescriptionLabel: String?,
    var productDescriptionStatus: Int?,

    ): Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy() ignore it; leaving it 0
     * lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var product_id: Int = 0
    /**
     * Also outside the constructor, so copy() resets it to 0 and it must be carried over by hand.
     */
    @ColumnInfo(name = "serverId")
    var serverId: Int = 0
}
