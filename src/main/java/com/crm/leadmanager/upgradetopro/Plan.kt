/*
 * Plan ids exchanged with the API and the Play Billing SKU strings live as constants in Plan's
 * companion object, and PlanListAdapter compares each DataPlan's plan_id with them. The
 * Purchase.sku extension reads a purchase's product through its first skus entry.
 */
package com.crm.leadmanager.upgradetopro

import com.android.billingclient.api.Purchase

class Plan {
    companion object {
        // Plan Ids for API
        const val FREE_PLAN_ID = 1
        const val MONTHLY_PLAN_ID_2 = 2
        const val MONTHLY_PLAN_ID_3 = 3
        const val MONTHLY_PLAN_ID_4 = 4
        const val YEARLY_PLAN_ID_21 = 21
        const val YEARLY_PLAN_ID_22 = 22
        const val YEARLY_PLAN_ID_23 = 23

        /**
         * Ids 31 to 34 are the only ones PlanListAdapter maps to a plan description string.
         */
        const val YEARLY_PLAN_ID_31 = 31
        const val YEARLY_PLAN_ID_32 = 32
        const val YEARLY_PLAN_ID_33 = 33
        const val YEARLY_PLAN_ID_34 = 34

        // Plan SKUs
        val MONTHLY_PLAN_SKU = "crm_monthly_plan"
        val MONTHLY_PLAN_SKU_RECURRING = "crm_monthly_plan_recurring"
        val MONTHLY_PLAN_SKU_3_MONTHS = "crm_monthly_plan_3_month"
        val YEARLY_PLAN_SKU = "crm_yearly_plan"
        val YEARLY_PLAN_DISCOUNT_10_SKU = "crm_yearly_plan_recurring1"
        val YEARLY_PLAN_DISCOUNT_15_SKU = "crm_yearly_plan_recurring2"
        val YEARLY_PLAN_DISCOUNT_20_SKU = "crm_yearly_plan_recurring3"
    }
}

/** A subscription purchase carries one SKU; Billing 4 lists it in `skus`. */
val Purchase.sku: String
    get() = skus[0]
