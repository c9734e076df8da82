/*
 * Maps one business profile row to the Room table business_profile. Constructor properties become
 * columns, renamed where ColumnInfo is given, while id and serverId sit in the class body, so the
 * data class's equals, hashCode and copy ignore them.
 */
package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Properties without ColumnInfo, such as key, industry, plan_name and logo, use their own names as
 * column names.
 */
@Entity(tableName = "business_profile")
data class TableBusinessProfile(

    var key : String,
    @ColumnInfo(name = "business_name") var businessName : String,
    @ColumnInfo(name = "business_phone") var businessPhone : String ?,
    @ColumnInfo(name = "business_email") var businessEmail : String?,
    @ColumnInfo(name = "business_city") var businessCity : String?,
    @ColumnInfo(name = "business_website") var businessWebsite : String?,
    @ColumnInfo(name = "business_country") var businessCountry : String?,
    var industry : String?,
    var plan_name : String?,
    @ColumnInfo(name = "expiry_date") var expiryDate : Int?,
    @ColumnInfo(name = "api_upload_status") var apiUploadStatus : Int,
    @ColumnInfo(name = "current_plan") var currentPlan : Int = 1,
    @ColumnInfo(name = "max_user_limit") var maxUserLimit : Int = 0,
    @ColumnInfo(name = "bk_ref_key") var bkRefKey : String?,
    var logo : String?,
    @ColumnInfo(name = "storage_size") var storageSize : Int = 0


) {
    /**
     * Left at 0, Room treats the key as unset and assigns a new row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0
    /**
     * Because serverId is not a constructor parameter, callers set it after construction; it stays
     * 0 otherwise.
     */
    @ColumnInfo(name = "server_id")
    var serverId : Int = 0
}
