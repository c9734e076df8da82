package com.crm.leadmanager.model

// Property names match the JSON keys read by Gson
class CustomData(
    val i: String,
    val a: NotificationData
)
