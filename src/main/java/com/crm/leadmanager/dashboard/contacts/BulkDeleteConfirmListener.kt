/*
 * Deletes a batch of approved contacts when the user confirms the dialog. It shows progress while
 * the deletes run off the main thread, then leaves selection mode.
 */
package com.crm.leadmanager.dashboard.contacts

import androidx.lifecycle.lifecycleScope
import com.crm.leadmanager.model.ContactsModel
import com.crm.leadmanager.utils.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BulkDeleteConfirmListener(
    private val fragment: ContactsFragment,
    private val canDeleteList: ArrayList<ContactsModel>,
) : DialogUtils.DialogClickListener {

    override fun onPositiveButtonClick() {
        fragment.lifecycleScope.launch {
            fragment.showProgress()
            // Suspends until every delete has finished, so the steps below run only after the
            // whole list has been processed.
            withContext(Dispatchers.IO) {
                canDeleteList.forEach {
                    fragment.viewModel.bulkDeleteCustomer(it)
                }
            }
            fragment.hideProgress()
            fragment.onLongPress(0)
            fragment.contactsAdapter.clearSelectedItem()
        }
    }
}
