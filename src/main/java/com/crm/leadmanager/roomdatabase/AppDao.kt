/*
 * Declares the Room queries over the per-company tables, grouped by table, and Room generates the
 * implementation. Methods returning LiveData run again whenever a table they read changes. Plain
 * return types run once on the calling thread, and Cursor results are left for the caller to
 * close. Most synced tables share one set of helpers: a pending query returns the rows whose
 * api_upload_status is not -1, a server-id update stores the server's id and sets -1, and a
 * server-id lookup maps a server id back to the local id and upload status in a SyncModel, or
 * null. The @RawQuery methods take SQL built elsewhere, and its columns must match the result
 * model.
 */
package com.crm.leadmanager.roomdatabase

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.crm.leadmanager.dashboard.contacts.duplicate.DuplicateModel
import com.crm.leadmanager.model.AssignedModel
import com.crm.leadmanager.model.ContactsModel
import com.crm.leadmanager.model.FollowupModel
import com.crm.leadmanager.model.FollowupTaskModel
import com.crm.leadmanager.model.LeadRecordModel
import com.crm.leadmanager.model.PipeLineModel
import com.crm.leadmanager.model.SaleTargetModel
import com.crm.leadmanager.model.SearchModel
import com.crm.leadmanager.model.SpeedometerModel
import com.crm.leadmanager.model.SyncModel

/**
 * The per-company tables. api_upload_status is 0 for a row never uploaded, 1 for a row changed
 * after its upload and -1 once the server has it, so "pending" means any value but -1. Customers
 * with active = 0 are kept for sync but hidden from this user.
 */
@Dao
interface AppDao {

