/*
 * Lazily creates and caches, once per process, the preference objects, a number formatter, a
 * call-view helper and two analytics clients, along with shared flags, a lead list and a country
 * map. Each getter builds its object on the first call and returns that same object afterwards, so
 * the arguments passed on later calls have no effect. No method here resets a cached instance once
 * it is made.
 */
package com.crm.leadmanager.utils

import android.app.Application
import android.content.Context
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.crm.leadmanager.model.ContactsModel
import com.crm.leadmanager.model.CountryModel
import com.crm.leadmanager.phonecallpopup.CallViewHelper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.text.NumberFormat
import java.util.Locale

/**
 * One holder per process, so every field here is shared app-wide.
 */
object Singleton {
    private var appPref: AppPref? = null
    private var followupPref: FollowupPref? = null
    private var numberFormatInstance: NumberFormat? = null
    private var amplitudeClientInstance: AmplitudeClient? = null
    private var mixPanelInstance: MixpanelAPI? = null
    private var mCallViewHelper: CallViewHelper? = null
    private var mObserveChanges: Boolean = true
    private var isCompanySyncing:Boolean = false
    private var countryListHashMap: HashMap<String, CountryModel>? = null
    /**
     * The JvmName overrides stop the property accessors from clashing on the JVM with the explicit
     * getLeadList and setLeadList functions below, which have the same signatures.
     */
    @get:JvmName("leadListProperty") @set:JvmName("leadListProperty")
    var leadList: ArrayList<ContactsModel> = ArrayList()

    /**
     * Only the context from the first call builds the preference object, and later contexts are
     * ignored.
     */
    fun getAppPrefInstance(context: Context): AppPref {
        if (appPref == null)
            appPref = AppPref(context)
        return appPref as AppPref
    }

    fun getFollowupPrefInstance(context: Context): FollowupPref {
        if (followupPref == null)
            followupPref = FollowupPref(context)
        return followupPref as FollowupPref
    }

    val numberFormat: NumberFormat
        @JvmName("numberFormatProperty") get() = getNumberFormat()

    /**
     * The en-IN locale uses Indian digit grouping and both fraction-digit limits are two, so
     * 1234567.5 formats as 12,34,567.50.
     */
    fun getNumberFormat(): NumberFormat {
        if (numberFormatInstance == null) {
            numberFormatInstance = NumberFormat.getNumberInstance(Locale("en",
                    "IN"))
            numberFormatInstance?.minimumFractionDigits = 2
            numberFormatInstance?.maximumFractionDigits = 2
        }
        return numberFormatInstance as NumberFormat
    }

    /**
     * If the first call passes null, the cached helper is built with that null context.
     */
    fun getCallViewHelper(context: Context?): CallViewHelper? {
        if (mCallViewHelper == null) {
            mCallViewHelper = CallViewHelper(context)
        }
        return mCallViewHelper
    }

    fun getMixPanelInstance(context:Context):MixpanelAPI{
        if (mixPanelInstance == null) {
            mixPanelInstance = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN")
        }
        return mixPanelInstance as MixpanelAPI
    }
    /**
     * Initialization and foreground tracking happen only on the first call, and later calls return
     * the same client whatever application they pass.
     */
    open fun getAmplitudeClientInstance(application: Application?):AmplitudeClient?{
        if(amplitudeClientInstance ==null){
            amplitudeClientInstance = Amplitude.getInstance().initialize(application, "YOUR_AMPLITUDE_API_KEY").enableForegroundTracking(application)
        }
        return amplitudeClientInstance
    }


    fun observeChanges(): Boolean {
        return mObserveChanges
    }

    fun setObserveChanges(observeChange: Boolean) {
        mObserveChanges = observeChange
    }

    fun isCompanyFileSyncing():Boolean{
        return isCompanySyncing
    }

    fun setCompanySyncingStart(syncingStart:Boolean){
        isCompanySyncing = syncingStart
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show through getLeadList.
     */
    open fun setLeadList(list: ArrayList<ContactsModel>) {
        leadList = list
    }

    open fun getLeadList(): ArrayList<ContactsModel> {
        return leadList
    }

    var countryHashMap: HashMap<String, CountryModel>?
        @JvmName("countryHashMapProperty") get() = getCountryHashMap()
        @JvmName("countryHashMapProperty") set(value) = setCountryHashMap(value)

    /**
     * Returns null until setCountryHashMap has been called at least once.
     */
    fun getCountryHashMap(): HashMap<String, CountryModel>? {
        return countryListHashMap
    }

    // Merges the given entries into the cached country map, creating it on first use
    fun setCountryHashMap(countryList: Map<String, CountryModel>?) {
        // A null argument still leaves an empty map in place, existing keys are never removed, and
        // an incoming entry replaces one with the same key.
        if (countryListHashMap == null) {
            countryListHashMap = HashMap()
        }
        if (countryList != null) {
            countryListHashMap?.putAll(countryList)
        }
    }
}
