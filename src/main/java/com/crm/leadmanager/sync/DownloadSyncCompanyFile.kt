/*
 * Pulls company records from the server and merges them into the local Room tables, then sets the
 * signed-in user's role, permission and premium flag. syncCompanyData reads the last sync
 * timestamp and calls syncCompanyApi. On a successful response it optionally clears every table,
 * runs insertSyncData and then setUpUserType. On an error flag, a null response or an exception it
 * falls back to setUpUserTypeInFailedSync, which works only from local data. All steps append to
 * the shared textToWrite buffer, which is written to the sync log in a finally block;
 * insertSyncData saves the new timestamp as its last step.
 */
package com.crm.leadmanager.sync

import android.app.Application
import android.os.Build
import android.text.TextUtils
import com.crm.leadmanager.log.LogFile
import com.crm.leadmanager.network.ApiRepository
import com.crm.leadmanager.network.response.SyncCompanyDataResponse
import com.crm.leadmanager.network.response.UserManagement
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableDeals
import com.crm.leadmanager.roomdatabase.TableFolderFiles
import com.crm.leadmanager.roomdatabase.TableFollowup
import com.crm.leadmanager.roomdatabase.TableLocation
import com.crm.leadmanager.roomdatabase.TableMappingColumn
import com.crm.leadmanager.roomdatabase.TableMultipleTypeData
import com.crm.leadmanager.roomdatabase.TableProduct
import com.crm.leadmanager.roomdatabase.TableProductSettings
import com.crm.leadmanager.roomdatabase.TableSalesTarget
import com.crm.leadmanager.roomdatabase.TableSettings
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException

/**
 * The four constructor values are the only collaborators. Because textToWrite is an instance
 * field, every call to syncCompanyData on the same instance resets and then appends to the same
 * buffer.
 */
