/*
 * Turns a JSON string into CustomData, using a new Gson instance.
 */
@file:JvmName("CustomDataKt")

package com.crm.leadmanager.model

import com.google.gson.Gson

fun parseJson(jsonString: String): CustomData {
    val gson = Gson()
    return gson.fromJson(jsonString, CustomData::class.java)
}
