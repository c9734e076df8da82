/*
 * Progress callbacks that a screen implements so that work run for it can show and hide a loading
 * indicator.
 */
package com.crm.leadmanager.upgradetopro

interface NewUpgradeToProListener {
    fun showProgress()
    fun hideProgress()
}
