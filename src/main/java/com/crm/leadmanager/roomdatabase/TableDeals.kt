package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import java.io.Serializable

@Entity(tableName = "deals")
data class TableDeals(@ColumnInfo(name = "cust_id") var custId: Int,
                 var key: String,
                 var username: String,
                 @ColumnInfo(name = "deal_name") var dealName: String,
                 @ColumnInfo(name = "deal_amount") var dealAmount: Double,
                 @ColumnInfo(name = "deal_details") var dealDetails: String?,
                 @ColumnInfo(name = "deal_create_time") var dealCreateTime: Int,
                 @ColumnInfo(name = "proposal_sent") var proposalSent: Int,
                 @ColumnInfo(name = "api_upload_status") var apiUploadStatus: Int,
                 @ColumnInfo(name = "unique_row_id") var uniqueRowId: String?, @ColumnInfo(name = "currency_symbol") var currencySymbol: String?,@ColumnInfo(name = "currency_name") var currencyName: String?) : Serializable{

    /**
     * Because `dealId` is declared in the body, data class `equals`, `hashCode` and `copy` ignore
     * it. A value of 0 lets Room assign a fresh id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "deal_id")
    var dealId: Int = 0

    @Ignore
    var dealAmountFormat: String?

    @ColumnInfo(name = "server_deal_id")
    var serverDealId: Int = 0

    @Ignore
    var createTimeFormat: String?

    init {
        // These are filled only at construction, so later changes to `dealAmount` or
        // `dealCreateTime` leave both formatted strings stale.
        dealAmountFormat = Singleton.numberFormat.format(dealAmount)
        createTimeFormat = DateUtils.getDateTime(dealCreateTime)
    }
}
