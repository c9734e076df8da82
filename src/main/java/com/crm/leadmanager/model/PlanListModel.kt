/*
 * Holds one subscription plan's display data, with prices and checkout links kept separately for
 * India and elsewhere.
 */
package com.crm.leadmanager.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so a plan can be passed in a Bundle; every field
 * defaults to empty, giving a no-argument constructor.
 */
@Parcelize
data class PlanListModel(
    var  plan_name : String ="",
    var  plan_original_price_india : String= "",
    var  plan_original_price_usa:String= "",
    var  plan_discount:String= "",
    var  plan_new_price_india   :String= "",
    var  plan_new_price_usa :String= "",
    var  plan_type : String = "",
    var  india_url:String = "",
    var  outside_india_url:String = ""

) : Parcelable
