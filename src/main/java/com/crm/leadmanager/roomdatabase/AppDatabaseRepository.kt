/*
 * Wraps the Room DAO for the CRM's local database in one repository class, so screens, sync and
 * reporting code reach customers, deals, follow-ups, products, settings, users, locations and
 * folder files through a single object. Most methods forward to appDao with a safe call, so an
 * unset DAO makes them return null or do nothing. The contact-list, search, report, sales-target
 * and monthly-summary methods instead build raw SQL text, escape quoted strings with escapeSql,
 * bind some filter values as arguments and run the result through SimpleSQLiteQuery. Read methods
 * come in two kinds: LiveData ones that callers observe, and direct ones that return a value to
 * the calling thread at once.
 */
package com.crm.leadmanager.roomdatabase

import android.app.Application
import android.content.Context
import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.duplicate.DuplicateModel
import com.crm.leadmanager.model.AssignedModel
import com.crm.leadmanager.model.ContactFilter
import com.crm.leadmanager.model.ContactsModel
import com.crm.leadmanager.model.FollowupModel
import com.crm.leadmanager.model.FollowupTaskModel
import com.crm.leadmanager.model.LeadRecordModel
import com.crm.leadmanager.model.PipeLineModel
import com.crm.leadmanager.model.SaleTargetModel
import com.crm.leadmanager.model.SearchModel
import com.crm.leadmanager.model.SpeedometerModel
import com.crm.leadmanager.model.SyncModel
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabase
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Utils

/**
 * Keeps no state besides appDao, and nearly every method goes through that one reference. A
 * repository built without a usable database therefore stays inert rather than failing when it is
 * constructed.
 */
class AppDatabaseRepository {

    /**
     * Null until the context constructor finds a database. The property is public and mutable, so
     * a caller may also assign it after construction.
     */
    var appDao: AppDao? = null

    /**
     * Leaves appDao null. Methods that forward with ?. then return null or do nothing, while
     * methods that cast the DAO result with as Int, as List or as LiveData throw instead.
     */
    constructor()

    /**
     * A null context, or a null result from AppDatabase.getDatabase, leaves appDao null, and no
     * error is raised here.
     */
    constructor(context: Context?) {
        if (context != null) {
            AppDatabase.getDatabase(context)?.let {
                appDao = it.appDao()
            }
        }
    }

    // Doubles single quotes so a value can sit inside an SQL string literal
    private fun escapeSql(value: String?): String? = value?.replace("'", "''")

    fun insertUser(userManagement: TableUserManagement) {
        appDao?.insert(userManagement)
    }

    fun updateUser(userManagement: TableUserManagement) {
        appDao?.update(userManagement)
    }

    /**
     * Passes back whatever Long the DAO insert yields; with no DAO the caller gets null and no id.
     */
    fun insertCustomer(customer: TableCustomer): Long? {
        return appDao?.insert(customer)
    }

    /**
     * orEmpty turns a null list into an empty one, so the DAO always receives a non-null list.
     */
    fun insertAllContacts(tableCustomerList: List<TableCustomer>?) {
        appDao?.insertAllContacts(tableCustomerList.orEmpty())
    }

    fun updateAllContacts(tableCustomerList: List<TableCustomer>?) {
        appDao?.updateAllContacts(tableCustomerList.orEmpty())
    }

    fun updateCustomer(customer: TableCustomer): Int? {
        return appDao?.update(customer)
    }

    fun deleteCustomer(customer: TableCustomer) {
        appDao?.deleteCustomer(customer)
    }

    /**
     * Overload of the entity version that deletes by local cust_id and returns the DAO's Int
     * result, or null when there is no DAO.
     */
    fun deleteCustomer(cust_id: Int): Int? {
        return appDao?.deleteCustomerById(cust_id)
    }

    fun deleteCustomerByServerId(server_cust_id: Int) {
        appDao?.deleteCustomerByServerId(server_cust_id)
    }

    fun insertDeals(deals: TableDeals): Long? {
        return appDao?.insert(deals)
    }

    fun updateDeals(deals: TableDeals) {
        appDao?.update(deals)
    }

    fun deleteDeals(deals: TableDeals) {
        appDao?.deleteDeals(deals)
    }

    fun deleteDeals(deals_id: Int) {
        appDao?.deleteDealsById(deals_id)
    }

    fun deleteDealsByServerId(server_deal_id: Int) {
        appDao?.deleteDealsByServerId(server_deal_id)
    }

    fun deleteSalesTargetByServerId(server_sales_id: Int) {
        appDao?.deleteSalesTargetByServerId(server_sales_id)
    }

    fun insertFollowup(followup: TableFollowup): Long? {
        return appDao?.insert(followup)
    }

    fun updateFollowup(followup: TableFollowup) {
        appDao?.update(followup)
    }

    fun deleteFollowup(followup: TableFollowup) {
        appDao?.deleteFollowup(followup)
    }

    fun deleteFollowup(followup_id: Int) {
        appDao?.deleteFollowupById(followup_id)
    }

    fun deleteFollowupByServerId(server_followup_id: Int) {
        appDao?.deleteFollowupByServerId(server_followup_id)
    }

    fun getEventId(followup_id: Int): Int? {
        return appDao?.getEventId(followup_id)
    }

    /**
     * LiveData form for observers; getBusinessProfileWithoutLiveData below reads the same profile
     * directly on the calling thread.
     */
    fun getBusinessProfile(): LiveData<TableBusinessProfile?>? {
        return  appDao?.getBusinessProfile()
    }

    /**
     * Direct read that returns null both when there is no DAO and when the DAO yields no profile.
     */
    fun getBusinessProfileWithoutLiveData(): TableBusinessProfile? {
       return appDao?.getBusinessProfileWithoutLiveData()
    }

    fun insertBusinessProfile(businessProfile: TableBusinessProfile) {
        appDao?.insert(businessProfile)
    }

    fun updateBusinessProfile(businessProfile: TableBusinessProfile) {
        appDao?.update(businessProfile)
    }

    /**
     * The list overload returns nothing, while the single-row overload below returns the DAO's
     * Long.
     */
    fun insertAdditionalTable(tableAdditional: List<TableAdditional>) {
        appDao?.insert(tableAdditional)
    }

    fun insertAdditionalTable(tableAdditional: TableAdditional): Long? {
        return appDao?.insert(tableAdditional)
    }

    fun updateAdditionalTable(tableAdditional: TableAdditional) {
        appDao?.update(tableAdditional)
    }

    /**
     * The cast to a non-null LiveData means a repository with no DAO throws here instead of
     * returning null.
     */
    fun getAllContacts(): LiveData<List<TableCustomer>> {
        return appDao?.getAllContacts() as LiveData<List<TableCustomer>>
    }

    /**
     * Lists active customers in one status created inside [start, end], newest cust_id first,
     * optionally narrowed by a free-text search over six customer columns.
     */
    fun getTodayNewLeadsContacts(
        searchData: String?,
        start: Int,
        end: Int,
        status: String
    ): LiveData<List<ContactsModel>>? {

        // Shadows the parameter with its escaped form, so every later use in this method already
        // has quotes doubled; for example it's becomes it''s.
        val searchData = escapeSql(searchData)
        // Taken once per call and written into the SQL as a literal, so the reminder column
        // reflects the moment the query text was built. It is compared directly with
        // followup_reminder_date, so both must use the same time unit.
        val currentTime = DateUtils.getUnixEpochTimeStamp()
        val additionalQuery: StringBuilder = StringBuilder("")
        // A null or blank search adds nothing. Otherwise the clause starts with AND so it can
        // follow any earlier condition, and each column is matched with a %value% LIKE, so a hit
        // anywhere in the text counts.
        if(!searchData.isNullOrBlank()){
            additionalQuery.append("AND (")
            additionalQuery.append(" c.cust_name like '%" + searchData + "%'")
            additionalQuery.append(" or c.cust_phone like '%" + searchData + "%'")
            additionalQuery.append(" or c.cust_email like '%" + searchData + "%'")
            additionalQuery.append(" or c.cust_address like '%" + searchData + "%'")
            additionalQuery.append(" or c.product like '%" + searchData + "%'")
            additionalQuery.append(" or c.country like '%" + searchData + "%'")
            additionalQuery.append(" )")
        }

        // Two correlated subqueries add values to each row: deals_shared counts this customer's
        // deals, and followup_reminder_date takes one follow-up reminder later than currentTime,
        // or NULL when there is none. BETWEEN on cust_create_time includes both start and end, and
        // LIMIT 1000 caps the list.
        val cust_query = "select c.cust_id,c.server_cust_id,c.username,c.cust_name,c.cust_status,c.cust_lead_source,c.cust_email,c.cust_phone,c.cust_address,c.cust_notes,c.cust_create_time,c.assign_to,c.product,c.country,c.detail1," +
                "c.detail2,c.detail3,c.detail4,c.detail5,c.detail6, (select count(*) from deals where cust_id = c.cust_id) as deals_shared, (select followup_reminder_date from followup where followup_reminder_date > " + currentTime + " and cust_id=c.cust_id limit 1) as followup_reminder_date from customer c where c.cust_status='" + escapeSql(status) + "' " + additionalQuery.toString() +
                "  AND c.active=1 AND c.cust_create_time  between " + start + " AND " + end + " order by c.cust_id desc LIMIT 1000"
        val customerQuery =
            SimpleSQLiteQuery(cust_query)

        // Returns null when no DAO is set.
        return appDao?.getTodayNewLeadsContacts(customerQuery)
    }

