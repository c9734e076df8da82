/*
 * Callbacks for choosing between a monthly and a yearly plan.
 */
package com.crm.leadmanager.upgradetopro

interface UpgradeToProListener {
    fun monthlyPlanClicked()

    fun yearlyPlanClicked()
}
