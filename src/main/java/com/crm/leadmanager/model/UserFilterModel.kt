/*
 * Mutable holder pairing a username with the name displayed for it.
 */
package com.crm.leadmanager.model

class UserFilterModel(
    var username: String,
    var displayName: String
)
