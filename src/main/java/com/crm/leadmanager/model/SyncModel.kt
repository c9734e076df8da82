/*
 * Data class pairing a nullable id with a nullable API upload status.
 */
package com.crm.leadmanager.model

data class SyncModel(
    var id: Int?,
    var api_upload_status: Int?
)
