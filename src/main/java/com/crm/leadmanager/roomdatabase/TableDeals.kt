package com.crm.leadmanager.roomdatabase

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import java.io.Serializable

@Entity(tableName = "table_deals")
data class TableDeals(var custId: Int,
                 var key: String,
                 var username: String,
                 var dealName: String,
                 var dealAmount: Double,
                 var dealDetails: String?,
                 var dealCreateTime: Int,
                 var proposalSent: Int,
                 var apiUploadStatus: Int,
                 var uniqueRowId: String?, var currencySymbol: String?,var currencyName: String?) : Serializable{

    /**
     * Left at 0 so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var dealId: Int = 0

    /**
     * Not stored in the table; init rebuilds it whenever Room constructs a row.
     */
    @Ignore
    var dealAmountFormat: String?

    var serverDealId: Int = 0

    @Ignore
    var createTimeFormat: String?

    init {
        // Computed once from the constructor value; reassigning dealAmount later leaves this text
        // stale.
        dealAmountFormat = Singleton.numberFormat.format(dealAmount)
        createTimeFormat = DateUtils.getDateTime(dealCreateTime)
    }
}
