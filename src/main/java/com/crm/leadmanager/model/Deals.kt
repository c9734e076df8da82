/*
 * Holds a deal's name and details; both may be null and can change.
 */
package com.crm.leadmanager.model

data class Deals(
    var dealName: String?,
    var dealDetails: String?,
)
