package com.crm.leadmanager.roomdatabase.globaldatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One company the signed-in user belongs to, kept in the global database. remarks holds the
 * user's lead permission ("0", "1", "2"), permission the other permission flags, and
 * downloadStatus is 1 once the company's data has been downloaded. company_key is unique, so
 * inserting a company again (GlobalDao.insert, REPLACE) replaces the stored row for that key.
 */
@Entity(tableName = "companies", indices = [Index(value = ["company_key"], unique = true)])
data class TableCompany(
    @ColumnInfo(name = "company_key") var key: String,
    @ColumnInfo(name = "user_name") var userName: String?,
    var role: String?,
    @ColumnInfo(name = "business_name") var businessName: String?,
    var remarks: String?,
    @ColumnInfo(name = "expiry_date") var expiryDate: Int?,
    @ColumnInfo(name = "download_status") var downloadStatus: Int,
    var permission: String?
) {
    /**
     * Left at 0 so Room assigns the id on insert; the company list is ordered by it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
