/*
 * Deletes one contact after the dialog is confirmed if a plan is purchased. Otherwise it opens the
 * upgrade screen instead. The bottom sheet is dismissed on both paths.
 */
package com.crm.leadmanager.dashboard.contacts

import android.app.Application
import com.crm.leadmanager.model.ContactsModel
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog

class MoreOptionDeleteListener(
    private val fragment: ContactsFragment,
    private val dialog: BottomSheetDialog,
    private val tableCustomer: ContactsModel,
) : DialogUtils.DialogClickListener {
    override fun onPositiveButtonClick() {
        if (Utils.isPlanPurchased(Application())) {
            fragment.viewModel.deleteCustomer(tableCustomer)
            dialog.dismiss()
        } else {
            Utils.openUpgradeToProActivity(fragment.requireContext())
            dialog.dismiss()
        }
    }
}
