package com.crm.leadmanager.roomdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.crm.leadmanager.utils.DateUtils
import java.io.Serializable

@Entity(tableName = "folder_files")
data class TableFolderFiles(var key: String,
                       var username: String,
                      @ColumnInfo(name = "folder_name") var folderName: String?,
                      @ColumnInfo(name = "file_name") var fileName: String?,
                      var url: String?,
                      @ColumnInfo(name = "file_size") var fileSize: Int?,
                      var create_time: Int,
                  @ColumnInfo(name = "unique_row_id") var uniqueRowId: String?) : Serializable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ff_id")
    var ffId: Int = 0

    @ColumnInfo(name = "server_ff_id")
    var serverFFId: Int = 0

    @Ignore
    var createTimeFormat: String?

    init {
        // This is computed only at construction, so a later change to `create_time` leaves it
        // stale.
        createTimeFormat = DateUtils.getDateTime(create_time)
    }


}
