/*
 * Callbacks for setting up the day list, selecting a day, observing tasks and showing screen
 * state.
 */
package com.crm.leadmanager.dashboard.schedule

interface ScheduleListener {
    fun setAdapter(maxDay: Int)
    fun selectedDay(selectedDay: Int)
    fun observeTask()
    fun setEmptyView(showView: Boolean)
    fun setScheduleMonthYear(date: String)
}
