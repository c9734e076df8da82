/*
 * Describes one file entry in a folder as an immutable value.
 */
package com.crm.leadmanager.network.response

/**
 * Only id, user_key and username are non-null; every other field may be null.
 */
data class FolderFiles(val id:Int,
                       val user_key:String,
                       val username:String,
                       val folder_name:String?,
                       val file_name:String?,
                       val url:String?,
                       val create_time:Int?,
                       val file_size:Int?,
                       val action_status:Int?,
                       val unique_row_id:String?,
                       val timestamp:Int?)
