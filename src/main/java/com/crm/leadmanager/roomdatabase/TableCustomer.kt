package com.crm.leadmanager.roomdatabase

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.crm.leadmanager.utils.Utils
import java.io.Serializable

@Entity(tableName = "table_customer", indices = [Index("custId")])

data class TableCustomer(

    var key: String,
    var username: String,
    var custName: String,
    var custPhone: String?,
    var custEmail: String?,
    var custAlternativePhone: String?,
    var custAddress: String?,
    var custStatus: String?,
    var custLeadSource: String?,
    var custRemarks: String?,
    var custNotes: String?,
    var custCreateTime: Int,
    var custUpdateTime: Int,
    var active: Int = 1,
    var apiUploadStatus: Int,
    var assignTo: String?,
    var leadAssigned: Int = 0,
    var uniqueRowId: String?,
    var product: String?,
    var country: String?,
    var detail1: Double?,
    var detail2: String?,
    var detail3: String?,
    var detail4: String?,
    var detail5: String?,
    var detail6: String?


    ): Serializable {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it; 0 lets Room assign the id on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    var custId: Int = 0

    var serverCustId: Int = 0

    /**
     * Computed once at construction, so later changes to custName leave it stale unless it is
     * reassigned.
     */
    var alphabetName: String? = Utils.getAlphabetName(custName)

    var importStatus: Boolean = true
    var importIssueMessage: String = ""
}
