/*
 * Carries user and business sign-up data; only key, role and businessEmail are non-nullable.
 */
package com.crm.leadmanager.model

data class RegistrationModel(
    var userName:String?,
    var key:String,
    var password:String?,
    var businessName:String?,
    var businessPhone:String?,
    var role:String,
    var fcmToken:String?,
    var businessEmail:String,
    var businessCity:String?,
)