    /**
     * Same shape as getTodayNewLeadsContacts, but the range is applied to cust_update_time, so it
     * lists customers whose record changed in [start, end] rather than those created then.
     */
    fun getContactsByStatus(
        searchData: String?,
        start: Int,
        end: Int,
        status: String
    ): LiveData<List<ContactsModel>>? {

        val searchData = escapeSql(searchData)
        val currentTime = DateUtils.getUnixEpochTimeStamp()
        val additionalQuery: StringBuilder = StringBuilder("")
        if(!searchData.isNullOrBlank()){
            additionalQuery.append("AND (")
            additionalQuery.append(" c.cust_name like '%" + searchData + "%'")
            additionalQuery.append(" or c.cust_phone like '%" + searchData + "%'")
            additionalQuery.append(" or c.cust_email like '%" + searchData + "%'")
            additionalQuery.append(" or c.cust_address like '%" + searchData + "%'")
            additionalQuery.append(" or c.product like '%" + searchData + "%'")
            additionalQuery.append(" or c.country like '%" + searchData + "%'")
            additionalQuery.append(" )")
        }

        // Here the search clause follows c.active=1 and the date test comes last; the order of the
        // ANDed conditions does not change which rows match.
        val cust_query = "select c.cust_id,c.server_cust_id,c.username,c.cust_name,c.cust_status,c.cust_lead_source,c.cust_email,c.cust_phone,c.cust_address,c.cust_notes,c.cust_create_time,c.assign_to,c.product,c.country,c.detail1," +
                "c.detail2,c.detail3,c.detail4,c.detail5,c.detail6, (select count(*) from deals where cust_id = c.cust_id) as deals_shared, (select followup_reminder_date from followup where followup_reminder_date > " + currentTime + " and cust_id=c.cust_id limit 1) as followup_reminder_date from customer c where c.cust_status='" + escapeSql(status) + "' " +
                " AND c.active=1 " + additionalQuery.toString() +
                " AND c.cust_update_time between " + start + " AND " + end + " order by c.cust_id desc LIMIT 1000"
        val customerQuery =
            SimpleSQLiteQuery(cust_query)

        return appDao?.getContactsByStatus(customerQuery)
    }

    /**
     * Variant with no date range: every active customer in the status that matches the search,
     * still newest first and capped at 1000 rows.
     */
    fun getContactsByStatus(searchData: String?,status: String): LiveData<List<ContactsModel>>? {

        val searchData = escapeSql(searchData)
        val currentTime = DateUtils.getUnixEpochTimeStamp()
        val additionalQuery: StringBuilder = StringBuilder("")
        if(!searchData.isNullOrBlank()){
            additionalQuery.append("AND (")
            additionalQuery.append(" c.cust_name like '%" + searchData + "%'")
            additionalQuery.append(" or c.cust_phone like '%" + searchData + "%'")
            additionalQuery.append(" or c.cust_email like '%" + searchData + "%'")
            additionalQuery.append(" or c.cust_address like '%" + searchData + "%'")
            additionalQuery.append(" or c.product like '%" + searchData + "%'")
            additionalQuery.append(" or c.country like '%" + searchData + "%'")
            additionalQuery.append(" )")
        }

        val cust_query = "select c.cust_id,c.server_cust_id,c.username,c.cust_name,c.cust_status,c.cust_lead_source,c.cust_email,c.cust_phone,c.cust_address,c.cust_notes,c.cust_create_time,c.assign_to,c.product,c.country,c.detail1," +
                "c.detail2,c.detail3,c.detail4,c.detail5,c.detail6, (select count(*) from deals where cust_id = c.cust_id) as deals_shared,  (select followup_reminder_date from followup where followup_reminder_date > " + currentTime + " and cust_id=c.cust_id limit 1) as followup_reminder_date from customer c where c.cust_status='" + escapeSql(status) + "' " +
                " AND c.active=1 " + additionalQuery.toString() + " order by c.cust_id desc LIMIT 1000"
        val customerQuery =
            SimpleSQLiteQuery(cust_query)

        return appDao?.getContactsByStatus(customerQuery)
    }

    /**
     * Reads every row at once for export instead of through LiveData; the non-null cast throws if
     * appDao is null.
     */
    fun getAllContactsForExport(): List<TableCustomer> {
        return appDao?.getAllContactsForExport() as List<TableCustomer>
    }

    /**
     * Same non-null LiveData cast as getAllContacts, so it throws without a DAO.
     */
    fun getAdditionalAll(): LiveData<List<TableAdditional>> {
        return appDao?.getAdditionalAll() as LiveData<List<TableAdditional>>
    }

    fun getAdditionalList(): List<TableAdditional>? {
        return appDao?.getAdditionalList()
    }

    /**
     * remarks is passed straight to the DAO to pick a subset; the cast throws without a DAO.
     */
    fun getAdditional(remarks: Int): LiveData<List<TableAdditional>> {
        return appDao?.getAdditional(remarks) as LiveData<List<TableAdditional>>
    }

    fun isRecordExistInAdditionalTable(
        name: String,
        remarks: Int
    ): Boolean {
        // The Int cast requires a DAO; a count above zero means a row with this name and remarks
        // already exists.
        val result = appDao?.isRecordExistInAdditionalTable(name, remarks) as Int
        return result > 0
    }

    fun deleteAdditional(additional: TableAdditional) {
        appDao?.deleteAdditional(additional)
    }

    /**
     * Adds a TableDeletedData row; getDataToDelete returns rows of this type and delete removes
     * one.
     */
    fun insert(deletedData: TableDeletedData) {
        appDao?.insert(deletedData)
    }

    fun delete(deletedData: TableDeletedData) {
        appDao?.delete(deletedData)
    }

    fun deleteAdditional(id: Int) {
        appDao?.deleteAdditionalById(id)
    }

    fun deleteAdditionalByServerId(server_id: Int) {
        appDao?.deleteAdditionalByServerId(server_id)
    }

    fun deleteLocationByServerId(server_id: Int) {
        appDao?.deleteLocationByServerId(server_id)
    }

    fun deleteMultipleTypeDataByServerId(server_id: Int) {
        appDao?.deleteMultipleTypeDataByServerId(server_id)
    }

    fun isStatusInUse(status: String): Boolean {
        // Counts customers through getStatusCountInCustomerTable2; any count above zero means the
        // status is still referenced, and the Int cast needs appDao set.
        val result = appDao?.getStatusCountInCustomerTable2(status) as Int
        return result > 0
    }

    fun isLeadSourceInUse(lead_source: String): Boolean {
        val result = appDao?.isLeadSourceInUse(lead_source) as Int
        return result > 0
    }

    /**
     * Blank strings become null before the DAO call, so an empty phone or email is passed as null
     * rather than as an empty match value.
     */
    fun isContactExist(phoneNumber: String?, email: String?): Boolean {
        val phone =
            if (!phoneNumber.isNullOrBlank()) phoneNumber else null
        val mail =
            if (!email.isNullOrBlank()) email else null

        // The Int cast needs a DAO; any count above zero reports a match.
        val result = appDao?.isContactExist(phone, mail) as Int
        return result > 0
    }

    // Compares digits only; fewer than 7 digits gives no matches
    fun getSimilarPhoneCustomers(phoneNumber: String?): List<TableCustomer> {
        if (phoneNumber == null) return emptyList()
        // Drops spaces, signs and punctuation; for example (12) 345-67 becomes 1234567, which has
        // exactly 7 digits and so passes the length check below.
        val digitsOnly = phoneNumber.filter { it.isDigit() }
        if (digitsOnly.length < 7) return emptyList()

        // A null from the DAO, or a missing DAO, becomes an empty list, so callers never receive
        // null.
        return appDao?.getSimilarPhoneCustomers(digitsOnly) ?: emptyList()
    }

    fun getStatusCountInCustomerTable(): LiveData<List<PipeLineModel>>? {
        return appDao?.getStatusCountInCustomerTable()
    }

    fun updateCustomerNotes(notes: String, custId: Int) {
        appDao?.updateCustomerNotes(notes, custId)
    }

    fun updateCustomerStatus(status: String, custId: Int) {
        appDao?.updateCustomerStatus(status, custId)
    }

    fun getCustomerById(id: Int): LiveData<TableCustomer>? {
        return appDao?.getCustomerById(id)
    }

    fun getCustomerById2(id: Int): TableCustomer? {
        return appDao?.getCustomerById2(id)
    }

    /**
     * True when the DAO count is positive; the Int cast needs appDao set.
     */
    fun isLeadNotAssign(id: Int): Boolean {
        val result = appDao?.isLeadNotAssign(id) as Int
        return result > 0
    }

