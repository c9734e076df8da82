package com.crm.leadmanager.roomdatabase

import androidx.room.PrimaryKey

data class TableBusinessProfile(

    var key : String,
    var businessName : String,
    var businessPhone : String ?,
    var businessEmail : String?,
    var businessCity : String?,
    var businessWebsite : String?,
    var businessCountry : String?,
    var industry : String?,
    var plan_name : String?,
    var expiryDate : Int?,
    var apiUploadStatus : Int,
    var currentPlan : Int = 1,
    var maxUserLimit : Int = 0,
    var bkRefKey : String?,
    var logo : String?,
    var storageSize : Int = 0


) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode and copy ignore it; 0 lets
     * Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0
    var serverId : Int = 0
}
