/*
 * Exposes the navigation action from contacts to the task screen through a companion factory,
 * never an instance.
 */
package com.crm.leadmanager.dashboard.contacts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.crm.leadmanager.R

class ContactsFragmentDirections private constructor() {
  companion object {
    fun actionContactsToTask(): NavDirections = ActionOnlyNavDirections(R.id.action_contacts_to_task)
  }
}
