package com.crm.leadmanager.roomdatabase

import java.io.Serializable

/*Holds one named entry of a data type other than lead data*/
data class TableMultipleTypeData(
    var key: String,
    var username: String,
    var name: String?,
    var remarks: String?,
    var apiUploadStatus: Int
)
    : Serializable {

    /**
     * Body properties are left out of equals and copy(), which resets them to their defaults.
     */
    var id: Int = 0
    var serverId: Int = 0
    var isSelected: Boolean? = false
}