    /**
     * Builds the follow-up task list: follow-ups with partial_hidden = 0, left-joined to customer
     * so each row carries cust_name, which is NULL when no customer matches, optionally limited to
     * one user and sorted by the chosen option.
     */
    fun getAllFollowUpTask(application: Application,userName: String?, argSelectedSortType: String?): LiveData<List<FollowupTaskModel>>? {
        val additionalQuery: StringBuilder = StringBuilder("")
        if (!userName.isNullOrBlank()) {
            // COLLATE NOCASE makes the username test ignore case, so ADMIN matches admin.
            additionalQuery.append(" AND f.username='" + escapeSql(userName) + "' COLLATE NOCASE")
        }
        // Default order, kept when argSelectedSortType is null, blank or equal to none of the four
        // labels below.
        var sortOrder = "f.followup_reminder_date desc"
        if (!argSelectedSortType.isNullOrBlank()) {
            // Compares against localized resource strings, so the label passed in must come from
            // the same resources; the create_date_asc label, for example, yields
            // f.followup_create_time asc.
            if (argSelectedSortType == application.getString(R.string.create_date_asc)) {
                sortOrder = "f.followup_create_time asc"
            } else if (argSelectedSortType == application.getString(R.string.create_date_desc)) {
                sortOrder = "f.followup_create_time desc"
            } else if (argSelectedSortType == application.getString(R.string.reminder_date_asc)) {
                sortOrder = "f.followup_reminder_date asc"
            } else if (argSelectedSortType == application.getString(R.string.reminder_date_desc)) {
                sortOrder = "f.followup_reminder_date desc"
            }
        }

        // The sort fragment is always one of the fixed strings chosen above, never the caller's
        // text, so only the username value goes through escapeSql.
        val queryString = "select  f.*, c.cust_name from  followup f left join customer c on f.cust_id = c.cust_id where partial_hidden = 0 " + additionalQuery.toString() + " order by " + sortOrder
        val query: SimpleSQLiteQuery = SimpleSQLiteQuery(queryString)

        return appDao?.getAllFollowUpTask(query)
    }

    /**
     * This overload and the two below pass plain parameters to the DAO instead of building raw
     * SQL: no filter here, a reminder range next, then a single customer.
     */
    fun getAllFollowUpTask(): LiveData<List<FollowupTaskModel>>? {
        return appDao?.getAllFollowUpTask()
    }

    fun getAllFollowUpTaskSchedule(start: Int, end: Int): LiveData<List<FollowupTaskModel>>? {
        return appDao?.getAllFollowUpTaskSchedule(start,end)
    }

    fun getAllFollowUpTask(custId: Int): LiveData<List<FollowupTaskModel>>? {
        return appDao?.getAllFollowUpTask(custId)
    }

    fun getFollowUpReminder(currentMillis: Int, custId: Int): LiveData<FollowupModel>? {
        return appDao?.getFollowUpReminder(currentMillis, custId)
    }

    fun getDeals(custId: Int): LiveData<List<TableDeals>>? {
        return appDao?.getDeals(custId)
    }

    fun getCustomerLastDeal(custId: Int): TableDeals? {
        return appDao?.getCustomerLastDeal(custId)
    }

    fun getLatestDeal(custId: Int): LiveData<TableDeals>? {
        return appDao?.getLatestDeal(custId)
    }

    fun updateCustomerServerId(serverId: Int, custId: Int, leadAssign: Int) {
        appDao?.updateCustomerServerId(serverId, custId, leadAssign)
    }

    fun updateCustomerLeadAssign(serverId: Int, assignTo: String, leadAssign: Int) {
        appDao?.updateCustomerLeadAssign(serverId, assignTo, leadAssign)
    }

    fun updateFollowupServerId(serverId: Int, followup_id: Int) {
        appDao?.updateFollowupServerId(serverId, followup_id)
    }

    fun updateDealsServerId(serverId: Int, deal_id: Int) {
        appDao?.updateDealsServerId(serverId, deal_id)
    }

    fun updateSalesTargetServerId(serverId: Int, sales_id: Int) {
        appDao?.updateSalesTargetServerId(serverId, sales_id)
    }

    fun updateAdditionalTableServerId(serverId: Int, id: Int) {
        appDao?.updateAdditionalTableServerId(serverId, id)
    }

    fun getCustomerServerId(custId: Int): Int? {
        return appDao?.getCustomerServerId(custId)
    }

    fun getCustomerByServerId(server_cust_id: Int): AssignedModel? {
        return appDao?.getCustomerByServerId(server_cust_id)
    }

    fun updateCustomerUploadStatus(status: Int, custId: Int, leadAssign: Int) {
        appDao?.updateCustomerUploadStatus(status, custId, leadAssign)
    }

    fun updateFollowupUploadStatus(status: Int, followup_id: Int) {
        appDao?.updateFollowupUploadStatus(status, followup_id)
    }

    fun updateDealsUploadStatus(status: Int, deal_id: Int) {
        appDao?.updateDealsUploadStatus(status, deal_id)
    }

    fun updateSalesTargetUploadStatus(status: Int, sales_id: Int) {
        appDao?.updateSalesTargetUploadStatus(status, sales_id)
    }

    fun updateAdditionalTableUploadStatus(status: Int, id: Int) {
        appDao?.updateAdditionalTableUploadStatus(status, id)
    }

    fun updateBusinessProfileUploadStatus(status: Int, key: String) {
        appDao?.updateBusinessProfileUploadStatus(status, key)
    }

    fun getContactsToUploadOnServer(): LiveData<List<TableCustomer>>? {
        return appDao?.getContactsToUploadOnServer()
    }

    /**
     * Global search across customers, their deals and their follow-ups. Because both tables are
     * left-joined, a customer with several deals or follow-ups yields one row per combination, and
     * the 1000-row limit counts those joined rows, not distinct customers.
     */
    fun getSearchData(searchData: String?): LiveData<List<SearchModel>>? {
        val searchData = escapeSql(searchData)
        val currentTime = DateUtils.getUnixEpochTimeStamp()
        val additionalQuery: StringBuilder = StringBuilder("")
        // Extends the six customer search columns with deal name and details and follow-up name
        // and details; with no search text every active customer is returned.
        if(!searchData.isNullOrBlank()){
            additionalQuery.append("AND (")
            additionalQuery.append(" c.cust_name like '%" + searchData + "%'")
            additionalQuery.append(" or c.cust_phone like '%" + searchData + "%'")
            additionalQuery.append(" or c.cust_email like '%" + searchData + "%'")
            additionalQuery.append(" or c.cust_address like '%" + searchData + "%'")
            additionalQuery.append(" or c.product like '%" + searchData + "%'")
            additionalQuery.append(" or c.country like '%" + searchData + "%'")
            additionalQuery.append(" or d.deal_name like '%" + searchData + "%'")
            additionalQuery.append(" or d.deal_details like '%" + searchData + "%'")
            additionalQuery.append(" or f.followup_name like '%" + searchData + "%'")
            additionalQuery.append(" or f.followup_details like '%" + searchData + "%'")
            additionalQuery.append(" )")
        }

        // Selects c.* plus deal and follow-up columns, and adds the same deals_shared count and
        // future followup_reminder_date subqueries used by the contact lists.
        val queryString =
            "select c.*,d.deal_name,d.deal_details,deal_amount, f.followup_id, f.followup_name,f.followup_details, (select count(*) from deals where cust_id = c.cust_id) as deals_shared, (select followup_reminder_date from followup where followup_reminder_date > " + currentTime + " and cust_id=c.cust_id limit 1) as followup_reminder_date from  customer c left join deals d on d.cust_id = c.cust_id left join followup f on f.cust_id = c.cust_id where c.active=1 " + additionalQuery.toString() + " order by c.cust_id desc limit 1000"
        val query: SimpleSQLiteQuery = SimpleSQLiteQuery(queryString)

        return appDao?.getSearchData(query)

    }

    fun getNewLeadByDate(start: Int, end: Int, status: String): LiveData<Int>? {
        return appDao?.getNewLeadByDate(start, end, status)
    }

    fun getInterestedLeadByDate(start: Int, end: Int, status: String): LiveData<Int>? {
        return appDao?.getInterestedLeadByDate(start, end, status)
    }

    fun getConvertedLeadByDate(start: Int, end: Int, status: String): LiveData<Int>? {
        return appDao?.getConvertedLeadByDate(start, end, status)
    }

    /**
     * Direct Int read for code that does not observe LiveData; null when there is no DAO.
     */
    fun getTodayConvertedForNotification(start: Int, end: Int, status: String): Int? {
        return appDao?.getTodayConvertedForNotification(start, end, status)
    }

    fun getFollowupByDate(start: Int, end: Int): LiveData<Int>? {
        return appDao?.getFollowupByDate(start, end)
    }

    fun getOverAll(status: String): LiveData<Int>? {
        return appDao?.getOverAll(status)
    }

    fun getOverAllFollowup(): LiveData<Int>? {
        return appDao?.getOverAllFollowup()
    }

