/*
 * Handles the pending-transaction dialog's positive button by logging an analytics event, then
 * starting the dashboard's company sync.
 */
package com.crm.leadmanager.dashboard

import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils

class DashboardPendingTransactionDialogListener(private val activity: DashboardActivity) : DialogUtils.DialogClickListener {
    override fun onPositiveButtonClick() {
        MixPanelUtils.track(activity,"pendingTransactionDialogSyncClicked")
        activity.syncCompanyClicked()
    }
}
