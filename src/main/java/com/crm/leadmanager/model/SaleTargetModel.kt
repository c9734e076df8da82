/*
 * Pairs a username with a nullable customer name, conversion amount and target amount; Parcelize
 * generates the Parcelable code so instances can be passed in Bundles.
 */
package com.crm.leadmanager.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaleTargetModel(
    var username: String,
    var cust_name: String?,
    var conversion_amt: Double?,
    var sales_target_amt: Double?
) : Parcelable