class DownloadSyncCompanyFile(
    val application: Application,
    val appDatabaseRepository: AppDatabaseRepository,
    val apiRepository: ApiRepository,
    val globalDatabaseRepository: GlobalDatabaseRepository
) {
    /**
     * Log buffer shared by syncCompanyData and insertSyncData. It is reset at the start of each
     * sync, grows with one line per step or table, and is flushed only in syncCompanyData's
     * finally block.
     */
    var textToWrite = "\n"

    /**
     * With clearData false the request asks for changes since the stored timestamp and merges
     * them. With clearData true it requests everything from 0 and wipes all local tables first.
     * The wipe happens only once a non-null, error-free response has arrived, so a failed full
     * sync leaves existing data in place.
     */
    suspend fun syncCompanyData(clearData: Boolean) {
        //For Writing In Log File
        val preTime = Singleton.getAppPrefInstance(application).syncUpdatedTimeStamp
        var syncTime = preTime
        // Example: with a stored timestamp of 5000 and clearData true, the request is sent with 0,
        // so the server returns every record rather than the changes after 5000.
        if (clearData) {
            syncTime = 0 //Always Fetch All Data
        }
        // Plain assignment rather than += drops whatever the previous run left in the buffer, so
        // each log entry covers exactly one sync.
        textToWrite = "\n${DateUtils.getTimeForLog()}  +=======Start Syncing========\n"
        textToWrite += "${DateUtils.getTimeForLog()}  | Date : ${DateUtils.getDateForLog()}\n"
        textToWrite += "${DateUtils.getTimeForLog()}  | Start Sync Time : $syncTime\n"
        textToWrite += "${DateUtils.getTimeForLog()}  | Android Version : ${Build.VERSION.RELEASE}\n"
        textToWrite += "${DateUtils.getTimeForLog()}  | Model : ${Build.MODEL}, ${Build.MANUFACTURER}\n"
        textToWrite += "${DateUtils.getTimeForLog()}  | isAdmin : ${Singleton.getAppPrefInstance(application).isAdmin}\n"
        textToWrite += "${DateUtils.getTimeForLog()}  | User Email : ${Singleton.getAppPrefInstance(application).userName}\n"
        textToWrite +=
            "${DateUtils.getTimeForLog()}  +===================================\n"
        // The outer try/finally makes sure the log is still attempted when the catch block itself
        // throws, for example from a !! inside setUpUserTypeInFailedSync.
        try{
            try {
                // The !! throws when no key is stored; the catch below handles that like any other
                // failed sync.
                val key = Singleton.getAppPrefInstance(application).key!!
                // A null result means no usable response and goes to the run branch below.
                val syncCompanyData = syncCompanyApi(key, syncTime)
                syncCompanyData?.let {
                    textToWrite += "${DateUtils.getTimeForLog()}  Response : error=${it.error} \n"
                    // A false error flag is the only case in which server data is applied.
                    if (!it.error) {
                        if (clearData) {
                            // Clearing before insertSyncData means its existence checks find no
                            // rows, so every server record is queued for insert rather than
                            // update.
                            appDatabaseRepository.clearAllTable()
                        }
                        // insertSyncData must run before setUpUserType. setUpUserType reads the
                        // business profile's expiry date, and insertSyncData has just refreshed
                        // that profile from the server.
                        insertSyncData(it)
                        setUpUserType(it.data.user_management)
                    }
                    else{
                        // The server answered with an error, so role and premium status are taken
                        // from the copies already stored on the device.
                        setUpUserTypeInFailedSync()
                    }
                } ?: kotlin.run {
                    //Sync failed. set user role from Local DB
                    textToWrite += "${DateUtils.getTimeForLog()}  Sync Failed \n"
                    setUpUserTypeInFailedSync()
                }
            } catch (e: Exception) {
                // Any exception thrown partway through insertSyncData ends up here. Tables already
                // written before the throw keep their changes, but the timestamp is not saved, so
                // the next incremental sync starts again from the old value.
                textToWrite += "${DateUtils.getTimeForLog()}  Sync Failed ${e.message} \n"
                e.printStackTrace()
                setUpUserTypeInFailedSync()
                // The exception is recorded in Crashlytics after the local fallback has run; if
                // the fallback throws first, this line is not reached.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        finally {
            try {
                // A sync from 0 writes no sync log. That covers both clearData and a stored
                // timestamp that is still 0.
                if (syncTime != 0){ //No sync log for a full sync from timestamp 0
                    // The text written is whatever the buffer holds at this point, including
                    // partial table counts when the merge stopped early.
                    LogFile.writeSyncLog(application, textToWrite)
                }
            } catch (e: Exception) {
                //Log write errors are ignored
            }
        }
    }

    /**
     * Fallback for failed syncs. The role comes from the locally stored user list, and premium
     * status comes from the expiry date of the locally stored business profile; a missing profile
     * gives a null expiry, and premium is then set to false.
     */
    private fun setUpUserTypeInFailedSync() {
        setUSerType()
        val bp = appDatabaseRepository.getBusinessProfileWithoutLiveData()
        setPremiumStatus(bp?.expiryDate)
    }

    /**
     * Walks the local user rows and, for every row whose username equals the stored userName
     * ignoring case and whose role is "admin" or "user" ignoring case, copies role, remarks and
     * permission into the matching global company row. Rows with any other role are skipped. A
     * null userName skips the whole loop.
     */
    private fun setUSerType() {
        val userEmail = Singleton.getAppPrefInstance(application).userName
        val userManagementList = appDatabaseRepository.getUserListWithoutObserve()
        userManagementList?.let {
            for (userManagement in it) {
                userEmail?.let {
                    if (userManagement.username.equals(it, true)
                        && userManagement.role.equals("admin", true)
                    ) {
                        // Here the company is looked up by the local row's key field.
                        // setUpUserType uses user_key from the server row instead.
                        val tableCompany = globalDatabaseRepository.getCompany(userManagement.key)
                        tableCompany?.role = userManagement.role
                        tableCompany?.remarks = userManagement.remarks
                        tableCompany?.permission = userManagement.permission
                        // A matched user must have a company row. Otherwise the !! throws, and the
                        // exception leaves this method and reaches syncCompanyData.
                        globalDatabaseRepository.update(tableCompany!!)

                    } else if (userManagement.username.equals(it, true)
                        && userManagement.role.equals("user", true)
                    ) {
                        val tableCompany = globalDatabaseRepository.getCompany(userManagement.key)
                        tableCompany?.role = userManagement.role
                        tableCompany?.remarks = userManagement.remarks
                        tableCompany?.permission = userManagement.permission
                        globalDatabaseRepository.update(tableCompany!!)
                    }
                }
            }
        }
    }

    /**
     * Same matching as setUSerType, but it uses the freshly downloaded server list. It also writes
     * the profile's expiry date and downloadStatus = 1 into the company row, then recomputes
     * premium status from that same expiry date.
     */
    private fun setUpUserType(userManagementList: List<UserManagement>) {
        val userEmail = Singleton.getAppPrefInstance(application).userName
        // This is read after insertSyncData, so the expiry date is the server's value whenever the
        // response contained a business profile.
        val businessProfile = appDatabaseRepository.getBusinessProfileWithoutLiveData()
        val expiryDate = businessProfile?.expiryDate

        for (userManagement in userManagementList) {
            // Kotlin's equals with ignoreCase treats a null stored userName as equal only to a
            // null username, so a missing userName normally matches no row.
            if (userManagement.username.equals(userEmail, true)
                && userManagement.role.equals("admin", true)
            ) {
                val tableCompany =
                    globalDatabaseRepository.getCompany(userManagement.user_key)
                tableCompany?.role = userManagement.role
                tableCompany?.remarks = userManagement.remark
                tableCompany?.expiryDate = expiryDate
                tableCompany?.downloadStatus = 1
                tableCompany?.permission = userManagement.permission
                globalDatabaseRepository.update(tableCompany!!)

            } else if (userManagement.username.equals(userEmail, true)
                && userManagement.role.equals("user", true)
            ) {
                val tableCompany =
                    globalDatabaseRepository.getCompany(userManagement.user_key)
                tableCompany?.role = userManagement.role
                tableCompany?.remarks = userManagement.remark
                tableCompany?.expiryDate = expiryDate
                tableCompany?.downloadStatus = 1
                tableCompany?.permission = userManagement.permission
                globalDatabaseRepository.update(tableCompany!!)
            }
        }

        // This runs once after the loop, and also when no row matched.
        setPremiumStatus(expiryDate)
    }

    /**
     * Premium is set to false first and set to true only when the expiry date is strictly greater
     * than the current epoch timestamp. Examples: expiry 1000 with now 999 gives true; expiry 1000
     * with now 1000 gives false; a null expiry is treated as 0 and gives false.
     */
    private fun setPremiumStatus(expiryDate: Int?) {
        Singleton.getAppPrefInstance(application).isPremium = false
        val currentTime = DateUtils.getUnixEpochTimeStamp()
        if ((expiryDate ?: 0) > currentTime) {
            Singleton.getAppPrefInstance(application).isPremium = true
        }
    }

    /**
     * Writes a start line directly with writeLog, even for a full sync from 0, unlike the buffered
     * sync log. It then passes the request to the API repository and returns its result unchanged,
     * null included.
     */
    private suspend fun syncCompanyApi(key: String, syncTime: Int?): SyncCompanyDataResponse? {
        val logText = "${DateUtils.getTimeForLog()}  Sync Started from TimeStamp : $syncTime\n"
        LogFile.writeLog(application, logText)
        return apiRepository.syncCompanyData(key, syncTime)
    }

    /**
     * The annotation only declares the exception for Java callers. Whatever is thrown inside still
     * propagates to syncCompanyData's catch.
     */
    @Throws(IOException::class)
    private fun insertSyncData(response: SyncCompanyDataResponse) {
        // Every read and write in this method goes through this freshly constructed repository
        // rather than the one passed to the constructor.
        val appDatabaseRepository = AppDatabaseRepository(application)

        // Each table gets one insert list and one update list. Customers are written right after
        // their loop. All the other lists are written together by insertSyncData and
        // updateSyncData at the end.
        val tableCustomerList = mutableListOf<TableCustomer>()
        val tableCustomerListForUpdate = mutableListOf<TableCustomer>()

        val tableDealsList = mutableListOf<TableDeals>()
        val tableDealsListForUpdate = mutableListOf<TableDeals>()

        val tableFollowupList = mutableListOf<TableFollowup>()
        val tableFollowupListForUpdate = mutableListOf<TableFollowup>()

        val tableAdditionalList = mutableListOf<TableAdditional>()
        val tableAdditionalListForUpdate = mutableListOf<TableAdditional>()

        val tableUserList = mutableListOf<TableUserManagement>()
        val tableUserListForUpdate = mutableListOf<TableUserManagement>()

        val tableProductList = mutableListOf<TableProduct>()
        val tableProductListForUpdate = mutableListOf<TableProduct>()

        val tableLocationList = mutableListOf<TableLocation>()
        val tableLocationListForUpdate = mutableListOf<TableLocation>()

        val tableSalesTargetList = mutableListOf<TableSalesTarget>()
        val tableSalesTargetListForUpdate = mutableListOf<TableSalesTarget>()

        val tableMultipleTypeDataList = mutableListOf<TableMultipleTypeData>()
        val tableMultipleTypeDataListForUpdate = mutableListOf<TableMultipleTypeData>()

        val tableMappingColumnList = mutableListOf<TableMappingColumn>()
        val tableMappingColumnListForUpdate = mutableListOf<TableMappingColumn>()

        val tableFolderFileList = mutableListOf<TableFolderFiles>()
        val tableFolderFileListForUpdate = mutableListOf<TableFolderFiles>()

        // userPermission starts as the stored preference and is replaced below by the remark of
        // the server user whose username matches email. The value "2" turns on the per-user
        // filters in the customer, deal, followup and sales target sections.
        val email = Singleton.getAppPrefInstance(application).userName
        var userPermission:String?=Singleton.getAppPrefInstance(application).userPermission


        //***************************************USER MANAGEMENT************************************************************
        for (userData in response.data.user_management) {
            // Only the signed-in user's row gets the token held in preferences, or "" when none is
            // stored; every other user keeps the token the server sent.
            if (email.equals(userData.username, true)) {
                userData.fcm_token =
                    Singleton.getAppPrefInstance(application).fcmToken ?: ""
                // The remark field, not permission, is the value compared with "2" later on.
                userPermission=userData.remark
            }
            val userKey = userData.user_key
            val username = userData.username
            val password = userData.password
            val role = userData.role
            val remark = userData.remark
            val fcmToken = userData.fcm_token
            val permission = userData.permission
            val displayName = Utils.decodeStringUrl(userData.display_name,userData.timestamp)
            val salesTarget = Utils.getDoubleFromString(userData.sales_target)
            val tableUserData = TableUserManagement(
                userKey, username, password,
                role, remark, fcmToken, permission, displayName, salesTarget
            )
            tableUserData.serverId = userData.id

            // Users are matched by username rather than by server id. An existing row keeps its
            // local id so that the batch update at the end replaces that row.
            if (appDatabaseRepository.isUserExist(userData.username)) {
                tableUserData.id = appDatabaseRepository.getUserId(userData.username)!!
                tableUserListForUpdate.add(tableUserData)
            } else {
                tableUserList.add(tableUserData)
            }
        }
        textToWrite += "${DateUtils.getTimeForLog()}  UserManagement : InsertCount-> ${tableUserList.size}, UpdateCount-> ${tableUserListForUpdate.size} \n"

        //***************************************CUSTOMER*******************************************************************
        var customerDeleteCount = 0
        for (customerData in response.data.customers) {
            val userKey = customerData.user_key
            val userName = customerData.user_name
            val name = Utils.decodeStringUrl(customerData.cust_name,customerData.timestamp)
            val customerPhone = customerData.cust_phone
            val mail = customerData.cust_email
            val customerAlternativePhone = customerData.cust_alternative_phone
            val address = Utils.decodeStringUrl(customerData.cust_address,customerData.timestamp)
            val status = Utils.decodeStringUrl(customerData.cust_status,customerData.timestamp)
            val leadSource = Utils.decodeStringUrl(customerData.cust_lead_source,customerData.timestamp)
            val cRemarks = Utils.decodeStringUrl(customerData.cust_ramarks,customerData.timestamp)
            val cNotes = Utils.decodeStringUrl(customerData.cust_notes,customerData.timestamp)
            val cCreateTime = customerData.cust_create_time
            val cUpdateTime = customerData.cust_update_time
            val assignTo = customerData.assign_to
            val uniqueRowId = customerData.unique_row_id
            // product and country are decoded without the timestamp argument that the other text
            // fields receive.
            val product = Utils.decodeStringUrl(customerData.product)
            val country = Utils.decodeStringUrl(customerData.country)
            val detail1 = customerData.detail1?.toDouble()?:0.0
            val detail2 = customerData.detail2
            val detail3 = customerData.detail3
            val detail4 = customerData.detail4
            val detail5 = customerData.detail5
            val detail6 = customerData.detail6


            val tableCustomer = TableCustomer(
                userKey, userName, name, customerPhone, mail, customerAlternativePhone, address,
                status, leadSource, cRemarks, cNotes, cCreateTime, cUpdateTime, active = 1,
                apiUploadStatus = -1, assignTo = assignTo, leadAssigned = 0, uniqueRowId, product, country,
                detail1, detail2, detail3, detail4, detail5, detail6
            )
            tableCustomer.serverCustId = customerData.id
            // A blank but non-empty assign_to leaves leadAssigned at 0 here. TextUtils.isEmpty
            // below treats that same blank value as present.
            if (!customerData.assign_to.isNullOrBlank()) {
                tableCustomer.leadAssigned = 1 //Set Lead Assigned when the lead has an assignee
            }

            //Lead not assigned to this user
            if (TextUtils.isEmpty(customerData.assign_to) || !email.equals(customerData.assign_to, true)) {
                if (userPermission!=null && userPermission.equals("2",false) && !email.equals(customerData.user_name, true)) {
                    //User Role Not Assigned Lead
                    tableCustomer.active = 0
                }
            }
            // The lookup is by the server's id. A null result means there is no local copy yet.
            val model = appDatabaseRepository.isContactServerIdExist(customerData.id)
            if (model == null) { //Entry Not Exist
                // action_status 0 marks a server-side deletion. A new record with 0 is not
                // inserted; null or any other value is inserted.
                if ((customerData.action_status == null || customerData.action_status != 0)) {
                    //Add In Insert List
                    tableCustomerList.add(tableCustomer)
                }
            } else {
                //Check Is contacts pushed to server or not. Not then only download
                if (model.api_upload_status != null && model.api_upload_status == -1) {
                    if ((customerData.action_status == null || customerData.action_status != 0)) {
                        //Add In Update List
                        tableCustomer.custId = model.id!!
                        tableCustomerListForUpdate.add(tableCustomer)
                    } else {
                        // Deletes run at once rather than in a batch, so they persist even if a
                        // later section throws.
                        customerDeleteCount++
                        appDatabaseRepository.deleteCustomerByServerId(customerData.id)
                    }
                }
            }
        }

        // Customers are written before the deal, followup and sales target loops. Those loops
        // resolve each record's local customer through getCustomerByServerId, which would miss
        // customers inserted in this same response if they were still queued.
        appDatabaseRepository.insertAllContacts(tableCustomerList)
        appDatabaseRepository.updateAllContacts(tableCustomerListForUpdate)
        // Only inserted customers are counted; updates and deletes leave the global count
        // unchanged.
        globalDatabaseRepository.incrementCustomerCount(tableCustomerList.size)
        textToWrite += "${DateUtils.getTimeForLog()}  Customer       : InsertCount-> ${tableCustomerList.size}, UpdateCount-> ${tableCustomerListForUpdate.size}, DeleteCount-> ${customerDeleteCount} \n"

        //***************************************DEALS**********************************************************************
        var dealDeleteCount = 0
        for (dealsData in response.data.deals) {

            // The deal's customer reference arrives as a string and is parsed with
            // getIntFromString. When no local customer has that server id, assignTo and
            // serverUserName fall back to "" and the deal is stored with customer id 0.
            val assignedModel = appDatabaseRepository.getCustomerByServerId(Utils.getIntFromString(dealsData.cust_id))
            var assignTo = assignedModel?.assign_to ?: ""
            val serverUserName = assignedModel?.username ?: ""
            // With permission "2", a deleted deal is removed locally without the api_upload_status
            // check used below. A failure in that delete is recorded and the loop moves on. The
            // deal still counts as deleted.
            if (userPermission!=null &&  userPermission.equals("2",false)) {
                //If status 0 / Empty no permission to download / Assigned User not belongs to him then dont download 
                if (dealsData.action_status != null && dealsData.action_status == 0) {
                    dealDeleteCount++
                    try {
                        appDatabaseRepository.deleteDealsByServerId(dealsData.id)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    continue
                } else {
                    // A deal is kept when its username is email, when its customer is assigned to
                    // email, or when the customer is unassigned and was created by email. Example
                    // with email a: customer assign_to "" and username a keeps a deal owned by b;
                    // assign_to c skips it.
                    if (!email.equals(dealsData.username, true)
                        && !email.equals(assignTo, true)
                        && (assignTo.isNotBlank() || !email.equals(serverUserName, true))
                    ) {
                        //Dont Download this Deal
                        continue
                    }
                }
            }
            val userKey = dealsData.user_key
            val userName = dealsData.username
            val dealName = Utils.decodeStringUrl(dealsData.deal_name,dealsData.timestamp)
            val dealAmount = Utils.getDoubleFromString(dealsData.deal_amount)
            val dealDetails = Utils.decodeStringUrl(dealsData.deal_details,dealsData.timestamp)
            val dealsCreateTime = dealsData.deal_create_time
            val dealsProposalSent = dealsData.proposal_sent
            val uniqueRowId = dealsData.unique_row_id
            val currencySymbol = Utils.decodeStringUrl(dealsData.currency_symbol)
            val currencyName = Utils.decodeStringUrl(dealsData.currency_name)

            val tableDeals = TableDeals(
                assignedModel?.cust_id?:0, userKey, userName, dealName, dealAmount,
                dealDetails, dealsCreateTime, dealsProposalSent, -1, uniqueRowId,
                currencySymbol, currencyName
            )
            tableDeals.serverDealId = dealsData.id

            //Check for Server Id Exist
            val model = appDatabaseRepository.isDealsServerIdExist(dealsData.id)
            // From here on, deals follow the same insert, update and delete rules as customers,
            // keyed by serverDealId.
            if (model == null) { //Entry Not Exist
                if ((dealsData.action_status == null || dealsData.action_status != 0)) {
                    //Add In Insert List
                    tableDealsList.add(tableDeals)
                }
            } else {
                //Check Is deals pushed to server or not. Not then only download
                if (model.api_upload_status != null && model.api_upload_status == -1) {
                    if ((dealsData.action_status == null || dealsData.action_status != 0)) {
                        //Add In Update List
                        tableDeals.dealId = model.id!!
                        tableDealsListForUpdate.add(tableDeals)
                    } else {
                        // This path is reachable only when permission is not "2", because with "2"
                        // deleted deals already left the loop above.
                        dealDeleteCount++
                        appDatabaseRepository.deleteDealsByServerId(dealsData.id)
                    }
                }
            }
        }
        textToWrite += "${DateUtils.getTimeForLog()}  Deals          : InsertCount-> ${tableDealsList.size}, UpdateCount-> ${tableDealsListForUpdate.size}, DeleteCount-> ${dealDeleteCount} \n"

        //***************************************FOLLOWUPS******************************************************************
        var followupDeleteCount = 0
        for (followup in response.data.followup) {

            // Followups resolve their customer the same way deals do, and they go through the same
            // permission "2" filter below.
            val assignedModel =
                appDatabaseRepository.getCustomerByServerId(Utils.getIntFromString(followup.cust_id))
            var assignTo = assignedModel?.assign_to ?: ""
            val serverUserName = assignedModel?.username ?: ""
            if (userPermission!=null &&  userPermission.equals("2",false)) {
                //If status 0 / Empty no permission to download / Assigned User not belongs to him then dont download
                if (followup.action_status != null && followup.action_status == 0) {
                    followupDeleteCount++
                    try {
                        appDatabaseRepository.deleteFollowupByServerId(followup.id)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    continue
                } else {
                    if (!email.equals(followup.username, true)
                        && !email.equals(assignTo, true)
                        && (assignTo.isNotBlank() || !email.equals(serverUserName, true))
                    ) {
                        //Dont Download this Followup
                        continue
                    }
                }
            }

            val userKey = followup.user_key
            val userName = followup.username
            val followupName = Utils.decodeStringUrl(followup.flwp_name,followup.timestamp)
            val reminderDate = followup.flwp_reminder_date
            val followupDetails = Utils.decodeStringUrl(followup.flwp_details,followup.timestamp)
            val flwpCreateTime = followup.flwp_create_time
            // A missing partial_hidden is stored as 0.
            val partialHidden = followup.partial_hidden?:0
            val uniqueRowId = followup.unique_row_id

            val tableFollowups = TableFollowup(
                assignedModel?.cust_id?:0, userKey, userName, followupName, reminderDate, followupDetails,
                flwpCreateTime, -1, partialHidden, uniqueRowId
            )
            tableFollowups.serverFollowupId = followup.id

            //Check for Server Id Exist
            val model = appDatabaseRepository.isFollowupsServerIdExist(followup.id)
            if (model == null) { //Entry Not Exist
                if ((followup.action_status == null || followup.action_status != 0)) {
                    //Add In Insert List
                    tableFollowupList.add(tableFollowups)
                }
            } else {
                //Check Is followups pushed to server or not. Not then only download
                if (model.api_upload_status != null && model.api_upload_status == -1) {
                    if (followup.action_status == null || followup.action_status != 0) {
                        //Add In Update List
                        tableFollowups.followupId = model.id!!
                        // The existing row's event_id is carried into the update so that replacing
                        // the row keeps it. The !! requires the stored row to have one.
                        tableFollowups.event_id = appDatabaseRepository.getEventId(model.id!!)!!
                        tableFollowupListForUpdate.add(tableFollowups)
                    } else {
                        followupDeleteCount++
                        appDatabaseRepository.deleteFollowupByServerId(followup.id)
                    }
                }
            }
        }
        textToWrite += "${DateUtils.getTimeForLog()}  Followup       : InsertCount-> ${tableFollowupList.size}, UpdateCount-> ${tableFollowupListForUpdate.size}, DeleteCount-> ${followupDeleteCount} \n"

        //***************************************SALES TARGET***************************************************************
        var salesTargetDeleteCount = 0
        for (sales in response.data.sales_target) {
            // lead_id is used directly as an Int server id, without parsing; a null lead_id makes
            // the !! throw and stops the merge.
            val assignedModel = appDatabaseRepository.getCustomerByServerId(sales.lead_id!!)
            var assignTo = assignedModel?.assign_to ?: ""
            val serverUserName = assignedModel?.username ?: ""
            // Same deletion and visibility rule as deals and followups, based on the customer
            // found through lead_id.
            if (userPermission!=null &&  userPermission.equals("2",false)) {
                //If status 0 / Empty no permission to download / Assigned User not belongs to him then dont download
                if (sales.action_status != null && sales.action_status == 0) {
                    salesTargetDeleteCount++
                    try {
                        appDatabaseRepository.deleteSalesTargetByServerId(sales.id)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    continue
                } else {
                    if (!email.equals(sales.username, true)
                        && !email.equals(assignTo, true)
                        && (assignTo.isNotBlank() || !email.equals(serverUserName, true))
                    ) {
                        //Dont Download this Sales Target
                        continue
                    }
                }
            }

            val userKey = sales.user_key
            val userName = sales.username
            val monthYear = sales.month_year
            val salesTargetAmount = Utils.getDoubleFromString(sales.sales_target_amt)
            val conversionAmount = Utils.getDoubleFromString(sales.conversion_amt)
            // Like deals and followups, the sales target is linked to the local customer id, or 0
            // when the customer is not stored locally.
            val customerId = assignedModel?.cust_id?:0
            val createTime = sales.created_date
            val uniqueRowId = sales.unique_row_id

            val tableSalesTarget = TableSalesTarget(
                userKey, userName, monthYear, salesTargetAmount, conversionAmount,
                customerId, createTime, -1, uniqueRowId
            )
            tableSalesTarget.serverSalesId = sales.id

            //Check for Server Id Exist
            val model = appDatabaseRepository.isSalesTargetServerIdExist(sales.id)
            if (model == null) { //Entry Not Exist
                if ((sales.action_status == null || sales.action_status != 0)) {
                    //Add In Insert List
                    tableSalesTargetList.add(tableSalesTarget)
                }
            } else {
                //Check Is sales targets pushed to server or not. Not then only download
                if (model.api_upload_status != null && model.api_upload_status == -1) {
                    if (sales.action_status == null || sales.action_status != 0) {
                        //Add In Update List
                        tableSalesTarget.salesId = model.id!!
                        tableSalesTargetListForUpdate.add(tableSalesTarget)
                    } else {
                        salesTargetDeleteCount++
                        appDatabaseRepository.deleteSalesTargetByServerId(sales.id)
                    }
                }
            }
        }
        textToWrite += "${DateUtils.getTimeForLog()}  SalesTarget          : InsertCount-> ${tableSalesTargetList.size}, UpdateCount-> ${tableSalesTargetListForUpdate.size}, DeleteCount-> ${salesTargetDeleteCount} \n"

        //***************************************ADDITIONAL*****************************************************************
        var additionalDeleteCount = 0
        // Additional, product, location and multiple type records have no permission filter. They
        // are merged only by server id, action_status and api_upload_status.
        for (additionalData in response.data.additional) {
            val userKey = additionalData.user_key
            val name = Utils.decodeStringUrl(additionalData.name,additionalData.timestamp)
            val remarks = additionalData.remarks
            val color = additionalData.color
            val tableAdditional = TableAdditional(userKey, name, remarks, -1, color)
            tableAdditional.serverId = additionalData.id

            //Check for Server Id Exist
            val model = appDatabaseRepository.isAdditionalServerIdExist(additionalData.id)
            if (model == null) { //Entry Not Exist
                if ((additionalData.action_status == null || additionalData.action_status != 0)) {
                    //Add In Insert List
                    tableAdditionalList.add(tableAdditional)
                }
            } else {
                //Check Is additional data pushed to server or not. Not then only download
                if (model.api_upload_status != null && model.api_upload_status == -1) {
                    if ((additionalData.action_status == null || additionalData.action_status != 0)) {
                        //Add In Update List
                        tableAdditional.id = model.id!!
                        tableAdditionalListForUpdate.add(tableAdditional)
                    } else {
                        additionalDeleteCount++
                        appDatabaseRepository.deleteAdditionalByServerId(additionalData.id)
                    }
                }
            }
        }
        textToWrite += "${DateUtils.getTimeForLog()}  Additional     : InsertCount-> ${tableAdditionalList.size}, UpdateCount-> ${tableAdditionalListForUpdate.size}, DeleteCount-> ${additionalDeleteCount} \n"

        //***************************************PRODUCT********************************************************************
        var productDeleteCount = 0
        // Product text fields are decoded without a timestamp argument, unlike the customer and
        // deal names.
        for (productData in response.data.product) {
            val userKey = productData.user_key
            val userName = productData.username
            val productName = Utils.decodeStringUrl(productData.product_name)
            val productCategory = Utils.decodeStringUrl(productData.product_category)
            val productSubCategory = Utils.decodeStringUrl(productData.product_sub_category)
            val productMrp = productData.product_mrp
            val productSellingPrice = productData.product_selling_price
            val productColor = Utils.decodeStringUrl(productData.product_color)
            val productSize = productData.product_size
            val productHeight = productData.product_height
            val productWidth = productData.product_width
            val productWeight = productData.product_weight
            val productDescription = Utils.decodeStringUrl(productData.product_description)
            val uniqueRowId = productData.unique_row_id

            val tableProduct = TableProduct(
                userKey,
                userName,
                productName,
                productCategory,
                productSubCategory,
                productMrp,
                productSellingPrice,
                productColor,
                productSize,
                productHeight,
                productWidth,
                productWeight,
                productDescription,
                uniqueRowId, -1
            )
            tableProduct.serverId = productData.id

            //Check for Server Id Exist
            val model = appDatabaseRepository.isProductServerIdExist(productData.id)
            // Products follow the same rule: new only if not deleted; replaced or removed only
            // while the local row is still at -1.
            if (model == null) { //Entry Not Exist
                if ((productData.action_status == null || productData.action_status != 0)) {
                    //Add In Insert List
                    tableProductList.add(tableProduct)
                }
            } else {
                //Check Is products pushed to server or not. Not then only download
                if (model.api_upload_status != null && model.api_upload_status == -1) {
                    if ((productData.action_status == null || productData.action_status != 0)) {
                        //Add In Update List
                        tableProduct.product_id = model.id!!
                        tableProductListForUpdate.add(tableProduct)
                    } else {
                        productDeleteCount++
                        appDatabaseRepository.deleteProductByServerId(productData.id)
                    }
                }
            }
        }
        textToWrite += "${DateUtils.getTimeForLog()}  Product     : InsertCount-> ${tableProductList.size}, UpdateCount-> ${tableProductListForUpdate.size}, DeleteCount-> ${productDeleteCount} \n"

        //***************************************LOCATION*******************************************************************
        var locationDeleteCount = 0
        // Location names are decoded; remarks are stored exactly as received.
        for (locationData in response.data.location) {
            val userKey = locationData.user_key
            val userName = locationData.username
            val name = Utils.decodeStringUrl(locationData.name)
            val remarks = locationData.remarks
            val tableLocation = TableLocation(userKey, userName, name, remarks, -1)
            tableLocation.serverId = locationData.id

            //Check for Server Id Exist
            val model = appDatabaseRepository.isLocationServerIdExist(locationData.id)
            if (model == null) { //Entry Not Exist
                if ((locationData.action_status == null || locationData.action_status != 0)) {
                    //Add In Insert List
                    tableLocationList.add(tableLocation)
                }
            } else {
                //Check Is locations pushed to server or not. Not then only download
                if (model.api_upload_status != null && model.api_upload_status == -1) {
                    if ((locationData.action_status == null || locationData.action_status != 0)) {
                        //Add In Update List
                        tableLocation.id = model.id!!
                        tableLocationListForUpdate.add(tableLocation)
                    } else {
                        locationDeleteCount++
                        appDatabaseRepository.deleteLocationByServerId(locationData.id)
                    }
                }
            }
        }
        textToWrite += "${DateUtils.getTimeForLog()}  Location     : InsertCount-> ${tableLocationList.size}, UpdateCount-> ${tableLocationListForUpdate.size}, DeleteCount-> ${locationDeleteCount} \n"

        //***************************************MULTIPLE TYPE DATA*********************************************************
        var multipleTypeDeleteCount = 0
        // Multiple type data uses the same server-id merge as locations.
        for (multipleTypeData in response.data.multiple_type_data) {
            val userKey = multipleTypeData.user_key
            val userName = multipleTypeData.username
            val name = Utils.decodeStringUrl(multipleTypeData.name)
            val remarks = multipleTypeData.remarks
            val tableMultipleTypeData = TableMultipleTypeData(userKey, userName, name, remarks, -1)
            tableMultipleTypeData.serverId = multipleTypeData.id

            //Check for Server Id Exist
            val model = appDatabaseRepository.isMultipleTypeDataServerIdExist(multipleTypeData.id)
            if (model == null) { //Entry Not Exist
                if ((multipleTypeData.action_status == null || multipleTypeData.action_status != 0) ) {
                    //Add In Insert List
                    tableMultipleTypeDataList.add(tableMultipleTypeData)
                }
            } else {
                //Check Is multiple type data pushed to server or not. Not then only download
                if (model.api_upload_status != null && model.api_upload_status == -1) {
                    if ((multipleTypeData.action_status == null || multipleTypeData.action_status != 0)) {
                        //Add In Update List
                        tableMultipleTypeData.id = model.id!!
                        tableMultipleTypeDataListForUpdate.add(tableMultipleTypeData)
                    } else {
                        multipleTypeDeleteCount++
                        appDatabaseRepository.deleteMultipleTypeDataByServerId(multipleTypeData.id)
                    }
                }
            }
        }
        textToWrite += "${DateUtils.getTimeForLog()}  Multiple Type Data     : InsertCount-> ${tableMultipleTypeDataList.size}, UpdateCount-> ${tableMultipleTypeDataListForUpdate.size}, DeleteCount-> ${multipleTypeDeleteCount} \n"

        //***************************************BUSINESS PROFILE***********************************************************
        for (businessProfileData in response.data.business_profile) {
            // The logo is turned into a local file, and the returned path is what the profile
            // stores.
            val path = Utils.convertBase64ToFile(application, businessProfileData.logo)
            val tableBusinessProfile = TableBusinessProfile(
                businessProfileData.user_key,
                Utils.decodeStringUrl(businessProfileData.b_name,businessProfileData.timestamp),
                businessProfileData.b_phone,
                businessProfileData.b_email,
                Utils.decodeStringUrl(businessProfileData.b_address,businessProfileData.timestamp),
                Utils.decodeStringUrl(businessProfileData.b_website,businessProfileData.timestamp),
                Utils.decodeStringUrl(businessProfileData.b_description,businessProfileData.timestamp),
                Utils.decodeStringUrl(businessProfileData.remarks,businessProfileData.timestamp),
                businessProfileData.plan_name,
                businessProfileData.expiry_date, -1, businessProfileData.current_plan?:1,
                businessProfileData.max_user_limit?:1, businessProfileData.bk_ref_key,
                path, businessProfileData.storage_size?:0
            )
            tableBusinessProfile.serverId = businessProfileData.id

            //Check If BusinessProfile Already Added
            val businessProfile = appDatabaseRepository.getBusinessProfileWithoutLiveData()
            if (businessProfile == null) {
                appDatabaseRepository.insertBusinessProfile(tableBusinessProfile)
                textToWrite += "${DateUtils.getTimeForLog()}  Profile Inserted \n"
            } else {
                tableBusinessProfile.id = businessProfile.id
                appDatabaseRepository.updateBusinessProfile(tableBusinessProfile)
                textToWrite += "${DateUtils.getTimeForLog()}  Profile Updated \n"
            }
            // The plan preference is updated for every profile element, so it ends up holding the
            // last element's plan.
            Singleton.getAppPrefInstance(application).planId = businessProfileData.current_plan?:0
        }

        //***************************************PRODUCT SETTINGS***********************************************************
        for (productSettings in response.data.product_settings) {
            val tableProductSettings = TableProductSettings(
                productSettings.user_key, productSettings.username,
                Utils.decodeStringUrl(productSettings.product_name_label), Utils.decodeStringUrl(productSettings.product_category_label),
                productSettings.product_category_status, Utils.decodeStringUrl(productSettings.product_sub_category_label),
                productSettings.product_sub_category_status, Utils.decodeStringUrl(productSettings.product_mrp_label),
                productSettings.product_mrp_status, Utils.decodeStringUrl(productSettings.product_selling_price_label),
                productSettings.product_selling_price_status, Utils.decodeStringUrl(productSettings.product_color_label),
                productSettings.product_color_status, Utils.decodeStringUrl(productSettings.product_size_label),
                productSettings.product_size_status, Utils.decodeStringUrl(productSettings.product_height_label),
                productSettings.product_height_status, Utils.decodeStringUrl(productSettings.product_width_label),
                productSettings.product_width_status, Utils.decodeStringUrl(productSettings.product_weight_label),
                productSettings.product_weight_status, Utils.decodeStringUrl(productSettings.product_description_label),
                productSettings.product_description_status
            )
            tableProductSettings.serverId = productSettings.id

            val tableProductsSettingsId = appDatabaseRepository.getProductSettings()
            if (tableProductsSettingsId == null) {
                appDatabaseRepository.insertProductSettings(tableProductSettings)
                textToWrite += "${DateUtils.getTimeForLog()}  Product Settings Inserted \n"
            } else {
                tableProductSettings.product_id = tableProductsSettingsId.product_id
                appDatabaseRepository.updateProductSettings(tableProductSettings)
                textToWrite += "${DateUtils.getTimeForLog()}  Product Settings Updated \n"
            }
        }

        //***************************************SETTINGS*******************************************************************
        for (settings in response.data.settings) {
            val tableSettings = TableSettings(
                settings.key_name,
                settings.name,
                Utils.decodeStringUrl(settings.label),
                settings.status,
                settings.remarks
            )
            tableSettings.serverId = settings.id
            if (settings.action_status!=null && settings.action_status==0){
                appDatabaseRepository.deleteSettings(settings.name)
            }
            else {
                val settingsId = appDatabaseRepository.isSettingExist(settings.name)
                // A return value of 0 is treated as "no setting with this name".
                if (settingsId == 0) {
                    appDatabaseRepository.insertSettings(tableSettings)
                } else {
                    tableSettings.id = settingsId
                    appDatabaseRepository.updateSettings(tableSettings)
                }
            }
        }

        //********************************MAPPING COLUMN*******************************************************************
        for (mappingColumn in response.data.mapping_column) {
            val tableMappingColumn = TableMappingColumn(
                mappingColumn.user_key,
                mappingColumn.user_name,
                mappingColumn.cust_name,
                mappingColumn.cust_phone,
                mappingColumn.cust_email,
                mappingColumn.cust_alternative_phone,
                mappingColumn.cust_address,
                mappingColumn.cust_status,
                mappingColumn.cust_lead_source,
                mappingColumn.cust_ramarks,
                mappingColumn.cust_notes,
                mappingColumn.active,
                mappingColumn.product,
                mappingColumn.country,
                mappingColumn.page_id,
                mappingColumn.page_name,
                mappingColumn.form_id,
                mappingColumn.form_name,
                mappingColumn.page_token,
                mappingColumn.user_token,
                mappingColumn.expiry_at,
                mappingColumn.unique_row_id
            )
            tableMappingColumn.serverId = mappingColumn.id

            val model = appDatabaseRepository.getMappingDataById(mappingColumn.id)
            if (model == null) {
                //Add In Insert List
                tableMappingColumnList.add(tableMappingColumn)
            } else {
                tableMappingColumn.mapId = model.id!!
                tableMappingColumnListForUpdate.add(tableMappingColumn)
            }
        }

        //***************************************FOLDER FILES***************************************************************
        for (folderFiles in response.data.folder_files) {
            val tableFolderFiles = TableFolderFiles(
                folderFiles.user_key, folderFiles.username, Utils.decodeStringUrl(folderFiles.folder_name), Utils.decodeStringUrl(folderFiles.file_name),
                folderFiles.url, folderFiles.file_size, folderFiles.create_time?:0, folderFiles.unique_row_id
            )
            tableFolderFiles.serverFFId = folderFiles.id

            val model = appDatabaseRepository.getFolderFilesById(folderFiles.id)
            if (model == null) {
                if (folderFiles.action_status == null || folderFiles.action_status != 0) {
                    //Add In Insert List
                    tableFolderFileList.add(tableFolderFiles)
                }
            } else {
                if (folderFiles.action_status == null || folderFiles.action_status != 0) {
                    tableFolderFiles.ffId = model.id!!
                    tableFolderFileListForUpdate.add(tableFolderFiles)
                }
                else{
                    // Like the other merge deletes, this runs at once rather than in the final
                    // batch.
                    appDatabaseRepository.deleteFolderFilesByServerId(folderFiles.id)
                }
            }
        }

        // Batches every insert list except customers, which were written earlier. Inserts run
        // before updates, and both use the local repository created at the top of this method.
        appDatabaseRepository.insertSyncData(
            tableDealsList, tableFollowupList, tableAdditionalList, tableUserList,
            tableProductList, tableLocationList, tableSalesTargetList, tableMultipleTypeDataList,
            tableMappingColumnList, tableFolderFileList
        )
        // Update lists carry local primary keys taken from existing rows, so each entry replaces
        // the row it was matched to.
        appDatabaseRepository.updateSyncData(
            tableDealsListForUpdate, tableFollowupListForUpdate,
            tableAdditionalListForUpdate, tableUserListForUpdate,
            tableProductListForUpdate, tableLocationListForUpdate,
            tableSalesTargetListForUpdate, tableMultipleTypeDataListForUpdate,
            tableMappingColumnListForUpdate, tableFolderFileListForUpdate
        )

        // The new timestamp is saved only after both batches have returned. Any throw earlier in
        // this method leaves the old timestamp, and the next incremental sync requests the same
        // range again.
        Singleton.getAppPrefInstance(application).syncUpdatedTimeStamp =
            response.data.updated_timestamp
        // This closing line is added to the buffer that syncCompanyData writes out in its finally
        // block.
        textToWrite += "${DateUtils.getTimeForLog()}  =======End Syncing New Sync Time Saved : ${response.data.updated_timestamp}========\n"
    }

}