    fun getContactsCount(): LiveData<Int>? {
        return appDao?.getContactsCount()
    }

    fun getContactsCountWithoutLiveData(): Int? {
        return appDao?.getContactsCountWithoutLiveData()
    }

    fun getContactsCountWithoutLiveData(userName: String): Int? {
        return appDao?.getContactsCountWithoutLiveData(userName)
    }

    fun getFollowUpBadges(currentTime: Int): LiveData<Int>? {
        return appDao?.getFollowUpBadges(currentTime)
    }

    /**
     * Follow-ups whose reminder falls in [start, end], both ends included, with cust_name from a
     * left join. The user filter and sort options work as in getAllFollowUpTask, but this query
     * has no partial_hidden condition, so hidden follow-ups are included.
     */
    fun getTodayFollowupTask(application: Application,start: Int, end: Int,userName: String?, argSelectedSortType: String?): LiveData<List<FollowupTaskModel>?>? {
        val additionalQuery: StringBuilder = StringBuilder("")
        if (!userName.isNullOrBlank()) {
            additionalQuery.append(" AND f.username='" + escapeSql(userName) + "' COLLATE NOCASE")
        }

        var sortOrder = "f.followup_reminder_date desc"
        if (!argSelectedSortType.isNullOrBlank()) {
            if (argSelectedSortType == application.getString(R.string.create_date_asc)) {
                sortOrder = "f.followup_create_time asc"
            } else if (argSelectedSortType == application.getString(R.string.create_date_desc)) {
                sortOrder = "f.followup_create_time desc"
            } else if (argSelectedSortType == application.getString(R.string.reminder_date_asc)) {
                sortOrder = "f.followup_reminder_date asc"
            } else if (argSelectedSortType == application.getString(R.string.reminder_date_desc)) {
                sortOrder = "f.followup_reminder_date desc"
            }
        }

        // start and end are Ints written in as plain numbers, so they need no quoting or escaping.
        val queryString = "select  f.*, c.cust_name from  followup f " +
                " left join customer c on f.cust_id = c.cust_id " +
                "where f.followup_reminder_date between " + start + " AND " + end + " " + additionalQuery.toString() + " order by " + sortOrder
        val query: SimpleSQLiteQuery = SimpleSQLiteQuery(queryString)

        return appDao?.getTodayFollowupTask(query)
    }

    /**
     * Fixed-query overload with no user filter and no sort option.
     */
    fun getTodayFollowupTask(start: Int, end: Int): LiveData<List<FollowupTaskModel>?>? {

        return appDao?.getTodayFollowupTask(start, end)
    }

    fun updatePartialHiddenFollowup(partialHidden: Int, followup_id: Int) {
        appDao?.updatePartialHiddenFollowup(partialHidden, followup_id)
    }

    /**
     * Looks up customers by an incoming number after Utils removes its country code, choosing
     * between two DAO queries by the length of what remains.
     */
    fun getContactsByNumber(phoneNumber: String): List<TableCustomer>? {

        var phoneNummberWithoutCountryCode = Utils.getPhoneNummberWithoutCountryCode(phoneNumber)
        // A null from Utils becomes a zero-length string, so the when below falls through to the
        // else branch.
        if (phoneNummberWithoutCountryCode == null) {
            phoneNummberWithoutCountryCode = ""
        }
        // Writes both the stripped and the given number to standard output on every call.
        println(
            "PhoneNUM getPhoneNummberWithoutCountryCode : " + phoneNummberWithoutCountryCode + " : Original : " + phoneNumber
        )

        // Exactly 10 characters go to getContactsByNumber2; any other length, including 0, goes to
        // getContactsByNumber.
        return when (phoneNummberWithoutCountryCode.length) {
            10 -> {
                appDao?.getContactsByNumber2(phoneNummberWithoutCountryCode)
            }
            else -> {
                appDao?.getContactsByNumber(phoneNummberWithoutCountryCode)
            }
        }
    }

    /**
     * Same number handling and 10-character split as getContactsByNumber, but returns a raw Cursor
     * for content-provider callers, who own it and must close it.
     */
    fun getContactsByNumberForContentProvider(phoneNumber: String): Cursor? {

        var phoneNummberWithoutCountryCode = Utils.getPhoneNummberWithoutCountryCode(phoneNumber)
        if (phoneNummberWithoutCountryCode == null) {
            phoneNummberWithoutCountryCode = ""
        }
        println(
            "PhoneNUM getPhoneNummberWithoutCountryCode : " + phoneNummberWithoutCountryCode + " : Original : " + phoneNumber
        )

        return when (phoneNummberWithoutCountryCode.length) {
            10 -> {
                appDao?.getContactsByNumberForContentProvider2(phoneNummberWithoutCountryCode)
            }
            else -> {
                appDao?.getContactsByNumberForContentProvider(phoneNummberWithoutCountryCode)
            }
        }
    }

    /**
     * Each getPending method reads one table's pending rows directly rather than through LiveData,
     * and returns null when there is no DAO.
     */
    fun getPendingContacts(): List<TableCustomer>? {
        return appDao?.getPendingContacts()
    }

    fun getPendingFollowup(): List<TableFollowup>? {
        return appDao?.getPendingFollowup()
    }

    fun getPendingDeals(): List<TableDeals>? {
        return appDao?.getPendingDeals()
    }

    fun getPendingAdditional(): List<TableAdditional>? {
        return appDao?.getPendingAdditional()
    }

    fun getPendingProducts(): List<TableProduct>? {
        return appDao?.getPendingProducts()
    }

    fun getPendingLocations(): List<TableLocation>? {
        return appDao?.getPendingLocations()
    }

    fun getPendingSalesTarget(): List<TableSalesTarget>? {
        return appDao?.getPendingSalesTarget()
    }

    fun getPendingMultipleTypeData(): List<TableMultipleTypeData>? {
        return appDao?.getPendingMultipleTypeData()
    }

    fun getPendingBusinessProfile(): TableBusinessProfile? {
        return appDao?.getPendingBusinessProfile()
    }

    fun getDataToDelete(): List<TableDeletedData>? {
        return appDao?.getDataToDelete()
    }

    fun getFollowupDealsCount(custId: Int): Int? {
        return appDao?.getFollowupDealsCount(custId)
    }

    /**
     * The converted status name is passed in by the caller rather than fixed here; the date-range
     * version below takes the same name.
     */
    fun getOverAllSpeedometerData(convertedStatus: String): LiveData<SpeedometerModel>? {
        return appDao?.getOverAllSpeedometerData(convertedStatus)
    }

    fun getSpeedometerDataByDate(
        start: Int,
        end: Int,
        convertedStatus: String
    ): LiveData<SpeedometerModel>? {
        return appDao?.getSpeedometerDataByDate(start, end, convertedStatus)
    }

    /**
     * Each isServerIdExist lookup with a SyncModel result returns the DAO's row for that server
     * id, or null when none comes back or no DAO is set.
     */
    fun isContactServerIdExist(serverId: Int): SyncModel? {
        return appDao?.isContactServerIdExist(serverId)
    }

    fun isDealsServerIdExist(serverId: Int): SyncModel? {
        return appDao?.isDealsServerIdExist(serverId)
    }

    fun isSalesTargetServerIdExist(serverId: Int): SyncModel? {
        return appDao?.isSalesTargetServerIdExist(serverId)
    }

    fun isFollowupsServerIdExist(serverId: Int): SyncModel? {
        return appDao?.isFollowupsServerIdExist(serverId)
    }

    fun isAdditionalServerIdExist(serverId: Int): SyncModel? {
        return appDao?.isAdditionalServerIdExist(serverId)
    }

    fun isLocationServerIdExist(serverId: Int): SyncModel? {
        return appDao?.isLocationServerIdExist(serverId)
    }

    fun isMultipleTypeDataServerIdExist(serverId: Int): SyncModel? {
        return appDao?.isMultipleTypeDataServerIdExist(serverId)
    }

    fun isBusinessProfileServerIdExist(serverId: Int): SyncModel? {
        return appDao?.isBusinessProfileServerIdExist(serverId)
    }

    /**
     * Unlike the SyncModel lookups above, this one returns Boolean and needs appDao set for its
     * Int cast.
     */
    fun isUserServerIdExist(serverId: Int): Boolean {
        val result = appDao?.isUserServerIdExist(serverId) as Int
        return result > 0
    }

    fun getPendingLeads(convertedStatus: String): Int? {
        return appDao?.getPendingLeads(convertedStatus)
    }

    fun getCustomerName(custId: Int): String? {
        return appDao?.getCustomerName(custId)
    }

    fun getCustomerNotes(custId: Int): String? {
        return appDao?.getCustomerNotes(custId)
    }

    fun updateAllUser(userManagement: List<TableUserManagement>?) {
        appDao?.updateAllUser(userManagement.orEmpty())
    }

    fun getUserList(): LiveData<List<TableUserManagement>>? {
        return appDao?.getUserList()
    }

    fun getUserListForUser(userName: String): LiveData<List<TableUserManagement>>? {
        return appDao?.getUserListForUser(userName)
    }

