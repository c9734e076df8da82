/*
 * Serves the contacts screen: it hands out LiveData queries from the local database repository,
 * filtered by status, date range or search text, and runs the add, update and delete flows. Each
 * of those flows changes the local row first and then mirrors the change to the server through the
 * API repository. A failed remote delete is recorded as a TableDeletedData row of type "CUSTOMER",
 * and a successful update rewrites the row's upload status. Both repositories come from
 * BaseAndroidViewModel. Many getters apply !! to the repository result, so a null result throws
 * instead of producing an empty list.
 */
package com.crm.leadmanager.dashboard.contacts

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.dashboard.contacts.duplicate.DuplicateModel
import com.crm.leadmanager.model.ContactFilter
import com.crm.leadmanager.model.ContactsModel
import com.crm.leadmanager.network.response.ApiResponse
import com.crm.leadmanager.network.response.ApiResponseData
import com.crm.leadmanager.network.response.ContactResponse
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableDeletedData
import com.crm.leadmanager.roomdatabase.TableMultipleTypeData
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactsViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Holds only the most recent contacts query; each getter below replaces it, while LiveData
     * returned earlier stays live for whoever still observes it.
     */
    private var customerLiveData: LiveData<List<ContactsModel>> = MutableLiveData()
    private var statusLeadSource: LiveData<List<TableAdditional>> = MutableLiveData()

    /**
     * Must be set before deleteCustomer runs, because that method dereferences it with !! after
     * the local delete.
     */
    var contactsListener: ContactsListener? = null

    fun getAllContacts(contactFilter: ContactFilter, searchText: String?): LiveData<List<ContactsModel>> {
        customerLiveData = appDatabaseRepository.getAllContactsRecord(searchText, application, contactFilter)!!
        return customerLiveData
    }

    fun getUserList(): LiveData<List<TableUserManagement>> = appDatabaseRepository.getUserList()!!

    fun getUserListWithoutObserve():List<TableUserManagement> = appDatabaseRepository.getUserListWithoutObserve()!!

    fun isMultipleUser(): Boolean = appDatabaseRepository.isMultipleUser()

    fun getMultipleTypeData(remarks: List<String>): LiveData<List<TableMultipleTypeData>>? = appDatabaseRepository.getMultipleTypeData(remarks)

    /**
     * When argShowOverAll is true the date filter is ignored; otherwise DateUtils turns
     * argFilterByDate into Int start and end bounds. This path uses the repository's new-lead date
     * query, while the interested and converted variants use the date-range overload of
     * getContactsByStatus.
     */
    fun getNewLeadsContacts(argShowOverAll: Boolean, argFilterByDate: String?, searchText: String?): LiveData<List<ContactsModel>> {
        if (argShowOverAll) {
            customerLiveData = appDatabaseRepository.getContactsByStatus(searchText, application.getString(R.string.status_new_lead))!!
        } else {
            val fromDate: Int = DateUtils.getStartDate(application, argFilterByDate)
            val toDate: Int = DateUtils.getEndDate(application, argFilterByDate)
            customerLiveData = appDatabaseRepository.getTodayNewLeadsContacts(searchText, fromDate, toDate, application.getString(R.string.status_new_lead))!!
        }
        return customerLiveData
    }

    fun getInterestedContacts(argShowOverAll: Boolean, argFilterByDate: String?, searchText: String?): LiveData<List<ContactsModel>> {
        if (argShowOverAll) {
            customerLiveData = appDatabaseRepository.getContactsByStatus(searchText, application.getString(R.string.status_interested))!!
        } else {
            val fromDate: Int = DateUtils.getStartDate(application, argFilterByDate)
            val toDate: Int = DateUtils.getEndDate(application, argFilterByDate)
            customerLiveData = appDatabaseRepository.getContactsByStatus(searchText, fromDate, toDate, application.getString(R.string.status_interested))!!
        }
        return customerLiveData
    }

    fun getConvertedContacts(argShowOverAll: Boolean, argFilterByDate: String?, searchText: String?): LiveData<List<ContactsModel>> {
        if (argShowOverAll) {
            customerLiveData = appDatabaseRepository.getContactsByStatus(searchText, application.getString(R.string.status_converted))!!
        } else {
            val fromDate: Int = DateUtils.getStartDate(application, argFilterByDate)
            val toDate: Int = DateUtils.getEndDate(application, argFilterByDate)
            customerLiveData = appDatabaseRepository.getContactsByStatus(searchText, fromDate, toDate, application.getString(R.string.status_converted))!!
        }
        return customerLiveData
    }

    /**
     * Same as the fixed-status getters' overall branch, but the caller supplies the status string
     * and no date range applies.
     */
    fun getContactsByStatus(status: String, searchText: String?): LiveData<List<ContactsModel>> {
        customerLiveData = appDatabaseRepository.getContactsByStatus(searchText, status)!!
        return customerLiveData
    }

    fun getAdditionalAll(): LiveData<List<TableAdditional>> {
        statusLeadSource = appDatabaseRepository.getAdditionalAll()
        return statusLeadSource
    }

    /**
     * Users without a purchased plan are sent to the upgrade screen and return before the tracking
     * event or the add screen is reached.
     */
    fun addContact(view: View) {

        if (Utils.isPlanPurchased(application).not()){
            Utils.openUpgradeToProActivity(view.context)
            return
        }

        MixPanelUtils.track(application, "addContactClicked")
        val intent = Intent(view.context, AddContactActivity::class.java)
        view.context.startActivity(intent)
    }

    fun getCustomerById2(id: Int): TableCustomer? = appDatabaseRepository.getCustomerById2(id)

    fun isLeadNotAssign(id: Int): Boolean = appDatabaseRepository.isLeadNotAssign(id)

    /**
     * The local delete runs on IO before the toast, so the row is gone even if the server call
     * later fails. A null response, an error flag or a thrown exception all record the server id
     * in TableDeletedData.
     */
    fun deleteCustomer(customer: ContactsModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { appDatabaseRepository.deleteCustomer(customer.cust_id) }

            contactsListener!!.showTostMessage("Deleted: " + customer.cust_name)
            // A contact never uploaded has server_cust_id 0 or less, for example 0, so only the
            // local delete and the toast happen.
            if (customer.server_cust_id <= 0) return@launch

            try {
                val contactResponse: ApiResponse? = deleteContactApi(customer)
                if (contactResponse == null || contactResponse.error) {
                    appDatabaseRepository.insert(TableDeletedData(customer.server_cust_id, "CUSTOMER"))
                }
            } catch (e: Exception) {
                appDatabaseRepository.insert(TableDeletedData(customer.server_cust_id, "CUSTOMER"))
            }
        }
    }

    /**
     * Same flow as deleteCustomer without the toast; it runs in the caller's coroutine and on the
     * caller's dispatcher, for use across many contacts.
     */
    suspend fun bulkDeleteCustomer(customer: ContactsModel) {
        appDatabaseRepository.deleteCustomer(customer.cust_id)

        if (customer.server_cust_id <= 0) return

        try {
            val contactResponse: ApiResponse? = deleteContactApi(customer)
            if (contactResponse == null || contactResponse.error) {
                appDatabaseRepository.insert(TableDeletedData(customer.server_cust_id, "CUSTOMER"))
            }
        } catch (e: Exception) {
            appDatabaseRepository.insert(TableDeletedData(customer.server_cust_id, "CUSTOMER"))
        }
    }

    private suspend fun deleteContactApi(customer: ContactsModel): ApiResponse? = withContext(Dispatchers.IO) {
        // The stored app key must be non-null, or !! throws here and the callers record the
        // deletion as failed.
        apiRepository.deleteContactResponse(customer.server_cust_id, customer.username, Singleton.getAppPrefInstance(application).key!!)
    }

    /**
     * A null count from the repository becomes 0.
     */
    fun getFollowupDealsCount(custId: Int): Int = appDatabaseRepository.getFollowupDealsCount(custId) ?: 0

    /**
     * Assignees are compared after trimming. For example, previous "u1 " and new "u1" count as
     * unchanged: leadAssigned becomes 1 and assignId becomes null. A changed or missing assignee
     * gives leadAssigned 0, and assignId is the new assignee or "" when there is none.
     */
    fun update(customer: TableCustomer, previousLeadAssign: String?) {
        viewModelScope.launch {
            var assignId: String? = customer.assignTo ?: ""
            if (previousLeadAssign != null && customer.assignTo != null) {
                if (previousLeadAssign.trim() == customer.assignTo!!.trim()) {
                    customer.leadAssigned = 1
                    // Unchanged assignee is not sent to the server
                    assignId = null
                } else {
                    customer.leadAssigned = 0
                }
            } else {
                customer.leadAssigned = 0
            }

            // The local row is saved with the real assignTo before the same object is altered for
            // the API request below.
            withContext(Dispatchers.IO) { appDatabaseRepository.updateCustomer(customer) }
            if (customer.serverCustId <= 0) return@launch
            try {
                var assignLead = 0
                // assignLead is read before assignTo is replaced, so it tells whether any assignee
                // exists, not whether the assignee changed.
                if (!(customer.assignTo == null || customer.assignTo!!.isBlank())) {
                    assignLead = 1
                }
                // This mutates the caller's customer object; after an unchanged assignee its
                // assignTo is null.
                customer.assignTo = assignId
                val contactResponse: ContactResponse? = updateContactApi(customer)
                if (contactResponse != null && !contactResponse.error) {
                    // Only a non-error response rewrites the upload status to -1 along with
                    // assignLead. Exceptions are caught and ignored, so the local row keeps its
                    // earlier status.
                    appDatabaseRepository.updateCustomerUploadStatus(-1, customer.custId, assignLead)
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    suspend fun updateContactApi(tableCustomer: TableCustomer): ContactResponse? = withContext(Dispatchers.IO) {
        apiRepository.updateContact(tableCustomer)
    }

    /**
     * Returns the new server id, or 0 on a null response, an error flag or an exception. On
     * success the server id is written to the local row with lead-assign 0.
     */
    suspend fun addContactApi(contactsModel: ContactsModel): Int {
        try {
            val contactResponse: ContactResponse? = addContactApi(contactsModel.cust_id)
            if (contactResponse == null || contactResponse.error) {
                return 0
            } else {
                appDatabaseRepository.updateCustomerServerId(contactResponse.data.cust_id, contactsModel.cust_id, 0)
                return contactResponse.data.cust_id
            }
        } catch (e: java.lang.Exception) {
            return 0
        }
    }

    /**
     * Looks up the row by local id and requires it to exist (!!). Unlike retryAddContactApi it
     * does not switch to IO itself.
     */
    suspend fun addContactApi(cust_id: Int): ContactResponse? = apiRepository.addContact(appDatabaseRepository.getCustomerById2(cust_id)!!)

    /**
     * Runs the bulk assignment request on IO and returns the raw response for the caller to
     * inspect.
     */
    suspend fun bulkLeadAssign(list: ArrayList<Int>, key: String?, assignTo: String?): ApiResponseData = withContext(Dispatchers.IO) {
        apiRepository.bulkLeadAssign(list, key, assignTo)
    }

    fun updateCustomerLeadAssign(serverId: Int, assignTo: String, leadAssign: Int) {
        appDatabaseRepository.updateCustomerLeadAssign(serverId, assignTo, leadAssign)
    }

    fun getContactCount() = appDatabaseRepository.getContactsCountWithoutLiveData()

    fun getUsers() = appDatabaseRepository.getUserListWithoutObserve()

    suspend fun retryAddContactApi(cust_id: Int): ContactResponse? = withContext(Dispatchers.IO) {
        apiRepository.addContact(appDatabaseRepository.getCustomerById2(cust_id)!!)
    }

    /**
     * Same repository write as the success path of addContactApi, but the caller chooses the
     * lead-assign value.
     */
    fun updateContactTable(serverId: Int, custId: Int, leadAssign: Int) {
        appDatabaseRepository.updateCustomerServerId(serverId, custId, leadAssign)
    }

    fun getCustomerTableByServerId(server_cust_id: Int) = appDatabaseRepository.getCustomerTableByServerId(server_cust_id)

    fun getProductName() = appDatabaseRepository.getProductName()

    fun getSettingByName(name: String) = appDatabaseRepository.getSettingByName(name)

    /**
     * Bulk SMS is offered only when Utils reports the gold premium plan as active.
     */
    fun isBulkSmsAllowed() = Utils.isActivePlanIsGoldPremium(application)

    fun getMultipleTypeSelectedData(remarks: String, ids: List<Int>) = appDatabaseRepository.getMultipleTypeSelectedData(remarks, ids)

    fun getDuplicateContacts() = appDatabaseRepository.getDuplicateContacts()

    /**
     * A null duplicateModel passes null for both phone and email to the repository query.
     */
    fun getContactsByPhoneEmail(duplicateModel: DuplicateModel?, searchText: String?) = appDatabaseRepository.getContactsByPhoneEmail(duplicateModel?.phone, duplicateModel?.email, searchText)
}
