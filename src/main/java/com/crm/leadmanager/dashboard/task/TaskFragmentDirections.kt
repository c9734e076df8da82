/*
 * Navigation directions from the task screen, with one argument-free action that leads to the
 * pipeline destination.
 */
package com.crm.leadmanager.dashboard.task

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.crm.leadmanager.R

class TaskFragmentDirections private constructor() {
  companion object {
    fun actionTaskToPipeline(): NavDirections = ActionOnlyNavDirections(R.id.action_task_to_pipeline)
  }
}