    fun getUserListWithoutObserve(): List<TableUserManagement>? {
        return appDao?.getUserListWithoutObserve()
    }

    fun getUserName(): List<String>? {
        return appDao?.getUserName()
    }

    fun getUser(id: Int): TableUserManagement? {
        return appDao?.getUser(id)
    }

    fun getUser(userName: String): TableUserManagement? {
        return appDao?.getUser(userName)
    }

    fun isUserExist(email: String): Boolean {
        val result = appDao?.isUserExist(email) as Int
        return result > 0
    }

    fun getUserId(userName: String): Int? {
        return appDao?.getUserId(userName)
    }

    fun isUserExistInDeleteSection(email: String): Boolean {
        val result = appDao?.isUserExistInDeleteSection(email) as Int
        return result > 0
    }

    /**
     * True only when the user count is at least 2; one user or none gives false.
     */
    fun isMultipleUser(): Boolean {
        val result = appDao?.getUserCount() as Int
        return result > 1
    }

    fun isLeadExists(custId: Int): Boolean {
        val result = appDao?.isLeadExists(custId) as Int
        return result > 0
    }

    /**
     * Returns the matching customer row itself rather than a count, or null when the DAO yields
     * nothing.
     */
    fun leadExistButNotActive(custId: Int): TableCustomer? {

        return appDao?.leadExistButNotActive(custId)
    }

    /**
     * Builds the filtered customer report. Each set ContactFilter field adds an AND condition to a
     * WHERE clause that starts with active=1, and a null contactFilter leaves only that condition.
     * Most text filters are written in as escaped literals, the detail1 comparison values are
     * bound as ? arguments, and the multi-select detail2 to detail6 filters are expanded by
     * addFilterData.
     */
    fun report(
        application: Application,
        contactFilter: ContactFilter?,
        startDate: Int,
        endDate: Int
    ): LiveData<List<TableCustomer>>? {

        val additionalQuery: StringBuilder = StringBuilder("where active=1")
        // Holds one value for each ? in the query, in the order the placeholders are appended;
        // adding a placeholder without its value here would shift every later binding.
        val bindArgs = mutableListOf<Any?>()

        // Status and lead source must match exactly, case included, while the creator, assignee,
        // product and country filters below add COLLATE NOCASE. A creator of All adds no
        // condition.
        if (!contactFilter?.filterStatus.isNullOrBlank()) additionalQuery.append(" AND cust_status=" + '\''.toString() + escapeSql(contactFilter?.filterStatus) + '\''.toString())
        if (!contactFilter?.filterLeadSource.isNullOrBlank()) additionalQuery.append(" AND cust_lead_source=" + '\''.toString() + escapeSql(contactFilter?.filterLeadSource) + '\''.toString())
        if (!contactFilter?.filterCreateBy.isNullOrBlank() && contactFilter?.filterCreateBy != "All") additionalQuery.append(" AND username=" + '\''.toString() + escapeSql(contactFilter?.filterCreateBy) + '\''.toString() + " COLLATE NOCASE")
        if (!contactFilter?.filterAssignLead.isNullOrBlank()) additionalQuery.append(" AND assign_to=" + '\''.toString() + escapeSql(contactFilter?.filterAssignLead) + '\''.toString() + " COLLATE NOCASE")
        if (!contactFilter?.filterProduct.isNullOrBlank()) additionalQuery.append(" AND product=" + '\''.toString() + escapeSql(contactFilter?.filterProduct) + '\''.toString() + " COLLATE NOCASE")
        if (!contactFilter?.filterCountry.isNullOrBlank()) additionalQuery.append(" AND country=" + '\''.toString() + escapeSql(contactFilter?.filterCountry) + '\''.toString() + " COLLATE NOCASE")

        // A startDate of 0 turns off the creation-date filter and endDate is then ignored;
        // otherwise BETWEEN includes both bounds.
        if (startDate != 0) {
            additionalQuery.append(" AND cust_create_time between " + startDate + " AND " + endDate)
        }

        if (!contactFilter?.filterDetail1Selection.isNullOrBlank()) {
            val selectedValue = contactFilter?.filterDetail1Selection
            val inputValue = contactFilter?.filterDetail1Value
            // The all option adds no condition and no argument.
            if (selectedValue == application.getString(R.string.all)) {

            } else if (selectedValue == application.getString(R.string.less_than)) {
                // The value is bound rather than written into the SQL. A null value binds SQL
                // NULL, and a comparison with NULL is never true, so no rows pass.
                additionalQuery.append(" AND detail1<?")
                bindArgs.add(inputValue)
            } else if (selectedValue == application.getString(R.string.equal_to)) {
                additionalQuery.append(" AND detail1=?")
                bindArgs.add(inputValue)
            } else if (selectedValue == application.getString(R.string.greater_than)) {
                additionalQuery.append(" AND detail1>?")
                bindArgs.add(inputValue)
            } else if (selectedValue == application.getString(R.string.between)) {
                val valueStart = contactFilter?.filterDetail1StartValue
                val valueEnd = contactFilter?.filterDetail1EndValue
                additionalQuery.append(" AND detail1 between ? and ?")
                bindArgs.add(valueStart)
                bindArgs.add(valueEnd)
            }
        }

        // The !! is reached only after the isNullOrBlank check, so the value is non-null here.
        // Column names are unqualified because this query reads the customer table alone.
        if (!contactFilter?.filterPropertyType.isNullOrBlank()) addFilterData(
            contactFilter?.filterPropertyType!!,
            "detail2",
            additionalQuery
        )
        if (!contactFilter?.filterInterestedIn.isNullOrBlank()) addFilterData(
            contactFilter?.filterInterestedIn!!,
            "detail3",
            additionalQuery
        )
        if (!contactFilter?.filterBedroom.isNullOrBlank()) addFilterData(
            contactFilter?.filterBedroom!!,
            "detail4",
            additionalQuery
        )
        if (!contactFilter?.filterConstructionStatus.isNullOrBlank()) addFilterData(
            contactFilter?.filterConstructionStatus!!,
            "detail5",
            additionalQuery
        )

        if (!contactFilter?.filterFurnishing.isNullOrBlank()) addFilterData(
            contactFilter?.filterFurnishing!!,
            "detail6",
            additionalQuery
        )

        // ascOrder true gives ascending cust_id order; false, or a null filter, gives descending.
        var ascOrDesc = "asc"
        if (contactFilter?.ascOrder == true) {
            ascOrDesc = "asc"
        } else {
            ascOrDesc = "desc"
        }

        val queryString =
            "select * from  customer " + additionalQuery.toString() + " order by cust_id " + ascOrDesc
        // bindArgs becomes an array here; with no detail1 filter it is empty and the query has no
        // placeholders.
        val query: SimpleSQLiteQuery = SimpleSQLiteQuery(queryString, bindArgs.toTypedArray())

        return appDao?.report(query)
    }

