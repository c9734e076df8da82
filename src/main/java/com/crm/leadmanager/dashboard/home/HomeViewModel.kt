/*
 * Supplies the home dashboard with lead counts by status, follow-up and contact counts and a
 * speedometer model, each as LiveData, and starts detail screens from click handlers. Dated
 * getters turn a dateBy key into start and end Ints through DateUtils, look up a status label from
 * string resources and query the repository with both. The overall getters skip the dates and
 * query by status alone. Click handlers log a MixPanel event, then start an activity with
 * showOverAll and filterBy as extras. Those two fields should match the mode the counts were
 * loaded with before a handler runs.
 */
package com.crm.leadmanager.dashboard.home

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.dashboard.home.todays.TodaysActivity
import com.crm.leadmanager.model.SpeedometerModel
import com.crm.leadmanager.searchfilter.SearchFollowupActivity
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.MixPanelUtils

class HomeViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Read only when building intents, where it is forwarded as the arg_show_overall extra.
     */
    var showOverAll: Boolean = false
    /**
     * Each holder is overwritten by its getter on every call, so only the most recently returned
     * LiveData is kept; observers of an older instance stay attached to that one.
     */
    private var todayNewLeads: LiveData<Int> = MutableLiveData()
    private var todayInterested: LiveData<Int> = MutableLiveData()
    private var todayConverted: LiveData<Int> = MutableLiveData()
    private var todayFollowup: LiveData<Int> = MutableLiveData()
    private var contactCount: LiveData<Int> = MutableLiveData()
    private var speedometerLiveData: LiveData<SpeedometerModel> = MutableLiveData()
    /**
     * Forwarded unchanged as arg_filter_by; the empty default is passed as is when nothing sets
     * it.
     */
    var filterBy: String = ""

    fun getOverAllSpeedometerData(): LiveData<SpeedometerModel> {
        // Uses the same converted status label as getConvertedLeadByDate and getOverAllConverted.
        val status = getApplication<Application>().getString(R.string.status_converted)
        // The !! throws a NullPointerException if the repository returns null instead of a
        // LiveData.
        speedometerLiveData = getAppDatabaseRepository().getOverAllSpeedometerData(status)!!
        return speedometerLiveData
    }

    fun getSpeedometerDataByDate(dateBy: String): LiveData<SpeedometerModel> {
        // Both bounds come from the same dateBy key and go to the repository as an Int range.
        val startDate: Int = DateUtils.getStartDate(getApplication<Application>(), dateBy)
        val endDate: Int = DateUtils.getEndDate(getApplication<Application>(), dateBy)
        val status = getApplication<Application>().getString(R.string.status_converted)
        speedometerLiveData = getAppDatabaseRepository().getSpeedometerDataByDate(startDate, endDate, status)!!
        return speedometerLiveData
    }

    /**
     * Follows the pattern of the other dated getters: resolve the bounds, look up the status
     * label, query, store and return.
     */
    fun getNewLeadByDate(dateBy: String): LiveData<Int> {
        val startDate: Int = DateUtils.getStartDate(getApplication<Application>(), dateBy)
        val endDate: Int = DateUtils.getEndDate(getApplication<Application>(), dateBy)
        val status = getApplication<Application>().getString(R.string.status_new_lead)
        todayNewLeads = getAppDatabaseRepository().getNewLeadByDate(startDate, endDate, status)!!
        return todayNewLeads
    }

    fun getOverAllNewLead(): LiveData<Int> {
        val status = getApplication<Application>().getString(R.string.status_new_lead)
        // getOverAll serves the new-lead, interested and converted totals alike; only the status
        // string differs.
        todayNewLeads = getAppDatabaseRepository().getOverAll(status)!!
        return todayNewLeads
    }

    fun getInterestedLeadByDate(dateBy: String): LiveData<Int> {
        val startDate: Int = DateUtils.getStartDate(getApplication<Application>(), dateBy)
        val endDate: Int = DateUtils.getEndDate(getApplication<Application>(), dateBy)
        val status = getApplication<Application>().getString(R.string.interested)
        todayInterested = getAppDatabaseRepository().getInterestedLeadByDate(startDate, endDate, status)!!
        return todayInterested
    }

    fun getOverAllInterested(): LiveData<Int> {
        val status = getApplication<Application>().getString(R.string.interested)
        todayInterested = getAppDatabaseRepository().getOverAll(status)!!
        return todayInterested
    }

    fun getConvertedLeadByDate(dateBy: String): LiveData<Int> {
        val startDate: Int = DateUtils.getStartDate(getApplication<Application>(), dateBy)
        val endDate: Int = DateUtils.getEndDate(getApplication<Application>(), dateBy)
        val status = getApplication<Application>().getString(R.string.status_converted)
        todayConverted = getAppDatabaseRepository().getConvertedLeadByDate(startDate, endDate, status)!!
        return todayConverted
    }

    fun getOverAllConverted(): LiveData<Int> {
        val status = getApplication<Application>().getString(R.string.status_converted)
        todayConverted = getAppDatabaseRepository().getOverAll(status)!!
        return todayConverted
    }

    fun getFollowupByDate(dateBy: String): LiveData<Int> {
        val startDate: Int = DateUtils.getStartDate(getApplication<Application>(), dateBy)
        val endDate: Int = DateUtils.getEndDate(getApplication<Application>(), dateBy)
        // Follow-ups are counted by date alone, with no status filter.
        todayFollowup = getAppDatabaseRepository().getFollowupByDate(startDate, endDate)!!
        return todayFollowup
    }

    fun getOverAllFollowup(): LiveData<Int> {
        todayFollowup = getAppDatabaseRepository().getOverAllFollowup()!!
        return todayFollowup
    }

    fun getContactsCount(): LiveData<Int> {
        // The contact count takes no date or status, so it is the same in dated and overall modes.
        contactCount = getAppDatabaseRepository().getContactsCount()!!
        return contactCount
    }

    /**
     * Each display handler logs its own event name, then starts a screen with a status label,
     * showOverAll and filterBy as extras.
     */
    fun displayTodayNewLead(view: View) {
        MixPanelUtils.track(getApplication<Application>(), "TodayNewLeadsClicked")
        val context: Context = view.context
        val intent = Intent(view.context, TodaysActivity::class.java)
        intent.putExtra("arg_status", view.context.getString(R.string.status_new_lead))
        intent.putExtra("arg_show_overall", showOverAll)
        intent.putExtra("arg_filter_by", filterBy)
        // Starts from the view's context, so the new activity launches from whatever context hosts
        // the view.
        context.startActivity(intent)
    }

    fun displayTodayInterested(view: View) {
        MixPanelUtils.track(getApplication<Application>(), "TodayInterestedClicked")
        val context: Context = view.context
        val intent = Intent(view.context, TodaysActivity::class.java)
        intent.putExtra("arg_status", view.context.getString(R.string.status_interested))
        intent.putExtra("arg_show_overall", showOverAll)
        intent.putExtra("arg_filter_by", filterBy)
        context.startActivity(intent)
    }

    fun displayTodayConverted(view: View) {
        MixPanelUtils.track(getApplication<Application>(), "TodayConvertedClicked")
        val context: Context = view.context
        val intent = Intent(view.context, TodaysActivity::class.java)
        intent.putExtra("arg_status", view.context.getString(R.string.status_converted))
        intent.putExtra("arg_show_overall", showOverAll)
        intent.putExtra("arg_filter_by", filterBy)
        context.startActivity(intent)
    }

    fun displayTodayFollowup(view: View) {
        MixPanelUtils.track(getApplication<Application>(), "TodayFollowupClicked")
        val context: Context = view.context
        // Follow-ups open a search screen instead of the todays screen, keyed by arg_followup
        // rather than arg_status.
        val intent = Intent(view.context, SearchFollowupActivity::class.java)
        intent.putExtra("arg_followup", view.context.getString(R.string.today_s_followups))
        intent.putExtra("arg_show_overall", showOverAll)
        intent.putExtra("arg_filter_by", filterBy)
        context.startActivity(intent)
    }

    /**
     * Opens the add-contact screen with no extras; unlike the other handlers it ignores
     * showOverAll and filterBy.
     */
    fun addNewLead(view: View) {
        MixPanelUtils.track(getApplication<Application>(), "addYourFirstLeadClicked")
        val intent = Intent(view.context, AddContactActivity::class.java)
        view.context.startActivity(intent)
    }
}
