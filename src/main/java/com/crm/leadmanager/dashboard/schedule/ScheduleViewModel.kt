/*
 * Backs a monthly schedule screen for follow-up tasks. A single shared Calendar, mCalendar, is the
 * cursor for the shown month and day: next, previous and setDayOfMonth move it, push the header
 * text and day count to the attached ScheduleListener, then ask it to call observeTask.
 * getCustomerTask and getUpcomingTaskPosition both read their date range from that same calendar.
 * Deleting a follow-up removes it locally first, then tries the server, and stores the id in
 * TableDeletedData when the server call fails.
 */
package com.crm.leadmanager.dashboard.schedule

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.model.FollowupTaskModel
import com.crm.leadmanager.roomdatabase.TableDeletedData
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleViewModel(application: Application) :
    BaseAndroidViewModel(application) {


    fun isMultipleUser() = appDatabaseRepository.isMultipleUser()

    fun getUsers() = appDatabaseRepository.getUserListWithoutObserve()

    var scheduleListener: ScheduleListener? = null

    /**
     * Replaced by a new LiveData on every getCustomerTask call, so observers of an older instance
     * see no later changes.
     */
    var followupTaskLiveData: LiveData<List<FollowupTaskModel>> =
        MutableLiveData<List<FollowupTaskModel>>()

    /**
     * The day set by setDayOfMonth and the month shifted by next and previous both live here.
     */
    var mCalendar: Calendar = Calendar.getInstance()
    /**
     * Calendar.DAY_OF_WEEK of day 1 of the shown month, for example Calendar.SUNDAY (1) when that
     * day is a Sunday.
     */
    var mSelectedWeekDay: Int = 1
    var mSelectedDay: Int = mCalendar.get(Calendar.DAY_OF_MONTH)
    /**
     * In this class, these month and year fields are set only at construction.
     */
    var mSelectedMonth: Int = mCalendar.get(Calendar.MONTH)
    var mSelectedYear: Int = mCalendar.get(Calendar.YEAR)

    init {
        setWeekDayNameFirstDayOfMonth()
    }

    fun getCustomerTask(): LiveData<List<FollowupTaskModel>> {
        val fromDate = DateUtils.getStartDate(mCalendar)
        val toDate = DateUtils.getEndDate(mCalendar)
        // The !! throws if the repository returns null instead of a LiveData.
        val followupTaskLiveData =
            appDatabaseRepository.getAllFollowUpTaskSchedule(fromDate, toDate)!!
        this.followupTaskLiveData = followupTaskLiveData
        return this.followupTaskLiveData
    }

    fun setInitialDate() {
        scheduleListener?.setScheduleMonthYear(DateUtils.getScheduleMonthYear(mCalendar))
        scheduleListener?.selectedDay(mSelectedDay)
        setMaxDayAdapter()
    }

    fun next(view: View) {
        Utils.vibrate(view.context)
        // Calendar.add clamps the day to the new month's length, so January 31 plus one month
        // gives the last day of February.
        mCalendar.add(Calendar.MONTH, 1)
        setWeekDayNameFirstDayOfMonth()
        scheduleListener?.setScheduleMonthYear(DateUtils.getScheduleMonthYear(mCalendar))
        setMaxDayAdapter()
        scheduleListener?.observeTask()
    }

    fun previous(view: View) {
        Utils.vibrate(view.context)
        mCalendar.add(Calendar.MONTH, -1)
        setWeekDayNameFirstDayOfMonth()
        scheduleListener?.setScheduleMonthYear(DateUtils.getScheduleMonthYear(mCalendar))
        setMaxDayAdapter()
        scheduleListener?.observeTask()
    }

    fun setDayOfMonth(day: Int) {
        mSelectedDay = day
        mCalendar.set(Calendar.DAY_OF_MONTH, day)
        scheduleListener?.observeTask()
    }

    private fun setMaxDayAdapter() {
        // The day count reflects leap years: 29 for February 2024 and 28 for February 2023.
        val actualMaximum = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val numbers = actualMaximum
        scheduleListener?.setAdapter(numbers)
    }

    private fun setWeekDayNameFirstDayOfMonth() {
        // Works on a copy so that moving to day 1 leaves mCalendar's selected day unchanged.
        val cal = Calendar.getInstance()
        cal.timeInMillis = mCalendar.timeInMillis
        cal.set(Calendar.DAY_OF_MONTH, 1)
        mSelectedWeekDay = cal.get(Calendar.DAY_OF_WEEK)
    }

    // Index of the first task still ahead of now, or -1 when now is outside the selected range
    fun getUpcomingTaskPosition(mFollowUpList: List<FollowupTaskModel>): Int {

        val startDate = DateUtils.getStartDate(mCalendar)
        val endDate = DateUtils.getEndDate(mCalendar)
        val currentDate = DateUtils.getUnixEpochTimeStamp()


        var position = -1
        // A current time outside the selected range returns -1 before the list is scanned.
        if (startDate + 1 > currentDate || currentDate >= endDate) {
            return position
        }

        // The position is advanced before the check, so for reminders [10, 20, 30] and now 25 the
        // result is 2. When no reminder is later than now, the last index is returned, and an
        // empty list gives -1.
        for (task in mFollowUpList) {
            position++
            if (currentDate < task.followupReminderDate)
                break
        }

        return position
    }

    fun isLeadExists(custId: Int): Boolean {
        return appDatabaseRepository.isLeadExists(custId)
    }

    fun leadExistButNotActive(custId: Int): Boolean {
        // Users who hold the all-leads permission never see a lead as inactive.
        if (Utils.hasAllLeadsPermission(getApplication())) return false
        val assignedUser = appDatabaseRepository.leadExistButNotActive(custId)
        assignedUser?.run {
            val currentUser = Singleton.getAppPrefInstance(getApplication()).getUserName()
            // True only when the lead is assigned to a non-blank user other than the current one,
            // compared ignoring case.
            if (assignTo?.isNotBlank() == true && !currentUser.equals(assignTo, true)) {
                return true
            }
        }
        return false
    }

    fun deleteFollowup(followup_id: Int, serverFollowupId: Int?, key: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appDatabaseRepository.deleteFollowup(followup_id)
                // A null or non-positive server id means the follow-up never reached the server,
                // so only the local row is removed.
                serverFollowupId?.let {
                    if (it > 0)
                        deleteFollowupApi(it, key)
                }

            }
        }
    }

    private suspend fun deleteFollowupApi(serverFollowupId: Int, key: String) {
        try {
            val response = apiRepository.deleteFollowupResponse(serverFollowupId, key)
            // Both an error response and a thrown exception record the id under "FOLLOWUP" in the
            // local deleted-data table.
            if (response.error) {
                appDatabaseRepository.insert(TableDeletedData(serverFollowupId, "FOLLOWUP"))
            }
        } catch (e: Exception) {
            appDatabaseRepository.insert(TableDeletedData(serverFollowupId, "FOLLOWUP"))
        }
    }

}