    /**
     * Same filter handling as report, with every column qualified by the c alias, no creation-date
     * range and an added free-text search. Returns ContactsModel rows that carry deals_shared and
     * a future reminder, ordered by cust_id as ascOrder chooses and capped at 1000.
     */
    fun getAllContactsRecord(
        searchData: String?,
        application: Application,
        contactFilter: ContactFilter?
    ): LiveData<List<ContactsModel>>? {
        val searchData = escapeSql(searchData)
        val currentTime = DateUtils.getUnixEpochTimeStamp()
        val additionalQuery: StringBuilder = StringBuilder("where c.active=1")
        val bindArgs = mutableListOf<Any?>()

        if (!contactFilter?.filterStatus.isNullOrBlank()) additionalQuery.append(" AND c.cust_status=" + '\''.toString() + escapeSql(contactFilter?.filterStatus) + '\''.toString())
        if (!contactFilter?.filterLeadSource.isNullOrBlank()) additionalQuery.append(" AND c.cust_lead_source=" + '\''.toString() + escapeSql(contactFilter?.filterLeadSource) + '\''.toString())
        if (!contactFilter?.filterCreateBy.isNullOrBlank() && contactFilter?.filterCreateBy != "All") additionalQuery.append(
            " AND c.username=" + '\''.toString() + escapeSql(contactFilter?.filterCreateBy) + '\''.toString() + " COLLATE NOCASE"
        )
        if (!contactFilter?.filterAssignLead.isNullOrBlank()) additionalQuery.append(" AND c.assign_to=" + '\''.toString() + escapeSql(contactFilter?.filterAssignLead) + '\''.toString() + " COLLATE NOCASE")
        if (!contactFilter?.filterProduct.isNullOrBlank()) additionalQuery.append(" AND c.product=" + '\''.toString() + escapeSql(contactFilter?.filterProduct) + '\''.toString() + " COLLATE NOCASE")
        if (!contactFilter?.filterCountry.isNullOrBlank()) additionalQuery.append(" AND c.country=" + '\''.toString() + escapeSql(contactFilter?.filterCountry) + '\''.toString() + " COLLATE NOCASE")

        if (!contactFilter?.filterDetail1Selection.isNullOrBlank()) {
            val selectedValue = contactFilter?.filterDetail1Selection
            val inputValue = contactFilter?.filterDetail1Value
            if (selectedValue == application.getString(R.string.all)) {

            } else if (selectedValue == application.getString(R.string.less_than)) {
                additionalQuery.append(" AND c.detail1<?")
                bindArgs.add(inputValue)
            } else if (selectedValue == application.getString(R.string.equal_to)) {
                additionalQuery.append(" AND c.detail1=?")
                bindArgs.add(inputValue)
            } else if (selectedValue == application.getString(R.string.greater_than)) {
                additionalQuery.append(" AND c.detail1>?")
                bindArgs.add(inputValue)
            } else if (selectedValue == application.getString(R.string.between)) {
                val valueStart = contactFilter?.filterDetail1StartValue
                val valueEnd = contactFilter?.filterDetail1EndValue
                additionalQuery.append(" AND c.detail1 between ? and ? ")
                bindArgs.add(valueStart)
                bindArgs.add(valueEnd)
            }
        }

        if (!contactFilter?.filterPropertyType.isNullOrBlank()) addFilterData(
            contactFilter?.filterPropertyType!!,
            "c.detail2",
            additionalQuery
        )
        if (!contactFilter?.filterInterestedIn.isNullOrBlank()) addFilterData(
            contactFilter?.filterInterestedIn!!,
            "c.detail3",
            additionalQuery
        )
        if (!contactFilter?.filterBedroom.isNullOrBlank()) addFilterData(
            contactFilter?.filterBedroom!!,
            "c.detail4",
            additionalQuery
        )
        if (!contactFilter?.filterConstructionStatus.isNullOrBlank()) addFilterData(
            contactFilter?.filterConstructionStatus!!,
            "c.detail5",
            additionalQuery
        )

        if (!contactFilter?.filterFurnishing.isNullOrBlank()) addFilterData(
            contactFilter?.filterFurnishing!!,
            "c.detail6",
            additionalQuery
        )

        // The search clause adds no placeholders, so appending it after the detail1 conditions
        // keeps bindArgs aligned with the ? marks.
        val searchQuery: StringBuilder = StringBuilder("")
        if(!searchData.isNullOrBlank()){
            searchQuery.append("AND (")
            searchQuery.append(" c.cust_name like '%" + searchData + "%'")
            searchQuery.append(" or c.cust_phone like '%" + searchData + "%'")
            searchQuery.append(" or c.cust_email like '%" + searchData + "%'")
            searchQuery.append(" or c.cust_address like '%" + searchData + "%'")
            searchQuery.append(" or c.product like '%" + searchData + "%'")
            searchQuery.append(" or c.country like '%" + searchData + "%'")
            searchQuery.append(" )")
        }

        var ascOrDesc = "asc"
        if (contactFilter?.ascOrder == true) {
            ascOrDesc = "asc"
        } else {
            ascOrDesc = "desc"
        }

        // additionalQuery always begins with where c.active=1, so the leading AND of searchQuery
        // always has a condition to follow.
        val queryString =
            "select c.cust_id,c.server_cust_id,c.username,c.cust_name,c.cust_status,c.cust_lead_source,c.cust_email,c.cust_phone,c.cust_address,c.cust_notes,c.cust_create_time,c.assign_to,c.product,c.country,c.detail1,c.detail2,c.detail3,c.detail4,c.detail5,c.detail6, (select count(*) from deals where cust_id = c.cust_id) as deals_shared, (select followup_reminder_date from followup where followup_reminder_date > " + currentTime + " and cust_id=c.cust_id limit 1) as followup_reminder_date from customer c " + additionalQuery.toString() +" "+ searchQuery.toString() + " order by c.cust_id " + ascOrDesc + "  LIMIT 1000"
        val query: SimpleSQLiteQuery = SimpleSQLiteQuery(queryString, bindArgs.toTypedArray())
        return appDao?.contacts(query)
    }

    /**
     * Expands a stored multi-select filter into an OR group. Utils.splitIdsFromString yields the
     * ids, and each becomes a LIKE test for the id wrapped in single quotes, so ids 3 and 5 on
     * detail2 append AND ( detail2 like "%'3'%" or detail2 like "%'5'%" ). The quotes keep id 3
     * from matching a stored '13'. An empty id list appends nothing. key is written in exactly as
     * the caller passes it.
     */
    fun addFilterData(
        filterType: String,
        key: String,
        addedQuery: StringBuilder
    ) {
        val dataList: List<Int> = Utils.splitIdsFromString(filterType)
        if (dataList.isNotEmpty()) {
            addedQuery.append(" AND (")
            // The first id opens the group without or and later ones are joined with or, so a row
            // matching any one id passes.
            dataList.forEachIndexed { index, i ->

                if (index == 0) {
                    addedQuery.append(" $key like \"%'$i'%\"")
                } else {
                    addedQuery.append(" or $key like \"%'$i'%\"")
                }
            }
            addedQuery.append(" )")
        }
    }

    /**
     * Hands ten lists to the DAO in one call. Every nullable list becomes an empty one, while
     * additionalList is already non-null and goes through as given.
     */
    fun insertSyncData(
        deals: List<TableDeals>?, followup: List<TableFollowup>?,
        additionalList: List<TableAdditional>, userManagement: List<TableUserManagement>?, products: List<TableProduct>?, location: List<TableLocation>?, salesTarget: List<TableSalesTarget>?, multipleTypeData: List<TableMultipleTypeData>?, mappingColumnData: List<TableMappingColumn>?, folderFilesList: List<TableFolderFiles>?
    ) {
        appDao?.insertSyncData(deals.orEmpty(), followup.orEmpty(), additionalList,userManagement.orEmpty(),products.orEmpty(), location.orEmpty(), salesTarget.orEmpty(), multipleTypeData.orEmpty(), mappingColumnData.orEmpty(), folderFilesList.orEmpty())
    }

    /**
     * Same list handling as insertSyncData, sent to the DAO's update counterpart.
     */
    fun updateSyncData(
        deals: List<TableDeals>?, followup: List<TableFollowup>?,
        additionalList: List<TableAdditional>, userManagement: List<TableUserManagement>?, products: List<TableProduct>?, location: List<TableLocation>?, salesTarget: List<TableSalesTarget>?, multipleTypeData: List<TableMultipleTypeData>?, mappingColumnData: List<TableMappingColumn>?, folderFilesList: List<TableFolderFiles>?
    ) {
        appDao?.updateSyncData(deals.orEmpty(), followup.orEmpty(), additionalList,userManagement.orEmpty(),products.orEmpty(),location.orEmpty(), salesTarget.orEmpty(), multipleTypeData.orEmpty(), mappingColumnData.orEmpty(), folderFilesList.orEmpty())
    }

    /**
     * Acts on GlobalDatabase rather than on the AppDatabase behind appDao, and leaves this
     * repository's appDao reference unchanged.
     */
    fun destroyInstance() {
        GlobalDatabase.destroyInstance()
    }

    /**
     * Calls AppDatabase.clearAllTable directly rather than through appDao, so it is invoked even
     * when this repository has no DAO.
     */
    fun clearAllTable() {
        AppDatabase.clearAllTable()
    }

    fun getDealsUserCount(email: String): Int? {
        return appDao?.getDealsUserCount(email)
    }

    fun getFollowupUserCount(email: String): Int? {
        return appDao?.getFollowupUserCount(email)
    }

    fun getCustomerUserCount(email: String): Int? {
        return appDao?.getCustomerUserCount(email)
    }

    fun getFollowupForAlarm(currentTime: Int, userName: String): List<TableFollowup>? {
        return appDao?.getFollowupForAlarm(currentTime, userName)
    }

    fun getCustomerTableByServerId(server_cust_id: Int): TableCustomer? {
        return appDao?.getCustomerTableByServerId(server_cust_id)
    }

    fun getFollowupTableByServerId(server_followup_id: Int): TableFollowup? {
        return appDao?.getFollowupTableByServerId(server_followup_id)
    }

    fun getFollowupIDsByDate(start: Int, end: Int): List<Int>? {
        return appDao?.getFollowupIDsByDate(start, end)
    }

    fun getAdditionalCount(): Int? {
        return appDao?.getAdditionalCount()
    }

    fun getCustomerTableByUniqueRowId(unique_row_id: String): TableCustomer? {
        return appDao?.getCustomerTableByUniqueRowId(unique_row_id)
    }

    fun getFollowUpTableByUniqueRowId(unique_row_id: String): TableFollowup? {
        return appDao?.getFollowUpTableByUniqueRowId(unique_row_id)
    }

    fun getDealTableByUniqueRowId(unique_row_id: String): TableDeals? {
        return appDao?.getDealTableByUniqueRowId(unique_row_id)
    }

    fun getDealTableByServerId(server_deal_id: Int): TableDeals? {
        return appDao?.getDealTableByServerId(server_deal_id)
    }

    fun getSalesTargetTableByServerId(server_sales_id: Int): TableSalesTarget? {
        return appDao?.getSalesTargetTableByServerId(server_sales_id)
    }

