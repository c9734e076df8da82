/*
 * Holds four mutable color ints, one each for phone, SMS, WhatsApp and email.
 */
package com.crm.leadmanager.dashboard.contacts.details

data class TintColorModel(
    var phoneColor: Int,
    var smsColor: Int,
    var whatsAppColor: Int,
    var emailColor: Int
)
