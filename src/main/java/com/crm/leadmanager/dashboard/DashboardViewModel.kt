/*
 * Backs the dashboard screen: it reads lead, contact, follow-up and business-profile data from the
 * local and global repositories, and turns the profile's plan name and expiry (Unix seconds) into
 * plan labels and upgrade-button visibility. It also sends a previous-month summary to the server
 * and unsubscribes pages from lead notifications. Network work runs in viewModelScope or in
 * suspend functions on Dispatchers.IO. Results reach the screen as LiveData or as direct return
 * values. A successful summary mail is reported back only through dashboardListener, which the
 * screen must set before calling sendPreviousMonthDataOnMail.
 */
package com.crm.leadmanager.dashboard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.R
import com.crm.leadmanager.manageleadtype.EnumPageFormStatus
import com.crm.leadmanager.model.CountryModel
import com.crm.leadmanager.network.API_Constants
import com.crm.leadmanager.network.ApiAdapter
import com.crm.leadmanager.network.RequestJson
import com.crm.leadmanager.notifications.MyNotification
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableMappingColumn
import com.crm.leadmanager.roomdatabase.TableSettings
import com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany
import com.crm.leadmanager.upgradetopro.Plan
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.ReadCsv
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DashboardViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Optional callback; when it is null, a successful mail send is not recorded in settings.
     */
    var dashboardListener: DashboardListener? = null

    var contactsLiveDate: LiveData<List<TableCustomer>>? = MutableLiveData()
    var leadCountLiveData: LiveData<Int?>? = MutableLiveData()
    /**
     * Read once at construction; the !! throws if the repository returns null instead of a
     * LiveData.
     */
    var businessProfileLiveData: LiveData<TableBusinessProfile?> = appDatabaseRepository.getBusinessProfile()!!

    fun getLeadCount(): LiveData<Int?>? {
        // Each call replaces the field with the global database's contact-count LiveData, so
        // observers must attach to the returned value, not to an earlier one.
        leadCountLiveData = globalDatabaseRepository.getContactCount()
        return leadCountLiveData
    }

    fun getContactCount(): Int? {
        return appDatabaseRepository.getContactsCountWithoutLiveData()
    }

    fun getContactCountPerUser(): Int? {
        // Counts only contacts for the user name stored in app preferences; the !! throws if no
        // user name has been saved yet.
        val userName = Singleton.getAppPrefInstance(getApplication()).userName
        return appDatabaseRepository.getContactsCountWithoutLiveData(userName!!)
    }

    fun fetchFollowUpTaskCount(): LiveData<Int> {
        // The current time is captured once, so the returned LiveData counts follow-ups against
        // the moment of this call, not a moving clock.
        val currentTime = DateUtils.getUnixEpochTimeStamp()
        return appDatabaseRepository.getFollowUpBadges(currentTime)!!
    }

    fun getSettings(): LiveData<List<TableSettings>> {
        return appDatabaseRepository.getSetting()!!
    }

    /**
     * Text showing the free plan or the active subscription with its expiry date.
     */
    fun getPurchaseStatusText(): String {
        var purchaseMsg: String = getApplication<Application>().getString(R.string.free_plan_msg)

        val businessProfile = appDatabaseRepository.getBusinessProfileWithoutLiveData()

        if (businessProfile != null) {
            val planName = Utils.getPlanName(businessProfile)
            val expiryDateInSecond = businessProfile.expiryDate ?: 0
            val currentTime = DateUtils.getUnixEpochTimeStamp()
            // An expiry of zero, a missing expiry or a past expiry all keep the free-plan message.
            if (expiryDateInSecond > 0 && expiryDateInSecond > currentTime) { // Valid plan

                // The expiry is stored in seconds and widened to Long before multiplying by 1000,
                // so the millisecond value cannot overflow Int.
                val expiryDate = DateUtils.getSubscriptionDateFormat(expiryDateInSecond.toLong() * 1000)

                // Without a resolvable plan name, only the billing date is shown.
                purchaseMsg = if (planName.isBlank()) {
                    getApplication<Application>().getString(R.string.next_billing_date, expiryDate)
                } else {
                    getApplication<Application>().getString(R.string.paid_plan_msg, planName, expiryDate)
                }
            }
        }

        return purchaseMsg
    }


    fun getPlanType(): String {
        val tableBusinessProfile = appDatabaseRepository.getBusinessProfileWithoutLiveData()

        // Stays "Free", without the " Plan" suffix, when no business profile exists.
        var planType = "Free"
        if (tableBusinessProfile != null) {
            val plan_name: String = tableBusinessProfile.plan_name ?: ""

            // Names containing "razorpay" are classified by substring. For example,
            // "razorpay_yearly" gives the yearly label, while a razorpay name with neither
            // "yearly" nor "monthly" keeps "Free".
            if (plan_name.contains("razorpay")) {

                if (plan_name.contains("yearly")) {
                    planType = getApplication<Application>().getString(R.string.yearly)
                } else if (plan_name.contains("monthly")) {
                    planType = getApplication<Application>().getString(R.string.monthly)
                }

            } else {

                // Other names are matched exactly against the known SKUs. Four yearly variants map
                // to yearly, the three-month SKU maps to quarterly, and every other value,
                // including any unknown SKU, falls back to monthly.
                if (plan_name == Plan.YEARLY_PLAN_SKU || plan_name == Plan.YEARLY_PLAN_DISCOUNT_10_SKU || plan_name == Plan.YEARLY_PLAN_DISCOUNT_15_SKU || plan_name == Plan.YEARLY_PLAN_DISCOUNT_20_SKU) {

                    planType = getApplication<Application>().getString(R.string.yearly)

                } else if (plan_name == Plan.MONTHLY_PLAN_SKU_3_MONTHS) {

                    planType = getApplication<Application>().getString(R.string.quarterly)

                } else {

                    planType = getApplication<Application>().getString(R.string.monthly)
                }

            }

            val expiryDate = tableBusinessProfile.expiryDate
            val currentTime = DateUtils.getUnixEpochTimeStamp()
            // The expiry suffix is added only for a plan that is still in the future. For example,
            // a monthly plan expiring after now becomes "Monthly Plan, Expire on …", and an
            // expired one becomes "Monthly Plan".
            planType = if (expiryDate != null && expiryDate > 0 && expiryDate > currentTime) {
                "$planType Plan, Expire on ${DateUtils.getDateTime(expiryDate)}"
            } else {
                "$planType Plan"
            }
        }

        return planType
    }

    /**
     * Returns true only when the plan is active and more than 15 days remain before expiry. No
     * profile, or an expiry of zero, shows the button.
     */
    fun hideUpgradeToPro(): Boolean {
        val businessProfile = appDatabaseRepository.getBusinessProfileWithoutLiveData()

        val currentTime = DateUtils.getUnixEpochTimeStamp()
        var hideProButton = false

        if (businessProfile != null) {

            val expiryDateInSecond = businessProfile.expiryDate ?: 0
            if (expiryDateInSecond > 0 && expiryDateInSecond > currentTime) { // Active Plan

                val cal = Calendar.getInstance()
                cal.setTimeInMillis(expiryDateInSecond.toLong() * 1000)
                // Moves back 15 calendar days from expiry. With an expiry 20 days ahead, the
                // shifted time is 5 days ahead, which is greater than now, so the button is
                // hidden. With 10 days left, the shifted time is 5 days in the past, so the button
                // is shown.
                cal.add(Calendar.DAY_OF_MONTH, -15)

                if (cal.timeInMillis / 1000 > currentTime) { // Active plan more than 15 days
                    hideProButton = true
                }
            }
        }
        return hideProButton
    }

    fun setCurrencySymbol(country: String?) {
        // Null or blank countries are ignored, and the stored symbol is left as it was.
        if (country != null && !country.isBlank()) {
            viewModelScope.launch {
                // The country CSV is read on the IO dispatcher; the loop and the preference write
                // resume on the viewModelScope dispatcher.
                val countryList = returnCountryInBackground()
                if (countryList != null) {
                    for (model in countryList) {
                        // The match is exact and case-sensitive. The first matching row wins, and
                        // if nothing matches the preference is unchanged.
                        if (model.country == country) {
                            Singleton.getAppPrefInstance(getApplication()).currencySymbol = model.currencySymbol
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * The repository and database reads run on the calling thread; only the network call is moved
     * to the IO dispatcher.
     */
    fun sendPreviousMonthDataOnMail(startDate: Int, endDate: Int) {
        val htmlData = appDatabaseRepository.getPreviousMonthData(startDate, endDate)
        val tableBusinessProfile = appDatabaseRepository.getBusinessProfileWithoutLiveData()
        val userList = appDatabaseRepository.getUserListWithoutObserve()

        val cal = Calendar.getInstance()
        // The period label is always the calendar month before today, formatted as a short month
        // name and year, whatever startDate and endDate cover.
        cal.add(Calendar.MONTH, -1)
        val month_name = SimpleDateFormat("MMM-yyyy").format(cal.time)
        val tokens = month_name.split("-").toTypedArray()
        val summaryPeriod = tokens[0] + "-" + tokens[1]

        val dataArray = JsonArray()
        var jsonObject = JsonObject()
        jsonObject.addProperty("label", "Total Lead")
        // Each of the seven counts defaults to 0 when the repository returns no summary, so the
        // array always has seven entries in a fixed order.
        jsonObject.addProperty("count", htmlData?.total_lead ?: 0)
        dataArray.add(jsonObject)

        jsonObject = JsonObject()
        jsonObject.addProperty("label", "New Lead")
        jsonObject.addProperty("count", htmlData?.new_lead ?: 0)
        dataArray.add(jsonObject)

        jsonObject = JsonObject()
        jsonObject.addProperty("label", "Interested")
        jsonObject.addProperty("count", htmlData?.interested ?: 0)
        dataArray.add(jsonObject)

        jsonObject = JsonObject()
        jsonObject.addProperty("label", "Converted")
        jsonObject.addProperty("count", htmlData?.converted ?: 0)
        dataArray.add(jsonObject)

        jsonObject = JsonObject()
        jsonObject.addProperty("label", "Followup Created")
        jsonObject.addProperty("count", htmlData?.followup_created ?: 0)
        dataArray.add(jsonObject)

        jsonObject = JsonObject()
        jsonObject.addProperty("label", "Followup Completed")
        jsonObject.addProperty("count", htmlData?.followup_completed ?: 0)
        dataArray.add(jsonObject)

        jsonObject = JsonObject()
        jsonObject.addProperty("label", "Deal Created")
        jsonObject.addProperty("count", htmlData?.deal_created ?: 0)
        dataArray.add(jsonObject)

        /**
         * get only user records not a role of admin.
         */
        val userArray = JsonArray()
        var numberOfUser = 0
        if (userList != null) {
            for (tableUserManagement in userList) {
                // Only entries whose role equals "user", ignoring case, are counted and listed, so
                // noOfUsers excludes admins.
                if (tableUserManagement.role.equals("user", ignoreCase = true)) { //user
                    numberOfUser++
                    jsonObject = JsonObject()
                    jsonObject.addProperty("display_name",
                        Utils.getDisplayName(tableUserManagement.displayName, tableUserManagement.username))
                    jsonObject.addProperty("user_email_id", tableUserManagement.username)
                    userArray.add(jsonObject)
                }
            }
        }

        val expiryDateInsec = tableBusinessProfile?.expiryDate ?: 0
        // A zero expiry is sent as an empty expiry_date rather than a formatted date.
        val formattedExpiryDate = if (expiryDateInsec != 0) DateUtils.getMonthlySummaryDateFormat(expiryDateInsec) else ""
        var planType: String = Utils.getPlanName(tableBusinessProfile)

        if (planType.isBlank()) {
            planType = "Free Plan"
        }

        val postParams = JsonObject()
        postParams.addProperty("company_key", tableBusinessProfile?.key)
        postParams.addProperty("company_name", (tableBusinessProfile?.businessName))
        postParams.addProperty("mail_to", tableBusinessProfile?.businessEmail)
        postParams.addProperty("phone", tableBusinessProfile?.businessPhone)
        postParams.addProperty("statsPeriod", summaryPeriod)
        postParams.addProperty("noOfUsers", numberOfUser)
        postParams.addProperty("expiry_date", formattedExpiryDate)
        postParams.addProperty("plan_name", planType)
        postParams.addProperty("max_user_limit", tableBusinessProfile?.maxUserLimit)

        postParams.add("userData", userArray)
        postParams.add("data", dataArray)

        viewModelScope.launch {
            var returnedObject: JsonObject? = null
            // Any exception from the mail API is printed and leaves returnedObject null, which is
            // then treated as an error.
            withContext(Dispatchers.IO) {
                try {
                    returnedObject = apiRepository.sendMailApiResponse(postParams)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Starts as an error, so success requires a non-null response whose "error" field is
            // present and false.
            var error = true
            if (returnedObject != null) {
                if (returnedObject!!["error"] != null) {
                    error = returnedObject!!["error"].asBoolean
                }
            }

            if (!error) {
                val currentTimeStamp = DateUtils.getUnixEpochTimeStamp()
                // Records the send time in Unix seconds under "recordSentToMail" through the
                // listener, so nothing is stored if the listener is null.
                dashboardListener?.updateSettings("recordSentToMail",
                    currentTimeStamp.toString(),
                    1,
                    "")

                // Post sendMonthlySummary data
                try {
                    // The Gson payload is re-parsed as an org.json object, because
                    // MixPanelUtils.track takes that type. A tracking failure is only printed and
                    // does not undo the settings update.
                    val jsonProperties = JSONObject(postParams.toString())
                    MixPanelUtils.track(getApplication(), "sendMonthlySummary", jsonProperties)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher; callers receive null or a list exactly as ReadCsv returns it.
     */
    private suspend fun returnCountryInBackground(): ArrayList<CountryModel>? {
        return withContext(Dispatchers.IO) {
            ReadCsv.readCountry(getApplication<Application>())
        }
    }

    fun getTableCompany(): TableCompany? {
        // Looks the company up by the key stored in app preferences; the !! throws if no key is
        // saved.
        return globalDatabaseRepository.getCompany(Singleton.getAppPrefInstance(getApplication()).key!!)
    }

    fun clearTable() {
        // Reset Sync Time
        Singleton.getAppPrefInstance(getApplication()).syncUpdatedTimeStamp = 0

        // The sync timestamp is set to zero before the tables are wiped, so both are reset in one
        // call.
        appDatabaseRepository.clearAllTable()
    }

    fun getActivePageData(): List<TableMappingColumn> {
        return appDatabaseRepository.getActivePageData()!!
    }

    /**
     * Blocks the calling coroutine's thread, because the HTTP request uses a synchronous
     * execute(). Every failure, including a missing "success" field, is printed and swallowed.
     */
    suspend fun unsubscribePages(tableMappingColumn: TableMappingColumn) {
        try {
            //try to unsubscribed from facebook
            val url = API_Constants.GRAPH_BASE_URL + "v20.0/" + tableMappingColumn.pageId + "/subscribed_apps?subscribed_fields=leadgen&access_token=" + tableMappingColumn.pageToken
            val unsubscribedApps = ApiAdapter().apiClient.getUnsubscribedApps(url)
            var success = false
            val response = unsubscribedApps.execute()
            if (response != null && response.isSuccessful) {
                val returnedObject = response.body()
                if (returnedObject != null) {
                    // Success depends only on the response's "success" flag; an unsuccessful HTTP
                    // status leaves it false.
                    success = returnedObject["success"].asBoolean
                }
            }

            if (success) { // Try to unsubscribe, Update other user's Token
                // The status is set on the caller's object before the server update, so that
                // object stays inactive even if the server rejects it. The local row is left as it
                // was.
                tableMappingColumn.active = EnumPageFormStatus.PAGE_ID_INACTIVE.text
                val tokenUpdateResponse = apiRepository.getMappingColumnResponse(RequestJson.getMappingColumnJson(tableMappingColumn)) as JsonObject
                var tokenUpdated = false
                if (tokenUpdateResponse["error"] != null) {
                    tokenUpdated = !tokenUpdateResponse["error"].asBoolean
                }

                // The local row is updated and the token-expiry notification for this mapId is
                // cancelled only after the server reports "error" as false.
                if (tokenUpdated) {
                    appDatabaseRepository.updateMappingColumn(tableMappingColumn)
                    MyNotification.cancelFacebookTokenExpiryNotification(getApplication(), tableMappingColumn.mapId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