    fun insertProductSettings(productSettings: TableProductSettings) {
        appDao?.insertProductSettings(productSettings)
    }

    fun updateProductSettings(productSettings: TableProductSettings) {
        appDao?.updateProductSettings(productSettings)
    }

    fun insertProduct(product: TableProduct): Long? {
        return appDao?.insertProduct(product)
    }

    fun updateProduct(product: TableProduct) {
        appDao?.updateProduct(product)
    }

    fun deleteProduct(product: TableProduct) {
        appDao?.deleteProduct(product)
    }

    fun getProductSettings(): TableProductSettings? {
        return appDao?.getProductSettings()
    }

    fun getProduct(productId: Int): TableProduct? {
        return appDao?.getProduct(productId)
    }

    fun getAllProducts(): LiveData<List<TableProduct>>? {
        return appDao?.getAllProducts()
    }

    fun getCategories(): List<String>? {
        return appDao?.getCategories()
    }

    fun getSubCategories(): List<String>? {
        return appDao?.getSubCategories()
    }

    /**
     * Any count above zero means the product name is already taken; the Int cast needs appDao set.
     */
    fun isProductExist(productName: String): Boolean {
        val result = appDao?.isProductExist(productName) as Int
        return result > 0
    }

    fun updateProductUploadStatus(status: Int, product_id: Int) {
        appDao?.updateProductUploadStatus(status, product_id)
    }

    fun updateProductServerId(serverId: Int, product_id: Int) {
        appDao?.updateProductServerId(serverId, product_id)
    }

    fun updateProductSettingsServerId(serverId: Int, key: String) {
        appDao?.updateProductSettingsServerId(serverId, key)
    }

    fun isProductServerIdExist(serverId: Int): SyncModel? {
        return appDao?.isProductServerIdExist(serverId)
    }

    fun deleteProductByServerId(server_id: Int) {
        appDao?.deleteProductByServerId(server_id)
    }

    fun getProductTableByServerId(server_id: Int): TableProduct? {
        return appDao?.getProductTableByServerId(server_id)
    }

    /**
     * Any count above zero means a customer still references the product; the Int cast needs
     * appDao set.
     */
    fun isProductInUse(product: String): Boolean {
        val result = appDao?.isProductInUse(product) as Int
        return result > 0
    }

    fun getProductName(): List<String>? {
        return appDao?.getProductName()
    }

    fun getProductByName(product: String): TableProduct? {
        return appDao?.getProductByName(product)
    }

    fun getSalesTargetByLeadId(lead_id: Int): TableSalesTarget? {
        return appDao?.getSalesTargetByLeadId(lead_id)
    }

    fun getSalesTargetByLeadIdWithObserver(lead_id: Int): LiveData<TableSalesTarget?>? {
        return appDao?.getSalesTargetByLeadIdWithObserver(lead_id)
    }

    fun updateCustomerProduct(product: String, custId: Int) {
        appDao?.updateCustomerProduct(product, custId)
    }

    fun updateCustomerUploadStatus(status: Int, custId: Int) {
        appDao?.updateCustomerUploadStatus(status, custId)
    }

    /**
     * Falls back to 0 when there is no DAO or the DAO returns null.
     */
    fun getActiveUserCount(): Int {
        return appDao?.getActiveUserCount() ?: 0
    }

    /**
     * Falls back to 1 when there is no DAO or the DAO returns null.
     */
    fun getCurrentPlanId(): Int {
        return appDao?.getCurrentPlanId() ?: 1
    }

    /**
     * Falls back to 0 in the same cases as getActiveUserCount.
     */
    fun getMaxUserLimit(): Int {
        return appDao?.getMaxUserLimit() ?: 0
    }

    fun getActiveUserName(): List<String>? {
        return appDao?.getActiveUserName()
    }

    /**
     * Returns the DAO's Int as given, or 0 when there is no DAO or it returns null.
     */
    fun isSettingExist(name: String): Int {
        return appDao?.isSettingExist(name) ?: 0
    }

    fun insertSettings(tableSettings: TableSettings) {
        appDao?.insert(tableSettings)
    }

    fun updateSettings(tableSettings: TableSettings) {
        appDao?.update(tableSettings)
    }

    fun deleteSettings(name: String) {
        appDao?.deleteSettings(name)
    }

    fun getSettingByName(name: String): TableSettings? {
        return appDao?.getSettingByName(name)
    }

    fun updateSettingServerId(name: String, serverId: Int) {
        appDao?.updateSettingServerId(name, serverId)
    }

    fun getSetting(): LiveData<List<TableSettings>>? {
        return appDao?.getSetting()
    }

    fun getLocation(): LiveData<List<TableLocation>>? {
        return appDao?.getLocation()
    }

    fun getLocationWithoutObserve(): List<TableLocation>? {
        return appDao?.getLocationWithoutObserve()
    }

    fun insertLocationTable(tableLocation: TableLocation): Long? {
        return appDao?.insert(tableLocation)
    }

    fun updateLocationTable(tableLocation: TableLocation) {
        appDao?.update(tableLocation)
    }

    fun deleteLocationTable(tableLocation: TableLocation) {
        appDao?.deleteLocation(tableLocation)
    }

    fun isRecordExistInLocationTable(
        name: String
    ): Boolean {
        val result = appDao?.isRecordExistInLocationTable(name) as Int
        return result > 0
    }

    fun updateLocationTableServerId(serverId: Int, id: Int) {
        appDao?.updateLocationTableServerId(serverId, id)
    }

    fun updateLocationTableUploadStatus(status: Int, id: Int) {
        appDao?.updateLocationTableUploadStatus(status, id)
    }

    fun updateMultipleTypeDataTableServerId(serverId: Int, id: Int) {
        appDao?.updateMultipleTypeDataTableServerId(serverId, id)
    }

    fun updateMultipleTypeDataTableUploadStatus(status: Int, id: Int) {
        appDao?.updateMultipleTypeDataTableUploadStatus(status, id)
    }


    /**
     * Counts customers that reference the location; the Int cast needs appDao set.
     */
    fun isLocationInUse(location: String): Boolean {
        val count = appDao?.getLocationCountInCustomerTable(location) as Int
        return count > 0
    }

    fun insertSalesTarget(tableSalesTarget: TableSalesTarget): Long? {
        return appDao?.insert(tableSalesTarget)
    }

    fun updateSalesTarget(tableSalesTarget: TableSalesTarget) {
        appDao?.update(tableSalesTarget)
    }

    fun deleteSalesTarget(tableSalesTarget: TableSalesTarget) {
        appDao?.deleteSalesTarget(tableSalesTarget)
    }

    fun updateSalesTargetAmt(sales_target_amt: Double, userName: String, month_year: String) {
        appDao?.updateSalesTargetAmt(sales_target_amt, userName, month_year)
    }

    fun getPreviousSaleTargetAmount(userName: String, createdDate: Int): Double? {
        return appDao?.getPreviousSaleTargetAmount(userName, createdDate)
    }

    /**
     * Returns sales-target rows for one user, with the username matched regardless of case,
     * optionally limited to one month or one year.
     */
    fun getSalesTargetReport(month: String, year: String, userName: String): List<SaleTargetModel>? {

        val whereClause: StringBuilder = StringBuilder("")


        // Always present, so the period conditions below can start with and.
        whereClause.append("username = '" + escapeSql(userName) + "' COLLATE NOCASE")

        // Month and year both set select one month_year value of the form month-year: month 4 with
        // year Y gives '4-Y', which is a plain text comparison, so 4 does not match 04. A blank
        // month selects every month_year ending in -year. A month with a blank year adds no period
        // condition at all.
        if (month.isNotBlank() && year.isNotBlank()) {
            whereClause.append(" and month_year = '" + escapeSql(month) + "-" + escapeSql(year) + "'")

        } else if (month.isBlank()) {
            whereClause.append(" and month_year like '%-" + escapeSql(year) + "'")

        }

        // whereClause is a StringBuilder and is concatenated as its text.
        val queryString = "select username, conversion_amt, sales_target_amt from sales_target where " + whereClause
        val query: SimpleSQLiteQuery = SimpleSQLiteQuery(queryString)

        return appDao?.salesTargetReport(query)
    }

    fun insert(tableMultipleTypeData: TableMultipleTypeData): Long? {
        return appDao?.insert(tableMultipleTypeData)
    }

    fun updateMultipleLeadTypeTable(tableMultipleTypeData: TableMultipleTypeData) {
        appDao?.updateMultipleLeadTypeTable(tableMultipleTypeData)
    }

    fun deleteMultipleLeadTypeTable(tableMultipleTypeData: TableMultipleTypeData) {
        appDao?.deleteMultipleLeadTypeTable(tableMultipleTypeData)
    }

    /**
     * The Int cast needs appDao set; a count above zero means the name and remarks pair already
     * exists.
     */
    fun isRecordExistInMultipleTypeDataTable(name: String, remarks: String): Boolean {
        val result = appDao?.isRecordExistInMultipleTypeDataTable(name, remarks) as Int
        return result > 0
    }

