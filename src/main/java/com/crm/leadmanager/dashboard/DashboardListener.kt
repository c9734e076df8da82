/*
 * Declares the dashboard callbacks for navigation, drawer, badges, lead counts, title,
 * permissions, the demo dialog and saving one settings entry.
 */
package com.crm.leadmanager.dashboard

interface DashboardListener {

    fun observeLeadCount()

    fun showNeedDemoDialog()

    fun setUpNavigation()

    fun setUpNavigationDrawerListener()

    fun checkAllPermissionGranted()

    fun observeBadges()

    fun setUpNavigationDrawer()

    fun setTitleSpinnerAdapter()

    fun setTitle(title: String?)

    fun updateSettings(name: String, label: String, status: Int, remarks: String)

}
