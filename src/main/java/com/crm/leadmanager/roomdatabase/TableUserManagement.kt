/*
 * Maps each row of the Room table user_management: username and role, plus optional password, FCM
 * token, permission, display name and sales target. Unlike the other two entities, it does not
 * implement Serializable.
 */
package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_management")
data class TableUserManagement(
    @ColumnInfo(name = "key") var key: String,
    @ColumnInfo(name = "username") var username: String,
    @ColumnInfo(name = "password") var password: String?,
    @ColumnInfo(name = "role") var role: String,
    @ColumnInfo(name = "remarks") var remarks: String?,
    @ColumnInfo(name = "fcm_token") var fcmToken: String?,
    @ColumnInfo(name = "permission") var permission: String?,
    @ColumnInfo(name = "display_name") var displayName: String?,
    @ColumnInfo(name = "sales_target") var salesTarget: Double?
) {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * Stays 0 until set, and equals and copy ignore it because it is declared in the body.
     */
    @ColumnInfo(name = "server_id")
    var serverId : Int = 0

}