    /**
     * Checks whether any active customer's detail2 contains the server id wrapped in single
     * quotes, the same stored form addFilterData searches for. For id 7 the pattern is %'7'%,
     * which matches '7' but not '17'.
     */
    fun isLeadTypeInUse(serverId: Int): Boolean {
        val id_server_id = "'$serverId'"

        // count() with no argument counts rows the same way as count(*).
        val queryString =
            "select count() FROM customer where active = 1  AND detail2 like \"%$id_server_id%\""
        val query: SimpleSQLiteQuery = SimpleSQLiteQuery(queryString)

        // A null count, including when there is no DAO, gives false.
        return appDao?.isLeadTypeInUse(query)?.let { it > 0 } ?: false
    }

    fun getMultipleTypeData(remarks: String): LiveData<List<TableMultipleTypeData>>? {
        return appDao?.getMultipleTypeData(remarks)
    }

    /**
     * List overload that fetches rows for several remarks values in one call.
     */
    fun getMultipleTypeData(remarks: List<String>): LiveData<List<TableMultipleTypeData>>? {
        return appDao?.getMultipleTypeData(remarks)
    }

    fun getMultipleTypeSelectedData(
        remarks: String,
        ids: List<Int>
    ): List<TableMultipleTypeData>? {
        return appDao?.getMultipleTypeSelectedData(remarks, ids)
    }

    /**
     * Collects seven counts for [startDate, endDate] in one row: active leads created, active New
     * Lead, Interested and Converted customers updated in the range, follow-ups created,
     * follow-ups with a reminder in the range, and deals created. The three status names are fixed
     * strings in the SQL.
     */
    fun getPreviousMonthData(
        startDate: Int,
        endDate: Int
    ): LeadRecordModel? {

        val query =
            "select " +
                    "(select count(*) from customer where active = 1 AND cust_create_time between '" + startDate + "' AND '" + endDate + "') as total_lead," +
                    "(select count(*) from customer where cust_status='New Lead'  AND active = 1 and cust_update_time between '" + startDate + "' AND '" + endDate + "') as new_lead," +
                    "(select count(*) from customer where cust_status='Interested'  AND active = 1 and cust_update_time between '" + startDate + "' AND '" + endDate + "') as interested," +
                    "(select count(*) from customer where cust_status='Converted'  AND active = 1 and cust_update_time between '" + startDate + "' AND '" + endDate + "') as converted," +
                    "(select count(*) from followup where followup_create_time between '" + startDate + "' AND '" + endDate + "') as followup_created," +
                    "(select count(*) from followup where followup_reminder_date between '" + startDate + "' AND '" + endDate + "') as followup_completed," +
                    "(select count(*) from deals where deal_create_time between '" + startDate + "' AND '" + endDate + "') as deal_created"


        val queryString = query.toString()
        val index = SimpleSQLiteQuery(queryString)
        // Returns the single LeadRecordModel row, or null when there is no DAO.
        return appDao?.getPreviousMonthData(index)
    }

    fun insertMappingColumn(tableMappingColumn: TableMappingColumn): Long? {
        return appDao?.insert(tableMappingColumn)
    }

    fun updateMappingColumn(tableMappingColumn: TableMappingColumn) {
        appDao?.update(tableMappingColumn)
    }

    fun deleteMappingColumn(tableMappingColumn: TableMappingColumn) {
        appDao?.deleteMappingColumn(tableMappingColumn)
    }

    fun getActivePageData(): List<TableMappingColumn>? {
        return appDao?.getActivePageData()
    }

    fun getActiveMappingData(): List<TableMappingColumn>? {
        return appDao?.getActiveMappingData()
    }

    fun getMappingData(page_id: String, form_id: String): TableMappingColumn? {
        return appDao?.getMappingData(page_id, form_id)
    }

    fun getSubscribeUnSubscribePageData(pageId: String): TableMappingColumn? {
        return appDao?.getSubscribeUnSubscribePageData(pageId)
    }

    fun getMappingData(pageId: String): TableMappingColumn? {
        return appDao?.getMappingData(pageId)
    }

    fun getMappingDataById(serverId: Int): SyncModel? {
        return appDao?.getMappingDataById(serverId)
    }

    fun getMappingDataByMapId(map_id: Int): TableMappingColumn? {
        return appDao?.getMappingDataByMapId(map_id)
    }

    /**
     * Raw Cursor for callers outside LiveData; the caller owns it and must close it.
     */
    fun getLeadsAsCursor(): Cursor? {
        return appDao?.getLeadsAsCursor()
    }

    fun insert(folderFiles: TableFolderFiles): Long? {
        return appDao?.insert(folderFiles)
    }

    fun update(folderFiles: TableFolderFiles) {
        appDao?.update(folderFiles)
    }

    fun updateFolder(newFolderName: String, oldFolderName: String) {
        appDao?.updateFolder(newFolderName, oldFolderName)
    }

    fun getFolderList(): LiveData<List<TableFolderFiles>>? {
        return appDao?.getFolderList()
    }

    fun getFilesList(folderName: String): LiveData<List<TableFolderFiles>>? {
        return appDao?.getFilesList(folderName)
    }

    /**
     * Any count above zero means the folder name is taken; the Int cast needs appDao set.
     */
    fun isFolderExist(folderName: String): Boolean {
        val result = appDao?.isFolderExist(folderName) as Int
        return result > 0
    }

    fun isFileExistsInFolder(folderName: String): Boolean {
        val result = appDao?.isFileExistsInFolder(folderName) as Int
        return result > 0
    }

    fun delete(folderFiles: TableFolderFiles) {
        appDao?.delete(folderFiles)
    }

    fun getFolderFilesById(serverId: Int): SyncModel? {
        return appDao?.getFolderFilesById(serverId)
    }

    fun deleteFolderFilesByServerId(server_id: Int) {
        appDao?.deleteFolderFilesByServerId(server_id)
    }

    fun getUsedSpace(): LiveData<Long>? {
        return appDao?.getUsedSpace()
    }

    /**
     * Lists active customers matching a phone, an email or either one, optionally narrowed by the
     * same six-column search as the other contact lists. With neither phone nor email given, only
     * the active and search conditions apply.
     */
    fun getContactsByPhoneEmail(
        phoneNumber: String?,
        email: String?,
        searchData: String?
    ): LiveData<List<ContactsModel>>? {

        val searchData = escapeSql(searchData)
        val currentTime = DateUtils.getUnixEpochTimeStamp()
        val additionalQuery: StringBuilder = StringBuilder("where c.active=1")

        if (!phoneNumber.isNullOrBlank() && !email.isNullOrBlank()) {
            // Both phone and email are provided
            additionalQuery.append(" AND (TRIM(cust_phone) = '${escapeSql(phoneNumber.trim())}' OR LOWER(TRIM(cust_email)) = LOWER('${escapeSql(email.trim())}'))")
        } else if (!phoneNumber.isNullOrBlank()) {
            // Only phone provided
            additionalQuery.append(" AND TRIM(cust_phone) = '${escapeSql(phoneNumber.trim())}'")
        } else if (!email.isNullOrBlank()) {
            // Only email provided
            additionalQuery.append(" AND LOWER(TRIM(cust_email)) = LOWER('${escapeSql(email.trim())}')")
        }

        val searchQuery: StringBuilder = StringBuilder("")
        if(!searchData.isNullOrBlank()){
            searchQuery.append("AND (")
            searchQuery.append(" c.cust_name like '%" + searchData + "%'")
            searchQuery.append(" or c.cust_phone like '%" + searchData + "%'")
            searchQuery.append(" or c.cust_email like '%" + searchData + "%'")
            searchQuery.append(" or c.cust_address like '%" + searchData + "%'")
            searchQuery.append(" or c.product like '%" + searchData + "%'")
            searchQuery.append(" or c.country like '%" + searchData + "%'")
            searchQuery.append(" )")
        }

        // Same column list and per-row subqueries as getAllContactsRecord, always newest cust_id
        // first and capped at 1000 rows. No bind arguments are used, since every value is written
        // in after escapeSql.
        val queryString =
            "select c.cust_id,c.server_cust_id,c.username,c.cust_name,c.cust_status,c.cust_lead_source,c.cust_email,c.cust_phone,c.cust_address,c.cust_notes,c.cust_create_time,c.assign_to,c.product,c.country,c.detail1,c.detail2,c.detail3,c.detail4,c.detail5,c.detail6, (select count(*) from deals where cust_id = c.cust_id) as deals_shared, (select followup_reminder_date from followup where followup_reminder_date > " + currentTime + " and cust_id=c.cust_id limit 1) as followup_reminder_date from customer c " + additionalQuery.toString() +" "+ searchQuery.toString() + " order by c.cust_id desc  LIMIT 1000"
        val query: SimpleSQLiteQuery = SimpleSQLiteQuery(queryString)
        return appDao?.getContactsByPhoneEmail(query)

    }

    fun getDuplicateContacts(): LiveData<List<DuplicateModel>>? {
        return appDao?.getDuplicateContacts()
    }
}
