/*
 * Sorts the selected contacts into deletable and non-deletable groups, filling the two lists the
 * caller passes in.
 */
package com.crm.leadmanager.dashboard.contacts

import com.crm.leadmanager.model.ContactsModel
import com.crm.leadmanager.utils.Utils

internal class ContactsDeleteClassifier(
    private val selectedItem: HashMap<Int, ContactsModel>?,
    private val fragment: ContactsFragment,
    private val canNotDeleteList: ArrayList<ContactsModel>,
    private val userNamePref: String,
    private val canDeleteList: ArrayList<ContactsModel>,
) {
    fun run() {
        selectedItem?.values?.forEach { table ->
            if (fragment.viewModel.getFollowupDealsCount(table.cust_id) > 0) {
                canNotDeleteList.add(table)
            } else if (!Utils.hasAllLeadsPermission(fragment.requireContext()) && !table.assign_to.isNullOrBlank() && !table.assign_to.equals(userNamePref, true)) {
                // Without all-leads permission, contacts assigned to someone else can't be deleted
                canNotDeleteList.add(table)
            } else {
                canDeleteList.add(table)
            }
        }
    }
}
