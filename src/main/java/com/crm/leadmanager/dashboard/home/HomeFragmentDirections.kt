/*
 * Supplies navigation directions from home; its one action leads to contacts and carries no
 * arguments.
 */
package com.crm.leadmanager.dashboard.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.crm.leadmanager.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeToContacts(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_contacts)
  }
}
