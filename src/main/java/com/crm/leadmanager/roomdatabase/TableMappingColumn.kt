package com.crm.leadmanager.roomdatabase

import java.io.Serializable

/*This is the class for TABLE COLUMN*/
data class TableMappingColumn(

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
    var active: Int = 1,

    var product: String?,
    var country: String?,
    var pageId: String?,
    var pageName: String?,
    var formId: String?,
    var formName: String?,
    var pageToken: String?,
    var userToken: String?,
    var expiryAt: Int?,
    var uniqueRowId: String?
)
    : Serializable {

    /**
     * Declared in the body, so mapId and serverId are left out of equals, hashCode and copy(); a
     * copy starts them at 0 again.
     */
    var mapId: Int = 0
    var serverId: Int = 0
}
