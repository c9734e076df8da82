/*
 * Validates a contact entered on a form, saves it to the local Room database, then sends it to the
 * server API. checkCustomerToAddUpdate is the entry point. It checks the plan, the name and the
 * email, then checks a new contact for duplicates and similar phone numbers, then calls
 * addUpdateCustomer. addUpdateCustomer normalises the assignee, stamps times and upload status,
 * then inside viewModelScope inserts or updates the local row and calls addContactApi or
 * updateContactApi, recording the server id or upload status when the server accepts it. Callers
 * set assignLead and budgetAmt before saving, because addUpdateCustomer reads both.
 */
package com.crm.leadmanager.dashboard.contacts.addcontact

import android.app.Application
import android.util.Patterns
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.R
import com.crm.leadmanager.network.response.ContactResponse
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableSettings
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddContactViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Receives validation errors, messages and the finish signal; every call goes through ?. so
     * nothing is shown when no listener is set.
     */
    var addContactListener: AddContactListener? = null

    /**
     * Reassigned in init to the repository's query of all TableAdditional rows.
     */
    var statusLeadSource: LiveData<List<TableAdditional>> = MutableLiveData()

    /**
     * Assignee the contact had before editing; an update compares it with the new assignTo to set
     * leadAssigned and to decide what assignee the server is sent.
     */
    var assignLead: String? = null

    /**
     * Raw budget text from the form; parsed with Utils.stringToDouble into detail1 on every save.
     */
    var budgetAmt = ""

    init {
        // Must run before the next line, which queries this repository.
        appDatabaseRepository = AppDatabaseRepository(application.applicationContext)
        statusLeadSource = appDatabaseRepository.getAdditionalAll()
    }

    fun getSettingByName(name: String): TableSettings? {
        return appDatabaseRepository.getSettingByName(name)
    }

    fun getCustomer(cust_id: Int): TableCustomer? {
        return appDatabaseRepository.getCustomerById2(cust_id)
    }

    fun getBusinessProfileWithoutLiveData() = appDatabaseRepository.getBusinessProfileWithoutLiveData()

    fun getUserList() = appDatabaseRepository.getUserListWithoutObserve()
    fun checkCustomerToAddUpdate(view: View, customer: TableCustomer) {

        // The plan check comes first, so users without a purchased plan never see field errors.
        if(!Utils.isPlanPurchased(application)){
            Utils.openUpgradeToProActivity(view.context)
            return
        }
        // Name is required; email is optional and is only matched against the Android email
        // pattern when non-blank. Only the first failing check is reported.
        if (customer.custName.isBlank()) {
            addContactListener?.setContactNameError(R.string.empty_contact_name)
            return
        } else if (!customer.custEmail.isNullOrBlank()) {
            if (!Patterns.EMAIL_ADDRESS.matcher(customer.custEmail).matches()) {
                addContactListener?.setEmailError(R.string.invalid_email_id)
                return
            }
        }

        // custId 0 marks a new contact; existing contacts skip both duplicate checks.
        if (customer.custId == 0) {
            // An existing contact with the same phone or email blocks the insert outright.
            if(appDatabaseRepository.isContactExist(customer.custPhone, customer.custEmail))
            {
                addContactListener?.showTostMessage("Contact already exist with this phone number or email.")
                return
            }

            // Similar phone numbers only warn. Each match is listed as "name : phone" on its own
            // line, e.g. two matches give "\nA : 1\nB : 2\n". The save then runs only on Yes.
            val similarCustomers = appDatabaseRepository.getSimilarPhoneCustomers(customer.custPhone)
            if (!similarCustomers.isNullOrEmpty()) {
                val activity = addContactListener?.getCurrentActivity()
                if (activity != null) {
                    var message = similarCustomers.fold("") { acc, similarCustomer ->
                        acc + "\n${similarCustomer.custName} : ${similarCustomer.custPhone}"
                    }
                    message += "\n"
                    val displayMessage = "A contact already exists with similar phone numbers: $message\nDo you want to continue adding this contact?"
                    DialogUtils.showConfirmationDialog(
                        activity,
                        "Similar Contacts",
                        displayMessage,
                        "Yes",
                        "No",
                        object : DialogUtils.Companion.ConfirmationCallback {
                            override fun onConfirmed() {
                                addUpdateCustomer(view, customer)
                            }
                            override fun onCancelled() {}
                        }
                    )
                    // Stops the unconditional save below; when no activity is available the dialog
                    // is skipped and the contact is saved directly.
                    return
                }
            }
            addUpdateCustomer(view, customer)
        } else {
            addUpdateCustomer(view, customer)
        }
    }

    fun addUpdateCustomer(view: View, customer: TableCustomer) {
        // Written only inside the insert coroutine, after a positive row id comes back.
        var returnCustId = 0
        // Blank or the "select user" label means unassigned (null); the "self" label becomes the
        // logged-in user name from app preferences; any other value is kept.
        if (customer.assignTo.isNullOrBlank() || customer.assignTo.equals(view.context.getString(R.string.select_user))) {
            customer.assignTo = null
        } else if (!customer.assignTo.isNullOrBlank() && customer.assignTo.equals(view.context.getString(R.string.self))) {
            customer.assignTo = Singleton.getAppPrefInstance(view.context).userName
        }

        customer.detail1 = Utils.stringToDouble(budgetAmt)

        // New contact: both timestamps get the same epoch value, apiUploadStatus 0 and active 1
        // before the insert.
        if (customer.custId == 0) {
            MixPanelUtils.track(application, "ContactSaved")

            customer.custCreateTime = DateUtils.unixEpochTimeStamp
            customer.custUpdateTime = DateUtils.unixEpochTimeStamp
            customer.apiUploadStatus = 0
            customer.active = 1

            viewModelScope.launch {
                val id = appDatabaseRepository.insertCustomer(customer)
                // Only a positive row id counts as success. Then the global count grows by one,
                // and the server call is skipped while a company file sync is running.
                if (id != null && id > 0) {
                    returnCustId = id.toInt()
                    globalDatabaseRepository.incrementCustomerCount(1)
                    if (!Singleton.isCompanyFileSyncing()) {
                        try {
                            FirebaseCrashlytics.getInstance().log("Add Contact: Insert Lead Request - '${customer.custName}'")
                            val insertCustomerResponse = addContactApi(customer)
                            FirebaseCrashlytics.getInstance().log("Add Contact: Insert Lead Response '${customer.custName}' Error Status - ${insertCustomerResponse?.error}")
                            // On server success the server's cust_id is stored on the local row
                            // with 1 if an assignee is set, else 0.
                            if (insertCustomerResponse != null && !insertCustomerResponse.error) {
                                val isLeadAssigned = if (customer.assignTo.isNullOrBlank()) 0 else 1
                                appDatabaseRepository.updateCustomerServerId( insertCustomerResponse.data.cust_id, id.toInt(),  isLeadAssigned)
                            }
                        } catch (e: Exception) {
                            // Network or parsing failures are only logged; the local row stays
                            // inserted.
                            FirebaseCrashlytics.getInstance().log("Add Contact: Insert Lead Exception - '${customer.custName}' - ${e.message}")
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }
        } else {
            MixPanelUtils.track(application, "ContactUpdate")
            // Update: apiUploadStatus 1 when the contact already has a server id, else 0.
            if (customer.serverCustId > 0) customer.apiUploadStatus =
                1 else customer.apiUploadStatus = 0
            customer.custUpdateTime = DateUtils.unixEpochTimeStamp
            customer.active = 1

            viewModelScope.launch {
                val to = customer.assignTo
                // Starts as the new assignee, or "" when there is none.
                var from: String? = to ?: ""
                var isLeadAssigned = 0

                // Same assignee after trimming chars up to space gives leadAssigned 1 and from
                // null; a different assignee gives 0 and keeps from; a missing old or new assignee
                // gives 0. Example: assignLead " Ann " and to "Ann" give 1.
                if (assignLead != null && to != null) {
                    if (assignLead!!.trim { it <= ' ' } == to.trim { it <= ' ' }) {
                        isLeadAssigned = 1
                        customer.leadAssigned = isLeadAssigned
                        from = null
                    } else {
                        customer.leadAssigned = isLeadAssigned
                    }
                } else {
                    isLeadAssigned = 0
                    customer.leadAssigned = isLeadAssigned
                }

                // The local write finishes on the IO dispatcher before the toast and any server
                // call.
                withContext(Dispatchers.IO) {
                    appDatabaseRepository.updateCustomer(customer)
                }

                addContactListener?.showTostMessage("Updated")

                // Only contacts that already have a server id are sent here; others get just the
                // local update.
                if (customer.serverCustId > 0) {
                    try {
                        // Computed before assignTo is overwritten below, so it reflects the
                        // locally saved assignment.
                        val isLeadAssigned = if (customer.assignTo.isNullOrBlank()) 0 else 1
                        // Admins send from (the new assignee, or null when unchanged); non-admins
                        // always send null.
                        if (Singleton.getAppPrefInstance(application).isAdmin) {
                            customer.assignTo = from
                        } else {
                            customer.assignTo = null
                        }
                        FirebaseCrashlytics.getInstance().log("Add Contact: Update Lead Request - '${customer.custName}'")
                        val updateContactApi = updateContactApi(customer)
                        FirebaseCrashlytics.getInstance().log("Add Contact: Update Lead Response '${customer.custName}' Error Status - ${updateContactApi?.error}")
                        if (updateContactApi != null && !updateContactApi.error) {
                            // On server success observe changes is turned off before the upload
                            // status is set to -1.
                            Singleton.setObserveChanges(false)
                            appDatabaseRepository.updateCustomerUploadStatus(-1, customer.custId, isLeadAssigned)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().log("Add Contact: Update Lead Exception - '${customer.custName}' - ${e.message}")
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }

        // Runs right after the coroutine is launched, without waiting for it to finish.
        addContactListener?.finishActivity(returnCustId)
    }

    /**
     * Moves the API call to the IO dispatcher; a null result is treated as failure by
     * addUpdateCustomer.
     */
    suspend fun addContactApi(tableCustomer: TableCustomer): ContactResponse? {
        return withContext(Dispatchers.IO) {
            apiRepository.addContact(tableCustomer)
        }
    }

    suspend fun updateContactApi(tableCustomer: TableCustomer): ContactResponse? {
        return withContext(Dispatchers.IO) {
            apiRepository.updateContact(tableCustomer)
        }
    }

    fun getLeadCountFromGlobal(): Int {
        // A null count from the global repository is reported as 0.
        return globalDatabaseRepository.getCustomerCount() ?: 0
    }

    fun getContactCount(): Int? {
        // The count is limited to the logged-in user name from preferences, which must be present.
        val userName = Singleton.getAppPrefInstance(application).userName
        return appDatabaseRepository.getContactsCountWithoutLiveData(userName!!)
    }

    fun bulkImport(view: View) {

        // Records the click before opening the import choice dialog.
        MixPanelUtils.track(view.context, "BulkImportClicked")

        DialogUtils.chooseImportByDialog(view.context)
    }

    fun getMultipleTypeSelectedData(remarks: String, ids: List<Int>) =
        appDatabaseRepository.getMultipleTypeSelectedData(remarks, ids)

}
