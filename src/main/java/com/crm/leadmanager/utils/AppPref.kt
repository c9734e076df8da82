/*
 * Wraps the app's default SharedPreferences in typed getters and setters, each reading or writing
 * one key with a fixed default for when nothing is stored. Every write goes through edit() and
 * apply(), so later reads see the new value at once while the disk write finishes in the
 * background. The permission, sync-time and no-argument auto-sync entries build their key from the
 * stored key value at call time, so whichever key is set first decides whose entries later calls
 * reach. The properties at the end forward to the get/set methods so Kotlin callers can use
 * property syntax.
 */
package com.crm.leadmanager.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import androidx.preference.PreferenceManager

class AppPref {
    /**
     * Only the Context constructor fills this. Left null, the ?. members read null (or their elvis
     * fallback) and skip writes, while the members that use !! throw NullPointerException.
     */
    private var prefs: SharedPreferences? = null

    /**
     * Leaves prefs null; see the field for what each member then does.
     */
    constructor()

    constructor(context: Context) {
        // Uses the package-wide default preferences file, so these key names share one namespace
        // with any other code reading that file.
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
    }

    var userName: String?
        set(email) {
            prefs?.edit()?.putString("user_name", email)?.apply()
        }
        get() {
            return prefs?.getString("user_name", null);
        }

    /**
     * Suffix for the per-user entries below. Because it is read on every call, changing it
     * switches those accessors to another set of entries without copying any values.
     */
    var key: String?
        set(key) {
            prefs?.edit()?.putString("key", key)?.apply()
        }
        get() {
            return prefs?.getString("key", null);
        }

    // Product id of the last subscription bought through Play Billing.
    var subscribeProductId: String?
        set(id) {
            prefs?.edit()?.putString("subscribe_product_id", id)?.apply()
        }
        get() {
            return prefs?.getString("subscribe_product_id", null);
        }

    var fcmToken: String?
        set(key) {
            prefs?.edit()?.putString("fcm_token", key)?.apply()
        }
        get() {
            return prefs?.getString("fcm_token", null);
        }

    fun setFcmTokenUpdatedToServerStatus(status: Boolean) {
        prefs?.edit()?.putBoolean("fcm_token_update", status)?.apply()
    }

    /**
     * Returns null rather than false when prefs is null, because the ?. chain short-circuits
     * before getBoolean runs.
     */
    val isFcmTokenUpdated: Boolean? get() {
        return prefs?.getBoolean("fcm_token_update", false);
    }

    fun setCurrencySymbol(symbol: String?) {
        prefs?.edit()?.putString("currency_symbol", symbol)?.apply()
    }

    fun getCurrencySymbol(): String? {
        // Falls back to "$" when nothing is stored. Passing null to setCurrencySymbol makes
        // putString remove the entry, so the next read gives "$" again.
        return prefs?.getString("currency_symbol", "$");
    }

    fun setCurrencySymbolRead(status: Boolean) {
        prefs?.edit()?.putBoolean("currency_symbol_read", status)?.apply()
    }

    fun isCurrencySymbolRead(): Boolean? {
        return prefs?.getBoolean("currency_symbol_read", false);
    }

    fun setNotificationData(data: String) {
        prefs?.edit()?.putString("notification_data", data)?.apply()
    }

    fun getNotificationData(): String? {
        return prefs?.getString("notification_data", null);
    }

    fun setPremium(enable: Boolean) {
        prefs?.edit()?.putBoolean("premium_pref", enable)?.apply()
    }

    fun isPremium(): Boolean {
        // The !! here needs prefs to be set, unlike the ?. accessors around it.
        return prefs!!.getBoolean("premium_pref", false)
    }

    fun setPurchaseTime(time: Long) {
        prefs?.edit()?.putLong("purchase_time_pref", time)?.apply()
    }

    fun getPurchaseTime(): Long {
        return prefs!!.getLong("purchase_time_pref", 0L)
    }

    fun setPlanId(planId: Int) {
        // Needs prefs to be set. Going through !!, it throws instead of silently skipping the
        // write.
        prefs!!.edit().putInt("plan_id_pref", planId).apply()
    }

    fun getPlanId(): Int? {
        // The declared Int? is never null, since !! either yields prefs or throws. A stored 0
        // reads the same as no plan stored.
        return prefs!!.getInt("plan_id_pref", 0)
    }

    fun setDemoSchedule(status: Boolean) {
        prefs?.edit()?.putBoolean("schedule_demo", status)?.apply()
    }

    val isDemoSchedule: Boolean get() {
        return prefs!!.getBoolean("schedule_demo", false)
    }

    fun setDemoPopUpOpenedFirstTime(status: Boolean) {
        prefs?.edit()?.putBoolean("schedule_demo_popup_opened_demo", status)?.apply()
    }

