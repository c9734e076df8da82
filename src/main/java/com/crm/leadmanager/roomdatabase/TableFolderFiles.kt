package com.crm.leadmanager.roomdatabase

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.crm.leadmanager.utils.DateUtils
import java.io.Serializable

@Entity(tableName = "table_folder_files")
data class TableFolderFiles(var key: String,
                       var username: String,
                      var folderName: String?,
                      var fileName: String?,
                      var url: String?,
                      var fileSize: Int?,
                      var create_time: Int,
                  var uniqueRowId: String?) : Serializable {

    @PrimaryKey(autoGenerate = true)
    var ffId: Int = 0

    /**
     * Not a constructor parameter, so Room sets it after construction.
     */
    var serverFFId: Int = 0

    @Ignore
    var createTimeFormat: String?

    init {
        // Computed once at construction; later changes to create_time leave it stale.
        createTimeFormat = DateUtils.getDateTime(create_time)
    }


}