    // ---------------------------------------------------------------- user_management

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userManagement: TableUserManagement)

    /**
     * Matches the row by primary key and leaves the table unchanged when there is no match.
     * REPLACE lets the update remove another row that would clash with it on a unique column.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(userManagement: TableUserManagement)

    /**
     * All rows are updated in one transaction. Entries whose id is not yet in the table are
     * skipped rather than added.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAllUser(userManagement: List<TableUserManagement>)

    /**
     * Every user, including deleted and no-access ones. The LiveData queries again each time
     * user_management changes.
     */
    @Query("SELECT * FROM user_management ORDER BY id")
    fun getUserList(): LiveData<List<TableUserManagement>>

    @Query("SELECT * FROM user_management WHERE username = :userName COLLATE NOCASE ORDER BY id")
    fun getUserListForUser(userName: String): LiveData<List<TableUserManagement>>

    /**
     * Same rows as getUserList, read once on the calling thread.
     */
    @Query("SELECT * FROM user_management ORDER BY id")
    fun getUserListWithoutObserve(): List<TableUserManagement>

    /**
     * Includes deleted and no-access users; getActiveUserName leaves them out.
     */
    @Query("SELECT username FROM user_management ORDER BY id")
    fun getUserName(): List<String>

    /**
     * Null when no user has this local id.
     */
    @Query("SELECT * FROM user_management WHERE id = :id")
    fun getUser(id: Int): TableUserManagement?

    @Query("SELECT * FROM user_management WHERE username = :userName COLLATE NOCASE LIMIT 1")
    fun getUser(userName: String): TableUserManagement?

    @Query("SELECT COUNT(*) FROM user_management WHERE username = :email COLLATE NOCASE")
    fun isUserExist(email: String): Int

    /**
     * Null when the email is not found; case is ignored, as in the other lookups by username.
     */
    @Query("SELECT id FROM user_management WHERE username = :userName COLLATE NOCASE LIMIT 1")
    fun getUserId(userName: String): Int?

    /**
     * A user whose remarks is "3" (deleted, AddUserActivity.deleteUserFun) or "0" (no access) is
     * inactive: adding the same email again brings the row back.
     */
    @Query("SELECT COUNT(*) FROM user_management WHERE username = :email COLLATE NOCASE AND remarks IN ('0', '3')")
    fun isUserExistInDeleteSection(email: String): Int

    /**
     * Counts every row, including inactive users; compare getActiveUserCount.
     */
    @Query("SELECT COUNT(*) FROM user_management")
    fun getUserCount(): Int

    /**
     * 0 when the server id is not stored locally.
     */
    @Query("SELECT COUNT(*) FROM user_management WHERE server_id = :serverId")
    fun isUserServerIdExist(serverId: Int): Int

    /**
     * Every user but the deleted (remarks "3") and no-access ("0") ones; the admin row, whose
     * remarks is null, counts.
     */
    @Query("SELECT COUNT(*) FROM user_management WHERE IFNULL(remarks, '') NOT IN ('0', '3')")
    fun getActiveUserCount(): Int

    /**
     * IFNULL is needed because NULL NOT IN (...) is not true in SQL. Without it the row whose
     * remarks is null would drop out of this list.
     */
    @Query("SELECT username FROM user_management WHERE IFNULL(remarks, '') NOT IN ('0', '3') ORDER BY id")
    fun getActiveUserName(): List<String>

    /**
     * Counts the deals owned by the user. Together with the two counts below, it shows how many
     * rows the user still owns.
     */
    @Query("SELECT COUNT(*) FROM deals WHERE username = :email COLLATE NOCASE")
    fun getDealsUserCount(email: String): Int

    @Query("SELECT COUNT(*) FROM followup WHERE username = :email COLLATE NOCASE")
    fun getFollowupUserCount(email: String): Int

    /**
     * Unlike most customer counts in this DAO, hidden (active = 0) rows are included.
     */
    @Query("SELECT COUNT(*) FROM customer WHERE username = :email COLLATE NOCASE")
    fun getCustomerUserCount(email: String): Int

    // ---------------------------------------------------------------- customer

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(customer: TableCustomer): Long

    /**
     * REPLACE deletes any row with the same primary key and inserts the new one. An existing
     * cust_id is therefore overwritten with every column of the given entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllContacts(tableCustomerList: List<TableCustomer>)

    /**
     * Rows whose cust_id is not in the table are skipped, not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAllContacts(tableCustomerList: List<TableCustomer>)

    /**
     * Returns the number of rows changed, which is 0 when cust_id is not found.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(customer: TableCustomer): Int

    /**
     * Room deletes by primary key only; the other fields of the entity are not compared.
     */
    @Delete
    fun deleteCustomer(customer: TableCustomer)

    /**
     * Returns how many rows were deleted, at most one since cust_id is the key.
     */
    @Query("DELETE FROM customer WHERE cust_id = :custId")
    fun deleteCustomerById(custId: Int): Int

    /**
     * Removes the row whatever its active flag is.
     */
    @Query("DELETE FROM customer WHERE server_cust_id = :serverCustId")
    fun deleteCustomerByServerId(serverCustId: Int)

    /**
     * Sorted by cust_id in descending order; hidden leads are left out.
     */
    @Query("SELECT * FROM customer WHERE active = 1 ORDER BY cust_id DESC")
    fun getAllContacts(): LiveData<List<TableCustomer>>

    /**
     * Same rows as getAllContacts, read once instead of observed.
     */
    @Query("SELECT * FROM customer WHERE active = 1 ORDER BY cust_id DESC")
    fun getAllContactsForExport(): List<TableCustomer>

    /**
     * The caller owns the Cursor and must close it. It does not refresh when the table changes.
     */
    @Query("SELECT * FROM customer WHERE active = 1 ORDER BY cust_id DESC")
    fun getLeadsAsCursor(): Cursor

    /**
     * Room's LiveData emits null when the id is missing, even though the type is declared
     * non-null, so observers must allow for it.
     */
    @Query("SELECT * FROM customer WHERE cust_id = :id")
    fun getCustomerById(id: Int): LiveData<TableCustomer>

    /**
     * Returns the row even when it is hidden (active = 0), and null when it is missing.
     */
    @Query("SELECT * FROM customer WHERE cust_id = :id")
    fun getCustomerById2(id: Int): TableCustomer?

    @Query("SELECT cust_name FROM customer WHERE cust_id = :custId")
    fun getCustomerName(custId: Int): String?

    @Query("SELECT cust_notes FROM customer WHERE cust_id = :custId")
    fun getCustomerNotes(custId: Int): String?

    @Query("SELECT server_cust_id FROM customer WHERE cust_id = :custId")
    fun getCustomerServerId(custId: Int): Int?

    @Query("SELECT cust_id, username, assign_to FROM customer WHERE server_cust_id = :serverCustId LIMIT 1")
    fun getCustomerByServerId(serverCustId: Int): AssignedModel?

    @Query("SELECT * FROM customer WHERE server_cust_id = :serverCustId LIMIT 1")
    fun getCustomerTableByServerId(serverCustId: Int): TableCustomer?

    @Query("SELECT * FROM customer WHERE unique_row_id = :uniqueRowId LIMIT 1")
    fun getCustomerTableByUniqueRowId(uniqueRowId: String): TableCustomer?

    @Query("SELECT cust_id AS id, api_upload_status FROM customer WHERE server_cust_id = :serverId LIMIT 1")
    fun isContactServerIdExist(serverId: Int): SyncModel?

    @Query("SELECT COUNT(*) FROM customer WHERE cust_id = :custId")
    fun isLeadExists(custId: Int): Int

    /**
     * Null both when the lead is missing and when it is active; isLeadExists tells these two cases
     * apart.
     */
    @Query("SELECT * FROM customer WHERE cust_id = :custId AND active = 0")
    fun leadExistButNotActive(custId: Int): TableCustomer?

    @Query("SELECT COUNT(*) FROM customer WHERE cust_id = :id AND IFNULL(assign_to, '') = ''")
    fun isLeadNotAssign(id: Int): Int

    /**
     * A null phone or email never matches.
     */
    @Query("SELECT COUNT(*) FROM customer WHERE active = 1 AND (cust_phone = :phone OR cust_email = :mail)")
    fun isContactExist(phone: String?, mail: String?): Int

    /**
     * Active customers whose phone, with spaces, dashes, dots, brackets and plus signs removed,
     * holds the given digits or is held in them (at least 7 digits on the stored side).
     */
    @Query(
        "SELECT * FROM customer WHERE cust_id IN (SELECT cust_id FROM (SELECT cust_id," +
                " REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(IFNULL(cust_phone, ''), ' ', ''), '-', ''), '.', ''), '(', ''), ')', ''), '+', '') AS digits" +
                " FROM customer WHERE active = 1) WHERE length(digits) >= 7" +
                " AND (digits LIKE '%' || :digitsOnly || '%' OR :digitsOnly LIKE '%' || digits || '%')) ORDER BY cust_id DESC"
    )
    /**
     * Example: a stored "+91 (98765) 43210" strips to "919876543210", which contains the input
     * "9876543210". A stored "987654321" also matches that input, because it is contained in it.
     * Other characters, such as a slash, stay in the digits and can block a match. An empty input
     * becomes '%%' and matches every active row whose phone strips to 7 or more digits.
     */
    fun getSimilarPhoneCustomers(digitsOnly: String): List<TableCustomer>

    /**
     * The 10-digit lookup: phones that end with the number, so a stored country code still
     * matches.
     */
    @Query("SELECT * FROM customer WHERE active = 1 AND :phone != '' AND REPLACE(cust_phone, ' ', '') LIKE '%' || :phone ORDER BY cust_id DESC")
    fun getContactsByNumber2(phone: String): List<TableCustomer>

    /**
     * Only spaces are removed before the exact comparison, so "98765-43210" does not equal
     * "9876543210". A null phone never matches, and an empty input returns nothing because of the
     * :phone != '' guard.
     */
    @Query("SELECT * FROM customer WHERE active = 1 AND :phone != '' AND REPLACE(cust_phone, ' ', '') = :phone ORDER BY cust_id DESC")
    fun getContactsByNumber(phone: String): List<TableCustomer>

    /**
     * Cursor form of getContactsByNumber2, with the same ends-with match; the caller closes it.
     */
    @Query("SELECT * FROM customer WHERE active = 1 AND :phone != '' AND REPLACE(cust_phone, ' ', '') LIKE '%' || :phone ORDER BY cust_id DESC")
    fun getContactsByNumberForContentProvider2(phone: String): Cursor

    /**
     * Cursor form of getContactsByNumber, with the same exact match; the caller closes it.
     */
    @Query("SELECT * FROM customer WHERE active = 1 AND :phone != '' AND REPLACE(cust_phone, ' ', '') = :phone ORDER BY cust_id DESC")
    fun getContactsByNumberForContentProvider(phone: String): Cursor

    /**
     * The status is compared exactly, including case, and hidden leads are not counted.
     */
    @Query("SELECT COUNT(*) FROM customer WHERE active = 1 AND cust_status = :status")
    fun getStatusCountInCustomerTable2(status: String): Int

    /**
     * Case-sensitive and limited to active rows, so a source used only by hidden leads reads as
     * unused.
     */
    @Query("SELECT COUNT(*) FROM customer WHERE active = 1 AND cust_lead_source = :leadSource")
    fun isLeadSourceInUse(leadSource: String): Int

    /**
     * Unlike the status and lead source checks, product names are compared without case.
     */
    @Query("SELECT COUNT(*) FROM customer WHERE active = 1 AND product = :product COLLATE NOCASE")
    fun isProductInUse(product: String): Int

    /**
     * The location picked for a lead is stored in its country column.
     */
    @Query("SELECT COUNT(*) FROM customer WHERE active = 1 AND country = :location")
    fun getLocationCountInCustomerTable(location: String): Int

    /**
     * Leads with a null status form one group whose status is null. Groups with equal counts come
     * in no set order.
     */
    @Query("SELECT cust_status AS status, COUNT(*) AS count FROM customer WHERE active = 1 GROUP BY cust_status ORDER BY count DESC")
    fun getStatusCountInCustomerTable(): LiveData<List<PipeLineModel>>

    /**
     * Changes made on the details screen mark the customer for upload (1 once it is on the server,
     * else 0) and stamp the update time.
     */
    @Query("UPDATE customer SET cust_notes = :notes, cust_update_time = CAST(strftime('%s', 'now') AS INTEGER), api_upload_status = CASE WHEN server_cust_id > 0 THEN 1 ELSE 0 END WHERE cust_id = :custId")
    fun updateCustomerNotes(notes: String, custId: Int)

    /**
     * strftime('%s', 'now') stores seconds since the Unix epoch in UTC. A null server_cust_id
     * makes the CASE test false, so that row gets 0, the same as a row with 0. A server id of 57
     * gives 1.
     */
    @Query("UPDATE customer SET cust_status = :status, cust_update_time = CAST(strftime('%s', 'now') AS INTEGER), api_upload_status = CASE WHEN server_cust_id > 0 THEN 1 ELSE 0 END WHERE cust_id = :custId")
    fun updateCustomerStatus(status: String, custId: Int)

    @Query("UPDATE customer SET product = :product, cust_update_time = CAST(strftime('%s', 'now') AS INTEGER), api_upload_status = CASE WHEN server_cust_id > 0 THEN 1 ELSE 0 END WHERE cust_id = :custId")
    fun updateCustomerProduct(product: String, custId: Int)

    /**
     * Stores the id the server gave the customer; the row is then uploaded.
     */
    @Query("UPDATE customer SET server_cust_id = :serverId, lead_assigned = :leadAssign, api_upload_status = -1 WHERE cust_id = :custId")
    fun updateCustomerServerId(serverId: Int, custId: Int, leadAssign: Int)

    /**
     * Matched by server id. Unlike the details-screen updates above, it leaves api_upload_status
     * and cust_update_time unchanged, so this change is not queued for upload.
     */
    @Query("UPDATE customer SET assign_to = :assignTo, lead_assigned = :leadAssign WHERE server_cust_id = :serverId")
    fun updateCustomerLeadAssign(serverId: Int, assignTo: String, leadAssign: Int)

    /**
     * Sets both columns by local id. Passing -1 marks the row as uploaded without storing a server
     * id.
     */
    @Query("UPDATE customer SET api_upload_status = :status, lead_assigned = :leadAssign WHERE cust_id = :custId")
    fun updateCustomerUploadStatus(status: Int, custId: Int, leadAssign: Int)

    /**
     * Leaves lead_assigned unchanged.
     */
    @Query("UPDATE customer SET api_upload_status = :status WHERE cust_id = :custId")
    fun updateCustomerUploadStatus(status: Int, custId: Int)

    /**
     * There is no active filter, so hidden customers are uploaded as well. Rows come in ascending
     * cust_id order.
     */
    @Query("SELECT * FROM customer WHERE api_upload_status != -1 ORDER BY cust_id")
    fun getContactsToUploadOnServer(): LiveData<List<TableCustomer>>

    /**
     * Blocking form of getContactsToUploadOnServer.
     */
    @Query("SELECT * FROM customer WHERE api_upload_status != -1 ORDER BY cust_id")
    fun getPendingContacts(): List<TableCustomer>

    /**
     * BETWEEN includes both bounds, and hidden leads are skipped. The bounds must be in the same
     * unit as cust_create_time.
     */
    @Query("SELECT COUNT(*) FROM customer WHERE active = 1 AND cust_status = :status AND cust_create_time BETWEEN :start AND :end")
    fun getNewLeadByDate(start: Int, end: Int, status: String): LiveData<Int>

    /**
     * Same SQL as getConvertedLeadByDate; the two differ only in the status the caller passes.
     * Both test the last update time rather than the creation time.
     */
    @Query("SELECT COUNT(*) FROM customer WHERE active = 1 AND cust_status = :status AND cust_update_time BETWEEN :start AND :end")
    fun getInterestedLeadByDate(start: Int, end: Int, status: String): LiveData<Int>

    @Query("SELECT COUNT(*) FROM customer WHERE active = 1 AND cust_status = :status AND cust_update_time BETWEEN :start AND :end")
    fun getConvertedLeadByDate(start: Int, end: Int, status: String): LiveData<Int>

    /**
     * Blocking twin of getConvertedLeadByDate.
     */
    @Query("SELECT COUNT(*) FROM customer WHERE active = 1 AND cust_status = :status AND cust_update_time BETWEEN :start AND :end")
    fun getTodayConvertedForNotification(start: Int, end: Int, status: String): Int

    /**
     * Counts active leads in one status, with no date range.
     */
    @Query("SELECT COUNT(*) FROM customer WHERE active = 1 AND cust_status = :status")
    fun getOverAll(status: String): LiveData<Int>

    @Query("SELECT COUNT(*) FROM customer WHERE active = 1")
    fun getContactsCount(): LiveData<Int>

    @Query("SELECT COUNT(*) FROM customer WHERE active = 1")
    fun getContactsCountWithoutLiveData(): Int

    /**
     * This overload counts every row of one user, hidden ones included. The overload above counts
     * the active rows of all users.
     */
    @Query("SELECT COUNT(*) FROM customer WHERE username = :userName COLLATE NOCASE")
    fun getContactsCountWithoutLiveData(userName: String): Int

    /**
     * Active leads not yet converted.
     */
    @Query("SELECT COUNT(*) FROM customer WHERE active = 1 AND IFNULL(cust_status, '') != :convertedStatus")
    fun getPendingLeads(convertedStatus: String): Int

    /**
     * SUM over no rows is NULL, so IFNULL turns it into 0. With 10 active leads of which 3 are
     * converted, the model holds allLead 10 and converted 3.
     */
    @Query("SELECT COUNT(*) AS allLead, IFNULL(SUM(CASE WHEN cust_status = :convertedStatus THEN 1 ELSE 0 END), 0) AS converted FROM customer WHERE active = 1")
    fun getOverAllSpeedometerData(convertedStatus: String): LiveData<SpeedometerModel>

    /**
     * Leads created in the range, and leads whose last update in the range left them converted.
     */
    @Query(
        "SELECT (SELECT COUNT(*) FROM customer WHERE active = 1 AND cust_create_time BETWEEN :start AND :end) AS allLead," +
                " (SELECT COUNT(*) FROM customer WHERE active = 1 AND cust_status = :convertedStatus AND cust_update_time BETWEEN :start AND :end) AS converted"
    )
    /**
     * The two counts are independent. A lead created before the range but converted within it adds
     * to converted only, so converted can exceed allLead, for example 2 created and 5 converted.
     */
    fun getSpeedometerDataByDate(start: Int, end: Int, convertedStatus: String): LiveData<SpeedometerModel>

    /**
     * Both tables are counted by local cust_id, so the result is 0 for an unknown id.
     */
    @Query("SELECT (SELECT COUNT(*) FROM followup WHERE cust_id = :custId) + (SELECT COUNT(*) FROM deals WHERE cust_id = :custId)")
    fun getFollowupDealsCount(custId: Int): Int

    /**
     * Each phone and each email (trimmed, email without case) held by more than one active
     * customer, as one row with the other field null.
     */
    @Query(
        "SELECT TRIM(cust_phone) AS phone, NULL AS email, COUNT(*) AS duplicate_count FROM customer WHERE active = 1 AND TRIM(IFNULL(cust_phone, '')) != '' GROUP BY TRIM(cust_phone) HAVING COUNT(*) > 1" +
                " UNION ALL SELECT NULL AS phone, LOWER(TRIM(cust_email)) AS email, COUNT(*) AS duplicate_count FROM customer WHERE active = 1 AND TRIM(IFNULL(cust_email, '')) != '' GROUP BY LOWER(TRIM(cust_email)) HAVING COUNT(*) > 1"
    )
    /**
     * Phones are grouped on trimmed text only, so "98765 43210" and "9876543210" are not treated
     * as duplicates. Emails are lowercased first, and LOWER folds ASCII letters only.
     */
    fun getDuplicateContacts(): LiveData<List<DuplicateModel>>

    /**
     * observedEntities names the tables whose changes run the query again. A table the raw SQL
     * reads but that is not listed here will not refresh the LiveData. The SQL's columns must
     * match ContactsModel's fields.
     */
    @RawQuery(observedEntities = [TableCustomer::class, TableDeals::class, TableFollowup::class])
    fun getTodayNewLeadsContacts(query: SupportSQLiteQuery): LiveData<List<ContactsModel>>

    @RawQuery(observedEntities = [TableCustomer::class, TableDeals::class, TableFollowup::class])
    fun getContactsByStatus(query: SupportSQLiteQuery): LiveData<List<ContactsModel>>

    @RawQuery(observedEntities = [TableCustomer::class, TableDeals::class, TableFollowup::class])
    fun contacts(query: SupportSQLiteQuery): LiveData<List<ContactsModel>>

    @RawQuery(observedEntities = [TableCustomer::class, TableDeals::class, TableFollowup::class])
    fun getContactsByPhoneEmail(query: SupportSQLiteQuery): LiveData<List<ContactsModel>>

    /**
     * Rows map to SearchModel instead of ContactsModel, with the same three tables observed.
     */
    @RawQuery(observedEntities = [TableCustomer::class, TableDeals::class, TableFollowup::class])
    fun getSearchData(query: SupportSQLiteQuery): LiveData<List<SearchModel>>

    /**
     * Only customer is observed, so report SQL that joins other tables refreshes only when
     * customer changes.
     */
    @RawQuery(observedEntities = [TableCustomer::class])
    fun report(query: SupportSQLiteQuery): LiveData<List<TableCustomer>>

    /**
     * Runs once and maps the first column of the result to an Int; no table is observed.
     */
    @RawQuery
    fun isLeadTypeInUse(query: SupportSQLiteQuery): Int

    /**
     * Null when the SQL returns no row.
     */
    @RawQuery
    fun getPreviousMonthData(query: SupportSQLiteQuery): LeadRecordModel?

    // ---------------------------------------------------------------- deals

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(deals: TableDeals): Long

    /**
     * Leaves the table unchanged when deal_id is not found.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(deals: TableDeals)

    @Delete
    fun deleteDeals(deals: TableDeals)

    @Query("DELETE FROM deals WHERE deal_id = :dealId")
    fun deleteDealsById(dealId: Int)

    @Query("DELETE FROM deals WHERE server_deal_id = :serverDealId")
    fun deleteDealsByServerId(serverDealId: Int)

    /**
     * The customer's deals, highest deal_id first; the LiveData queries again on any change to
     * deals.
     */
    @Query("SELECT * FROM deals WHERE cust_id = :custId ORDER BY deal_id DESC")
    fun getDeals(custId: Int): LiveData<List<TableDeals>>

    /**
     * The latest deal is the one with the highest local deal_id, not the one with the latest date
     * column. Returns null when the customer has no deals.
     */
    @Query("SELECT * FROM deals WHERE cust_id = :custId ORDER BY deal_id DESC LIMIT 1")
    fun getCustomerLastDeal(custId: Int): TableDeals?

    @Query("SELECT * FROM deals WHERE cust_id = :custId ORDER BY deal_id DESC LIMIT 1")
    fun getLatestDeal(custId: Int): LiveData<TableDeals>

    /**
     * Storing the server id and setting -1 in one statement marks the deal as uploaded at the same
     * time its id is recorded.
     */
    @Query("UPDATE deals SET server_deal_id = :serverId, api_upload_status = -1 WHERE deal_id = :dealId")
    fun updateDealsServerId(serverId: Int, dealId: Int)

    /**
     * Changes only the upload status; server_deal_id is left as it is.
     */
    @Query("UPDATE deals SET api_upload_status = :status WHERE deal_id = :dealId")
    fun updateDealsUploadStatus(status: Int, dealId: Int)

    /**
     * Ordered by deal_id, so deals are listed in ascending local id order.
     */
    @Query("SELECT * FROM deals WHERE api_upload_status != -1 ORDER BY deal_id")
    fun getPendingDeals(): List<TableDeals>

    /**
     * SyncModel receives the local deal_id under the alias id, along with its upload status.
     * Returns null when the server id is not stored here.
     */
    @Query("SELECT deal_id AS id, api_upload_status FROM deals WHERE server_deal_id = :serverId LIMIT 1")
    fun isDealsServerIdExist(serverId: Int): SyncModel?

    @Query("SELECT * FROM deals WHERE unique_row_id = :uniqueRowId LIMIT 1")
    fun getDealTableByUniqueRowId(uniqueRowId: String): TableDeals?

    @Query("SELECT * FROM deals WHERE server_deal_id = :serverDealId LIMIT 1")
    fun getDealTableByServerId(serverDealId: Int): TableDeals?

    // ---------------------------------------------------------------- followup

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(followup: TableFollowup): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(followup: TableFollowup)

    @Delete
    fun deleteFollowup(followup: TableFollowup)

    @Query("DELETE FROM followup WHERE followup_id = :followupId")
    fun deleteFollowupById(followupId: Int)

    @Query("DELETE FROM followup WHERE server_followup_id = :serverFollowupId")
    fun deleteFollowupByServerId(serverFollowupId: Int)

    /**
     * Null when the followup is missing or has no event id stored.
     */
    @Query("SELECT event_id FROM followup WHERE followup_id = :followupId")
    fun getEventId(followupId: Int): Int?

    @Query("SELECT f.*, c.cust_name FROM followup f LEFT JOIN customer c ON f.cust_id = c.cust_id WHERE f.partial_hidden = 0 ORDER BY f.followup_reminder_date DESC")
    fun getAllFollowUpTask(): LiveData<List<FollowupTaskModel>>

    /**
     * Unlike the overload above, hidden (partial_hidden) followups are included. The LEFT JOIN
     * keeps a followup whose customer row is gone, with cust_name null.
     */
    @Query("SELECT f.*, c.cust_name FROM followup f LEFT JOIN customer c ON f.cust_id = c.cust_id WHERE f.cust_id = :custId ORDER BY f.followup_reminder_date DESC")
    fun getAllFollowUpTask(custId: Int): LiveData<List<FollowupTaskModel>>

    /**
     * Followups due in the range, earliest first, including hidden ones; BETWEEN includes both
     * bounds.
     */
    @Query("SELECT f.*, c.cust_name FROM followup f LEFT JOIN customer c ON f.cust_id = c.cust_id WHERE f.followup_reminder_date BETWEEN :start AND :end ORDER BY f.followup_reminder_date ASC")
    fun getAllFollowUpTaskSchedule(start: Int, end: Int): LiveData<List<FollowupTaskModel>>

    /**
     * Same range as getAllFollowUpTaskSchedule, but latest first.
     */
    @Query("SELECT f.*, c.cust_name FROM followup f LEFT JOIN customer c ON f.cust_id = c.cust_id WHERE f.followup_reminder_date BETWEEN :start AND :end ORDER BY f.followup_reminder_date DESC")
    fun getTodayFollowupTask(start: Int, end: Int): LiveData<List<FollowupTaskModel>?>

    /**
     * Observes both followup and customer, so a change to a customer's name also refreshes the
     * list.
     */
    @RawQuery(observedEntities = [TableFollowup::class, TableCustomer::class])
    fun getAllFollowUpTask(query: SupportSQLiteQuery): LiveData<List<FollowupTaskModel>>

    @RawQuery(observedEntities = [TableFollowup::class, TableCustomer::class])
    fun getTodayFollowupTask(query: SupportSQLiteQuery): LiveData<List<FollowupTaskModel>?>

    /**
     * The customer's next reminder after currentMillis.
     */
    @Query("SELECT followup_id, followup_name, followup_reminder_date FROM followup WHERE cust_id = :custId AND followup_reminder_date > :currentMillis ORDER BY followup_reminder_date ASC LIMIT 1")
    fun getFollowUpReminder(currentMillis: Int, custId: Int): LiveData<FollowupModel>

    /**
     * Hidden followups are counted here, unlike in getOverAllFollowup.
     */
    @Query("SELECT COUNT(*) FROM followup WHERE followup_reminder_date BETWEEN :start AND :end")
    fun getFollowupByDate(start: Int, end: Int): LiveData<Int>

    @Query("SELECT COUNT(*) FROM followup WHERE partial_hidden = 0")
    fun getOverAllFollowup(): LiveData<Int>

    /**
     * Open followups still ahead of currentTime.
     */
    @Query("SELECT COUNT(*) FROM followup WHERE partial_hidden = 0 AND followup_reminder_date > :currentTime")
    fun getFollowUpBadges(currentTime: Int): LiveData<Int>

    /**
     * Changes only the flag and leaves api_upload_status untouched, so this change alone is not
     * queued for upload.
     */
    @Query("UPDATE followup SET partial_hidden = :partialHidden WHERE followup_id = :followupId")
    fun updatePartialHiddenFollowup(partialHidden: Int, followupId: Int)

    /**
     * Records the server id and marks the followup as uploaded in one statement.
     */
    @Query("UPDATE followup SET server_followup_id = :serverId, api_upload_status = -1 WHERE followup_id = :followupId")
    fun updateFollowupServerId(serverId: Int, followupId: Int)

    @Query("UPDATE followup SET api_upload_status = :status WHERE followup_id = :followupId")
    fun updateFollowupUploadStatus(status: Int, followupId: Int)

    @Query("SELECT * FROM followup WHERE api_upload_status != -1 ORDER BY followup_id")
    fun getPendingFollowup(): List<TableFollowup>

    /**
     * Local followup_id is aliased as id for SyncModel; returns null when the server id is not
     * stored.
     */
    @Query("SELECT followup_id AS id, api_upload_status FROM followup WHERE server_followup_id = :serverId LIMIT 1")
    fun isFollowupsServerIdExist(serverId: Int): SyncModel?

    /**
     * The user's followups due after currentTime. active carries the lead's active flag, or null
     * when the followup is done or its lead is missing, so only reminders of visible leads ring.
     */
    @Query(
        "SELECT f.cust_id, f.key, f.username, f.followup_name, f.followup_reminder_date, f.followup_details, f.followup_create_time, f.api_upload_status, f.partial_hidden, f.unique_row_id," +
                " f.event_id, f.followup_id, f.server_followup_id, CASE WHEN f.partial_hidden = 0 THEN c.active END AS active" +
                " FROM followup f LEFT JOIN customer c ON f.cust_id = c.cust_id WHERE f.followup_reminder_date > :currentTime AND f.username = :userName COLLATE NOCASE"
    )
    /**
     * The column list is mapped onto TableFollowup, with active taken from the customer. A field
     * added to TableFollowup must also be added to this list to be filled here.
     */
    fun getFollowupForAlarm(currentTime: Int, userName: String): List<TableFollowup>

    @Query("SELECT * FROM followup WHERE server_followup_id = :serverFollowupId LIMIT 1")
    fun getFollowupTableByServerId(serverFollowupId: Int): TableFollowup?

    @Query("SELECT followup_id FROM followup WHERE followup_reminder_date BETWEEN :start AND :end")
    fun getFollowupIDsByDate(start: Int, end: Int): List<Int>

    @Query("SELECT * FROM followup WHERE unique_row_id = :uniqueRowId LIMIT 1")
    fun getFollowUpTableByUniqueRowId(uniqueRowId: String): TableFollowup?

    // ---------------------------------------------------------------- business_profile

    @Query("SELECT * FROM business_profile ORDER BY id LIMIT 1")
    fun getBusinessProfile(): LiveData<TableBusinessProfile?>

    /**
     * The first row by id, or null on an empty table; every business_profile read in this DAO
     * takes a single row.
     */
    @Query("SELECT * FROM business_profile ORDER BY id LIMIT 1")
    fun getBusinessProfileWithoutLiveData(): TableBusinessProfile?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(businessProfile: TableBusinessProfile)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(businessProfile: TableBusinessProfile)

    /**
     * Matched by the key column, not by id.
     */
    @Query("UPDATE business_profile SET api_upload_status = :status WHERE key = :key")
    fun updateBusinessProfileUploadStatus(status: Int, key: String)

    /**
     * Returns at most one pending row: the one with the lowest id.
     */
    @Query("SELECT * FROM business_profile WHERE api_upload_status != -1 ORDER BY id LIMIT 1")
    fun getPendingBusinessProfile(): TableBusinessProfile?

    @Query("SELECT id, api_upload_status FROM business_profile WHERE server_id = :serverId LIMIT 1")
    fun isBusinessProfileServerIdExist(serverId: Int): SyncModel?

    @Query("SELECT current_plan FROM business_profile ORDER BY id LIMIT 1")
    fun getCurrentPlanId(): Int?

    @Query("SELECT max_user_limit FROM business_profile ORDER BY id LIMIT 1")
    fun getMaxUserLimit(): Int?

    // ---------------------------------------------------------------- table_additional (statuses and lead sources)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tableAdditional: List<TableAdditional>)

    /**
     * Returns the SQLite rowid of the row written. With REPLACE, a row with the same key is
     * deleted and written again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tableAdditional: TableAdditional): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(tableAdditional: TableAdditional)

    @Delete
    fun deleteAdditional(additional: TableAdditional)

    @Query("DELETE FROM table_additional WHERE id = :id")
    fun deleteAdditionalById(id: Int)

    @Query("DELETE FROM table_additional WHERE server_id = :serverId")
    fun deleteAdditionalByServerId(serverId: Int)

    /**
     * All statuses and lead sources together; getAdditional filters them by kind.
     */
    @Query("SELECT * FROM table_additional ORDER BY id")
    fun getAdditionalAll(): LiveData<List<TableAdditional>>

    /**
     * Blocking read of the same rows as getAdditionalAll.
     */
    @Query("SELECT * FROM table_additional ORDER BY id")
    fun getAdditionalList(): List<TableAdditional>

    /**
     * remarks is the AdditionalEnum ordinal: 0 status, 1 lead source.
     */
    @Query("SELECT * FROM table_additional WHERE remarks = :remarks ORDER BY id")
    fun getAdditional(remarks: Int): LiveData<List<TableAdditional>>

    /**
     * Matched on name without case and on remarks, so the same name can exist once as a status and
     * once as a lead source.
     */
    @Query("SELECT COUNT(*) FROM table_additional WHERE name = :name COLLATE NOCASE AND remarks = :remarks")
    fun isRecordExistInAdditionalTable(name: String, remarks: Int): Int

    /**
     * Sets the server id and -1 together, so the row drops out of getPendingAdditional.
     */
    @Query("UPDATE table_additional SET server_id = :serverId, api_upload_status = -1 WHERE id = :id")
    fun updateAdditionalTableServerId(serverId: Int, id: Int)

    @Query("UPDATE table_additional SET api_upload_status = :status WHERE id = :id")
    fun updateAdditionalTableUploadStatus(status: Int, id: Int)

    @Query("SELECT * FROM table_additional WHERE api_upload_status != -1 ORDER BY id")
    fun getPendingAdditional(): List<TableAdditional>

    @Query("SELECT id, api_upload_status FROM table_additional WHERE server_id = :serverId LIMIT 1")
    fun isAdditionalServerIdExist(serverId: Int): SyncModel?

    @Query("SELECT COUNT(*) FROM table_additional")
    fun getAdditionalCount(): Int

    // ---------------------------------------------------------------- table_deleted_data

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(deletedData: TableDeletedData)

    /**
     * Removes the row by its primary key.
     */
    @Delete
    fun delete(deletedData: TableDeletedData)

    /**
     * Every stored deletion, lowest id first.
     */
    @Query("SELECT * FROM table_deleted_data ORDER BY id")
    fun getDataToDelete(): List<TableDeletedData>

    // ---------------------------------------------------------------- product and product_settings

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProductSettings(productSettings: TableProductSettings)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateProductSettings(productSettings: TableProductSettings)

    /**
     * The row with the lowest product_id, or null when none is stored.
     */
    @Query("SELECT * FROM product_settings ORDER BY product_id LIMIT 1")
    fun getProductSettings(): TableProductSettings?

    @Query("UPDATE product_settings SET server_id = :serverId WHERE key = :key")
    fun updateProductSettingsServerId(serverId: Int, key: String)

    /**
     * Returns the rowid of the inserted product.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProduct(product: TableProduct): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateProduct(product: TableProduct)

    @Delete
    fun deleteProduct(product: TableProduct)

    /**
     * Null when no product has this id.
     */
    @Query("SELECT * FROM product WHERE product_id = :productId")
    fun getProduct(productId: Int): TableProduct?

    @Query("SELECT * FROM product ORDER BY product_id DESC")
    fun getAllProducts(): LiveData<List<TableProduct>>

    /**
     * Distinct non-empty categories in SQLite's default binary order, so capital letters sort
     * before lowercase: "Zinc" comes before "apple".
     */
    @Query("SELECT DISTINCT product_category FROM product WHERE IFNULL(product_category, '') != '' ORDER BY product_category")
    fun getCategories(): List<String>

    /**
     * Same rules as getCategories, applied to sub-categories.
     */
    @Query("SELECT DISTINCT product_sub_category FROM product WHERE IFNULL(product_sub_category, '') != '' ORDER BY product_sub_category")
    fun getSubCategories(): List<String>

    /**
     * Product names are compared without case, as in isProductInUse and getProductByName.
     */
    @Query("SELECT COUNT(*) FROM product WHERE product_name = :productName COLLATE NOCASE")
    fun isProductExist(productName: String): Int

    @Query("UPDATE product SET api_upload_status = :status WHERE product_id = :productId")
    fun updateProductUploadStatus(status: Int, productId: Int)

    /**
     * Stores the server id and sets -1 in one statement.
     */
    @Query("UPDATE product SET server_id = :serverId, api_upload_status = -1 WHERE product_id = :productId")
    fun updateProductServerId(serverId: Int, productId: Int)

    /**
     * Local product_id is aliased as id for SyncModel.
     */
    @Query("SELECT product_id AS id, api_upload_status FROM product WHERE server_id = :serverId LIMIT 1")
    fun isProductServerIdExist(serverId: Int): SyncModel?

    @Query("DELETE FROM product WHERE server_id = :serverId")
    fun deleteProductByServerId(serverId: Int)

    @Query("SELECT * FROM product WHERE server_id = :serverId LIMIT 1")
    fun getProductTableByServerId(serverId: Int): TableProduct?

    @Query("SELECT product_name FROM product WHERE IFNULL(product_name, '') != '' ORDER BY product_name")
    fun getProductName(): List<String>

    /**
     * Null when no product name matches, ignoring case.
     */
    @Query("SELECT * FROM product WHERE product_name = :product COLLATE NOCASE LIMIT 1")
    fun getProductByName(product: String): TableProduct?

    @Query("SELECT * FROM product WHERE api_upload_status != -1 ORDER BY product_id")
    fun getPendingProducts(): List<TableProduct>

    // ---------------------------------------------------------------- settings

    @Query("SELECT COUNT(*) FROM settings WHERE name = :name")
    fun isSettingExist(name: String): Int

    /**
     * Setting names are matched exactly, including case, by isSettingExist, deleteSettings and
     * getSettingByName.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tableSettings: TableSettings)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(tableSettings: TableSettings)

    @Query("DELETE FROM settings WHERE name = :name")
    fun deleteSettings(name: String)

    /**
     * Null when the setting is not stored.
     */
    @Query("SELECT * FROM settings WHERE name = :name LIMIT 1")
    fun getSettingByName(name: String): TableSettings?

    @Query("UPDATE settings SET server_id = :serverId WHERE name = :name")
    fun updateSettingServerId(name: String, serverId: Int)

    /**
     * All settings in id order, observed for changes.
     */
    @Query("SELECT * FROM settings ORDER BY id")
    fun getSetting(): LiveData<List<TableSettings>>

    // ---------------------------------------------------------------- location

    @Query("SELECT * FROM location ORDER BY id")
    fun getLocation(): LiveData<List<TableLocation>>

    /**
     * Blocking read of all locations.
     */
    @Query("SELECT * FROM location ORDER BY id")
    fun getLocationWithoutObserve(): List<TableLocation>

    /**
     * Returns the rowid of the inserted location.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tableLocation: TableLocation): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(tableLocation: TableLocation)

    @Delete
    fun deleteLocation(tableLocation: TableLocation)

    @Query("DELETE FROM location WHERE server_id = :serverId")
    fun deleteLocationByServerId(serverId: Int)

    /**
     * Location names are compared without case, while getLocationCountInCustomerTable matches them
     * exactly.
     */
    @Query("SELECT COUNT(*) FROM location WHERE name = :name COLLATE NOCASE")
    fun isRecordExistInLocationTable(name: String): Int

    /**
     * Server id and -1 are set together, so the row drops out of getPendingLocations.
     */
    @Query("UPDATE location SET server_id = :serverId, api_upload_status = -1 WHERE id = :id")
    fun updateLocationTableServerId(serverId: Int, id: Int)

    @Query("UPDATE location SET api_upload_status = :status WHERE id = :id")
    fun updateLocationTableUploadStatus(status: Int, id: Int)

    @Query("SELECT * FROM location WHERE api_upload_status != -1 ORDER BY id")
    fun getPendingLocations(): List<TableLocation>

    @Query("SELECT id, api_upload_status FROM location WHERE server_id = :serverId LIMIT 1")
    fun isLocationServerIdExist(serverId: Int): SyncModel?

    // ---------------------------------------------------------------- sales_target

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tableSalesTarget: TableSalesTarget): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(tableSalesTarget: TableSalesTarget)

    @Delete
    fun deleteSalesTarget(tableSalesTarget: TableSalesTarget)

    @Query("DELETE FROM sales_target WHERE server_sales_id = :serverSalesId")
    fun deleteSalesTargetByServerId(serverSalesId: Int)

    /**
     * Stores the server's sales id and marks the row as uploaded in one statement.
     */
    @Query("UPDATE sales_target SET server_sales_id = :serverId, api_upload_status = -1 WHERE sales_id = :salesId")
    fun updateSalesTargetServerId(serverId: Int, salesId: Int)

    @Query("UPDATE sales_target SET api_upload_status = :status WHERE sales_id = :salesId")
    fun updateSalesTargetUploadStatus(status: Int, salesId: Int)

    @Query("SELECT * FROM sales_target WHERE api_upload_status != -1 ORDER BY sales_id")
    fun getPendingSalesTarget(): List<TableSalesTarget>

    /**
     * Local sales_id is aliased as id for SyncModel.
     */
    @Query("SELECT sales_id AS id, api_upload_status FROM sales_target WHERE server_sales_id = :serverId LIMIT 1")
    fun isSalesTargetServerIdExist(serverId: Int): SyncModel?

    @Query("SELECT * FROM sales_target WHERE server_sales_id = :serverSalesId LIMIT 1")
    fun getSalesTargetTableByServerId(serverSalesId: Int): TableSalesTarget?

    @Query("SELECT * FROM sales_target WHERE lead_id = :leadId ORDER BY sales_id DESC LIMIT 1")
    fun getSalesTargetByLeadId(leadId: Int): TableSalesTarget?

    @Query("SELECT * FROM sales_target WHERE lead_id = :leadId ORDER BY sales_id DESC LIMIT 1")
    fun getSalesTargetByLeadIdWithObserver(leadId: Int): LiveData<TableSalesTarget?>

    /**
     * Sets the user's target on every row of that month ("month-year").
     */
    @Query("UPDATE sales_target SET sales_target_amt = :salesTargetAmt WHERE username = :userName COLLATE NOCASE AND month_year = :monthYear")
    fun updateSalesTargetAmt(salesTargetAmt: Double, userName: String, monthYear: String)

    /**
     * The user's target in force at createdDate: that of the latest row created before it.
     */
    @Query("SELECT sales_target_amt FROM sales_target WHERE username = :userName COLLATE NOCASE AND created_date < :createdDate AND sales_target_amt IS NOT NULL ORDER BY created_date DESC LIMIT 1")
    fun getPreviousSaleTargetAmount(userName: String, createdDate: Int): Double?

    @RawQuery
    fun salesTargetReport(query: SupportSQLiteQuery): List<SaleTargetModel>

    // ---------------------------------------------------------------- multiple_type_data (lead types)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tableMultipleTypeData: TableMultipleTypeData): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMultipleLeadTypeTable(tableMultipleTypeData: TableMultipleTypeData)

    @Delete
    fun deleteMultipleLeadTypeTable(tableMultipleTypeData: TableMultipleTypeData)

    @Query("DELETE FROM multiple_type_data WHERE server_id = :serverId")
    fun deleteMultipleTypeDataByServerId(serverId: Int)

    /**
     * remarks is the lead type (EnumLeadType text).
     */
    @Query("SELECT COUNT(*) FROM multiple_type_data WHERE name = :name COLLATE NOCASE AND remarks = :remarks")
    fun isRecordExistInMultipleTypeDataTable(name: String, remarks: String): Int

    /**
     * Lead types of one kind, in id order; the LiveData refreshes on any change to
     * multiple_type_data.
     */
    @Query("SELECT * FROM multiple_type_data WHERE remarks = :remarks ORDER BY id")
    fun getMultipleTypeData(remarks: String): LiveData<List<TableMultipleTypeData>>

    /**
     * Room expands the list into the IN clause, so an empty list returns no rows.
     */
    @Query("SELECT * FROM multiple_type_data WHERE remarks IN (:remarks) ORDER BY id")
    fun getMultipleTypeData(remarks: List<String>): LiveData<List<TableMultipleTypeData>>

    /**
     * Leads store the lead types they carry as server ids.
     */
    @Query("SELECT * FROM multiple_type_data WHERE remarks = :remarks AND server_id IN (:ids) ORDER BY id")
    fun getMultipleTypeSelectedData(remarks: String, ids: List<Int>): List<TableMultipleTypeData>

    /**
     * Server id and -1 are set together, so the row drops out of getPendingMultipleTypeData.
     */
    @Query("UPDATE multiple_type_data SET server_id = :serverId, api_upload_status = -1 WHERE id = :id")
    fun updateMultipleTypeDataTableServerId(serverId: Int, id: Int)

    @Query("UPDATE multiple_type_data SET api_upload_status = :status WHERE id = :id")
    fun updateMultipleTypeDataTableUploadStatus(status: Int, id: Int)

    @Query("SELECT * FROM multiple_type_data WHERE api_upload_status != -1 ORDER BY id")
    fun getPendingMultipleTypeData(): List<TableMultipleTypeData>

    @Query("SELECT id, api_upload_status FROM multiple_type_data WHERE server_id = :serverId LIMIT 1")
    fun isMultipleTypeDataServerIdExist(serverId: Int): SyncModel?

    // ---------------------------------------------------------------- mapping_column (Facebook pages and forms)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tableMappingColumn: TableMappingColumn): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(tableMappingColumn: TableMappingColumn)

    @Delete
    fun deleteMappingColumn(tableMappingColumn: TableMappingColumn)

    /**
     * active holds EnumPageFormStatus: 0/1 for a form row, 2/3 for a page row (form_id empty).
     */
    @Query("SELECT * FROM mapping_column WHERE active = 3 ORDER BY map_id")
    fun getActivePageData(): List<TableMappingColumn>

    /**
     * Form rows whose active value is 1.
     */
    @Query("SELECT * FROM mapping_column WHERE active = 1 ORDER BY map_id")
    fun getActiveMappingData(): List<TableMappingColumn>

    /**
     * Exact match on both ids, with text compared including case.
     */
    @Query("SELECT * FROM mapping_column WHERE page_id = :pageId AND form_id = :formId ORDER BY map_id LIMIT 1")
    fun getMappingData(pageId: String, formId: String): TableMappingColumn?

    @Query("SELECT * FROM mapping_column WHERE page_id = :pageId AND active IN (2, 3) ORDER BY map_id LIMIT 1")
    fun getSubscribeUnSubscribePageData(pageId: String): TableMappingColumn?

    @Query("SELECT * FROM mapping_column WHERE page_id = :pageId AND active = 3 ORDER BY map_id LIMIT 1")
    fun getMappingData(pageId: String): TableMappingColumn?

    @Query("SELECT map_id AS id FROM mapping_column WHERE server_id = :serverId LIMIT 1")
    fun getMappingDataById(serverId: Int): SyncModel?

    @Query("SELECT * FROM mapping_column WHERE map_id = :mapId")
    fun getMappingDataByMapId(mapId: Int): TableMappingColumn?

    // ---------------------------------------------------------------- folder_files (a folder is a row with no file name)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(folderFiles: TableFolderFiles): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(folderFiles: TableFolderFiles)

    /**
     * Deleting a folder row removes only that row. Its file rows, which share only folder_name
     * with it, stay in the table.
     */
    @Delete
    fun delete(folderFiles: TableFolderFiles)

    /**
     * Renames the folder row and moves its files with it.
     */
    @Query("UPDATE folder_files SET folder_name = :newFolderName WHERE folder_name = :oldFolderName")
    fun updateFolder(newFolderName: String, oldFolderName: String)

    /**
     * Folder rows only, newest create_time first.
     */
    @Query("SELECT * FROM folder_files WHERE IFNULL(file_name, '') = '' ORDER BY create_time DESC")
    fun getFolderList(): LiveData<List<TableFolderFiles>>

    /**
     * folder_name is compared with case here, while isFolderExist ignores case. So "Docs" and
     * "docs" count as one folder there but list different files here.
     */
    @Query("SELECT * FROM folder_files WHERE folder_name = :folderName AND IFNULL(file_name, '') != '' ORDER BY create_time DESC")
    fun getFilesList(folderName: String): LiveData<List<TableFolderFiles>>

    @Query("SELECT COUNT(*) FROM folder_files WHERE folder_name = :folderName COLLATE NOCASE AND IFNULL(file_name, '') = ''")
    fun isFolderExist(folderName: String): Int

    /**
     * Counts file rows only, so it is 0 for an empty folder; the folder name is compared with
     * case.
     */
    @Query("SELECT COUNT(*) FROM folder_files WHERE folder_name = :folderName AND IFNULL(file_name, '') != ''")
    fun isFileExistsInFolder(folderName: String): Int

    /**
     * Local ff_id is aliased as id for SyncModel.
     */
    @Query("SELECT ff_id AS id FROM folder_files WHERE server_ff_id = :serverId LIMIT 1")
    fun getFolderFilesById(serverId: Int): SyncModel?

    @Query("DELETE FROM folder_files WHERE server_ff_id = :serverId")
    fun deleteFolderFilesByServerId(serverId: Int)

    /**
     * Sums file_size over every row, folder rows included. IFNULL gives 0 for an empty table,
     * since SUM over no rows is NULL.
     */
    @Query("SELECT IFNULL(SUM(file_size), 0) FROM folder_files")
    fun getUsedSpace(): LiveData<Long>

    // ---------------------------------------------------------------- sync download

    /**
     * Stores the rows a sync downloaded, in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSyncData(
        deals: List<TableDeals>, followup: List<TableFollowup>, additionalList: List<TableAdditional>,
        userManagement: List<TableUserManagement>, products: List<TableProduct>, location: List<TableLocation>,
        salesTarget: List<TableSalesTarget>, multipleTypeData: List<TableMultipleTypeData>,
        mappingColumnData: List<TableMappingColumn>, folderFilesList: List<TableFolderFiles>
    )

    /**
     * Room runs all the lists in one transaction. Each row is matched by primary key, and rows
     * missing locally are skipped rather than added.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSyncData(
        deals: List<TableDeals>, followup: List<TableFollowup>, additionalList: List<TableAdditional>,
        userManagement: List<TableUserManagement>, products: List<TableProduct>, location: List<TableLocation>,
        salesTarget: List<TableSalesTarget>, multipleTypeData: List<TableMultipleTypeData>,
        mappingColumnData: List<TableMappingColumn>, folderFilesList: List<TableFolderFiles>
    )
}