    val isDemoPopUpOpenedFirstTime: Boolean get() {
        return prefs!!.getBoolean("schedule_demo_popup_opened_demo", false)
    }

    fun setReachedToDashboard(status: Boolean) {
        prefs?.edit()?.putBoolean("reached_to_dashboard", status)?.apply()
    }

    fun hasReachedToDashboard(): Boolean {
        return prefs!!.getBoolean("reached_to_dashboard", false)
    }

    fun setAdmin(enable: Boolean) {
        prefs?.edit()?.putBoolean("admin_pref", enable)?.apply()
    }

    fun isAdmin(): Boolean {
        return prefs!!.getBoolean("admin_pref", false)
    }

    // Permissions, sync time and auto sync are stored per user key
    fun setUserPermission(userPermission: String?) {
        // With key "abc" the entry is user_permission_abc. With a null key, Kotlin string
        // concatenation produces user_permission_null.
        prefs?.edit()?.putString("user_permission_" + key, userPermission)?.apply()
    }

    fun getUserPermission(): String? {
        return prefs?.getString("user_permission_" + key, null);
    }

    fun setUserOtherPermission(userPermission: String?) {
        prefs?.edit()?.putString("user_other_permission_" + key, userPermission)?.apply()
    }

    fun getUserOtherPermission(): String? {
        return prefs?.getString("user_other_permission_" + key, null);
    }

    fun setSyncUpdatedTimeStamp(time_stamp: Int?) {
        // A null time_stamp is stored as 0. The getter also returns 0 when nothing is stored, so
        // the two cases read back the same.
        prefs?.edit()?.putInt("sync_time_stamp_" + key, time_stamp ?: 0)?.apply()
    }

    fun getSyncUpdatedTimeStamp(): Int? {
        return prefs?.getInt("sync_time_stamp_" + key, 0);
    }

    fun setAutoSync(enable: Boolean, key: String?) {
        // The parameter key shadows the property. A null or empty value skips the write, so no
        // bare auto_sync_ entry is created.
        if (!TextUtils.isEmpty(key))
            prefs?.edit()?.putBoolean("auto_sync_" + key, enable)?.apply()
    }

    fun isAutoSyncEnable(key: String?): Boolean? {
        // A null or empty key returns false without touching prefs. Otherwise the result is null
        // only when prefs is null.
        if (!TextUtils.isEmpty(key)) return prefs?.getBoolean("auto_sync_" + key, false)
        return false
    }

    fun setAutoSync(enable: Boolean) {
        // Uses the stored key property and has no emptiness check, so a null key writes
        // auto_sync_null.
        prefs?.edit()?.putBoolean("auto_sync_" + key, enable)?.apply()
    }

    val isAutoSyncEnable: Boolean? get() {
        return prefs?.getBoolean("auto_sync_" + key, false)
    }

    fun setPdfSupportMultiLanguage(enable: Boolean) {
        prefs?.edit()?.putBoolean("pdf_support_multiple_language", enable)?.apply()
    }

    val isPdfSupportMultiLanguage: Boolean get() {
        // The elvis turns a missing prefs into false, so this getter never throws and never
        // returns null.
        return prefs?.getBoolean("pdf_support_multiple_language", false) ?: false
    }

    fun setLastAppOpenTime(time_stamp: Int) {
        // Stored as Int, unlike the Long purchase, popup and review times.
        prefs?.edit()?.putInt("last_app_open_time", time_stamp)?.apply()
    }

    fun getLastAppOpenTime(): Int {
        return prefs?.getInt("last_app_open_time", 0) ?: 0
    }

    fun setAppOpenCount(count: Int) {
        // Stores only the count it is given. Incrementing is the caller's read-then-write through
        // getAppOpenCount.
        prefs?.edit()?.putInt("app_open_count", count)?.apply()
    }

    fun getAppOpenCount(): Int {
        return prefs?.getInt("app_open_count", 0) ?: 0
    }

    fun setAppOpenEventCountSentStatus(status: Boolean) {
        prefs?.edit()?.putBoolean("app_open_count_event_sent", status)?.apply()
    }

    fun getAppOpenEventCountSentStatus(): Boolean {
        return prefs?.getBoolean("app_open_count_event_sent", false) ?: false
    }

    fun setLeadCreatedEventCountSentStatus(status: Boolean) {
        prefs?.edit()?.putBoolean("lead_created_count_event", status)?.apply()
    }

    fun getLeadCreatedEventCountSentStatus(): Boolean {
        return prefs?.getBoolean("lead_created_count_event", false) ?: false
    }

    fun setNotificationDialogData(data: String) {
        prefs?.edit()?.putString("notification_dialog_data", data)?.apply()
    }

    fun getNotificationDialogData(): String? {
        return prefs?.getString("notification_dialog_data", null)
    }

