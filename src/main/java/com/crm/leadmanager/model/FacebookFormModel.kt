/*
 * A form record with id, name, status and active flag; @Parcelize generates its Parcelable
 * implementation.
 */
package com.crm.leadmanager.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacebookFormModel(
    var id:String,
    var name:String,
    var status: String,
    var isActive:Boolean
):Parcelable
