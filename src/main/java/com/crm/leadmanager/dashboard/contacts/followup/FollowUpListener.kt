/*
 * Callbacks a follow-up list screen implements for progress, empty state, dialog, scrolling and
 * task observation.
 */
package com.crm.leadmanager.dashboard.contacts.followup

import com.crm.leadmanager.model.FollowupTaskModel

interface FollowUpListener {
    fun showProgress()
    fun hideProgress()
    fun setEmptyView(showView: Boolean)
    fun openFollowupDialog(tableFollowup: FollowupTaskModel?)
    fun hideFabWhenScroll()
    fun observeTask()
}