    fun setOpenDialog(status: Boolean) {
        prefs?.edit()?.putBoolean("notification_dialog", status)?.apply()
    }

    fun getOpenDialog(): Boolean {
        return prefs?.getBoolean("notification_dialog", false) ?: false
    }

    val isBiometricEnable: Boolean get() {
        // Needs prefs to be set, through !!. Its setter below does the same.
        return prefs!!.getBoolean("biometric_pref", false)
    }

    fun setBiometricEnable(enable: Boolean) {
        prefs!!.edit().putBoolean("biometric_pref", enable).apply()
    }

    val isCalendarEventsEnable: Boolean get() {
        return prefs!!.getBoolean("calendar_event_pref", false)
    }

    fun setCalendarEventsEnable(enable: Boolean) {
        prefs!!.edit().putBoolean("calendar_event_pref", enable).apply()
    }

    fun setReminderTime(data: Int) {
        prefs?.edit()?.putInt("calendar_events_reminder", data)?.apply()
    }

    fun getReminderTime(): Int? {
        return prefs?.getInt("calendar_events_reminder", 0)
    }

    fun setNotificationSoundId(data: String?) {
        prefs?.edit()?.putString("notification_sound_id", data)?.apply()
    }

    fun getNotificationSoundId(): String? {
        // Defaults to "default". The id, name and raw sound entries are each set on their own, and
        // nothing here keeps them in step.
        return prefs?.getString("notification_sound_id", "default")
    }

    fun setNotificationSoundName(data: String) {
        prefs?.edit()?.putString("notification_sound_name", data)?.apply()
    }

    fun getNotificationSoundName(): String? {
        return prefs?.getString("notification_sound_name", "Default Sound")
    }

    fun setNotificationSoundRaw(data: Int) {
        prefs?.edit()?.putInt("notification_sound_raw", data)?.apply()
    }

    fun getNotificationSoundRaw(): Int? {
        // Returns 0 when unset, or null when prefs is null.
        return prefs?.getInt("notification_sound_raw", 0)
    }

    fun setWhatsappShare(data: String?) {
        prefs?.edit()?.putString("whatsapp_share", data)?.apply()
    }

    fun getWhatsappShare(): String? {
        // Defaults to "WhatsApp" when unset or after a null was written.
        return prefs?.getString("whatsapp_share", "WhatsApp")
    }

    fun setLogFileEnable(data: Boolean) {
        prefs?.edit()?.putBoolean("mail_log_file", data)?.apply()
    }

    val isLogFileEnable: Boolean get() {
        return prefs?.getBoolean("mail_log_file", false) ?: false
    }

    fun setCurrencyCode(data: String?) {
        prefs?.edit()?.putString("currency_code", data)?.apply()
    }

    fun getCurrencyCode(): String? {
        // Has no default, unlike getCurrencySymbol, so it returns null until a code is saved.
        return prefs?.getString("currency_code", null)
    }

    val isLocationEnableForLeads: Boolean get() {
        // Backed by the key country_enable. Renaming that key would stop saved values from being
        // read.
        return prefs!!.getBoolean("country_enable", false)
    }

    fun setLocationEnableForLeads(enable: Boolean) {
        prefs!!.edit().putBoolean("country_enable", enable).apply()
    }

    fun setLocationLabel(data: String?) {
        prefs?.edit()?.putString("location_label", data)?.apply()
    }

    fun getLocationLabel(): String? {
        // Defaults to "Country" when unset or after a null was written.
        return prefs?.getString("location_label", "Country")
    }

    val isSalesTargetEnable: Boolean get() {
        return prefs!!.getBoolean("sales_target_enable_pref", false)
    }

    fun setSalesTargetEnable(enable: Boolean) {
        prefs!!.edit().putBoolean("sales_target_enable_pref", enable).apply()
    }

    fun getNotificationPopUpTime(): Long {
        return prefs!!.getLong("notification_popup", 0L)
    }

    fun setNotificationPopUpTime(time: Long) {
        prefs!!.edit().putLong("notification_popup", time).apply()
    }

    val isAmountInWordsEnable: Boolean get() {
        return prefs!!.getBoolean("amt_in_words_pref", false)
    }

    fun setAmountInWordsEnable(enable: Boolean) {
        prefs!!.edit().putBoolean("amt_in_words_pref", enable).apply()
    }

    fun getNumberSystem(): String? {
        // Returns null until set. Writing null removes the entry again.
        return prefs!!.getString("number_system_pref", null)
    }

    fun setNumberSystem(value: String?) {
        prefs!!.edit().putString("number_system_pref", value).apply()
    }

    fun getCurrencySubunit(): String? {
        return prefs!!.getString("currency_subunit_pref", null)
    }

    fun setCurrencySubunit(value: String?) {
        prefs!!.edit().putString("currency_subunit_pref", value).apply()
    }

    fun getIndustryType(): String? {
        return prefs!!.getString("industry_type_pref", null)
    }

    fun setIndustryType(value: String?) {
        prefs!!.edit().putString("industry_type_pref", value).apply()
    }

    fun setReviewTime(timeInMillis: Long) {
        // The value is kept as given. The name suggests milliseconds, but nothing here converts or
        // checks it.
        prefs!!.edit().putLong("review_time_pref", timeInMillis).apply()
    }

    fun getReviewTime(): Long {
        // Returns 0 when no review time was stored.
        return prefs!!.getLong("review_time_pref", 0L)
    }

    // The other form of the accessors above, as the Kotlin callers write them. The added forms take other
    // JVM names, so that the ones above keep theirs.
    var currencySymbol: String?
        @JvmName("currencySymbolProperty") get() = getCurrencySymbol()
        /**
         * The getter and setter share the JVM name currencySymbolProperty yet differ in parameter
         * count, so they do not clash with each other.
         */
        @JvmName("currencySymbolProperty") set(value) = setCurrencySymbol(value)
    var currencyCode: String?
        @JvmName("currencyCodeProperty") get() = getCurrencyCode()
        @JvmName("currencyCodeProperty") set(value) = setCurrencyCode(value)
    var currencySubunit: String?
        @JvmName("currencySubunitProperty") get() = getCurrencySubunit()
        @JvmName("currencySubunitProperty") set(value) = setCurrencySubunit(value)
    var numberSystem: String?
        @JvmName("numberSystemProperty") get() = getNumberSystem()
        @JvmName("numberSystemProperty") set(value) = setNumberSystem(value)
    var locationLabel: String?
        @JvmName("locationLabelProperty") get() = getLocationLabel()
        @JvmName("locationLabelProperty") set(value) = setLocationLabel(value)
    var userPermission: String?
        @JvmName("userPermissionProperty") get() = getUserPermission()
        @JvmName("userPermissionProperty") set(value) = setUserPermission(value)
    var userOtherPermission: String?
        @JvmName("userOtherPermissionProperty") get() = getUserOtherPermission()
        @JvmName("userOtherPermissionProperty") set(value) = setUserOtherPermission(value)
    var syncUpdatedTimeStamp: Int?
        @JvmName("syncUpdatedTimeStampProperty") get() = getSyncUpdatedTimeStamp()
        @JvmName("syncUpdatedTimeStampProperty") set(value) = setSyncUpdatedTimeStamp(value)
    var planId: Int?
        @JvmName("planIdProperty") get() = getPlanId()
        /**
         * A null plan id is stored as 0, the same value getPlanId returns when unset.
         */
        @JvmName("planIdProperty") set(value) = setPlanId(value ?: 0)
    var purchaseTime: Long
        /**
         * Reads through !!, so it needs prefs to be set.
         */
        @JvmName("purchaseTimeProperty") get() = getPurchaseTime()
        @JvmName("purchaseTimeProperty") set(value) = setPurchaseTime(value)
    var lastAppOpenTime: Int
        @JvmName("lastAppOpenTimeProperty") get() = getLastAppOpenTime()
        @JvmName("lastAppOpenTimeProperty") set(value) = setLastAppOpenTime(value)
    var notificationPopUpTime: Long
        @JvmName("notificationPopUpTimeProperty") get() = getNotificationPopUpTime()
        @JvmName("notificationPopUpTimeProperty") set(value) = setNotificationPopUpTime(value)
    var notificationSoundId: String?
        @JvmName("notificationSoundIdProperty") get() = getNotificationSoundId()
        @JvmName("notificationSoundIdProperty") set(value) = setNotificationSoundId(value)
    var whatsappShare: String?
        @JvmName("whatsappShareProperty") get() = getWhatsappShare()
        @JvmName("whatsappShareProperty") set(value) = setWhatsappShare(value)
    var isAdmin: Boolean
        /**
         * The isAdmin() call resolves to the function, not this property, because a Boolean is not
         * callable. So there is no recursion.
         */
        @JvmName("isAdminProperty") get() = isAdmin()
        @JvmName("isAdminProperty") set(value) = setAdmin(value)
    var isPremium: Boolean
        @JvmName("isPremiumProperty") get() = isPremium()
        @JvmName("isPremiumProperty") set(value) = setPremium(value)
    /**
     * getKey and setKey share the JVM name keyFunction but differ in parameters. They forward to
     * the key property, whose own accessors keep the JVM names getKey and setKey.
     */
    @JvmName("keyFunction") fun getKey() = key
    @JvmName("keyFunction") fun setKey(value: String?) { key = value }
    /**
     * Forwards to the userName property in the same way, under the JVM name userNameFunction.
     */
    @JvmName("userNameFunction") fun getUserName() = userName
    @JvmName("userNameFunction") fun setUserName(value: String?) { userName = value }
}
