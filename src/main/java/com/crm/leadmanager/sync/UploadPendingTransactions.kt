/*
 * Pushes locally stored CRM changes to the server in one sequential pass and writes the server's
 * answers back into the local database. isPendingTransactionExist reports whether any checked
 * table still has queued rows. uploadPendingData walks customers, followups, deals, additional
 * data, products, locations, sales targets, multiple-type data, the business profile and finally
 * queued deletions, handing each row to one helper. A row's apiUploadStatus picks the path: 0
 * sends an insert and stores the returned server id, any other value sends an update and writes -1
 * on success. Followups, deals and sales targets need their customer's server id, so customers are
 * sent first.
 */
package com.crm.leadmanager.sync

import android.app.Application
import com.crm.leadmanager.network.ApiRepository
import com.crm.leadmanager.network.response.ApiResponse
import com.crm.leadmanager.network.response.ContactResponse
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableDeals
import com.crm.leadmanager.roomdatabase.TableDeletedData
import com.crm.leadmanager.roomdatabase.TableFollowup
import com.crm.leadmanager.roomdatabase.TableLocation
import com.crm.leadmanager.roomdatabase.TableMultipleTypeData
import com.crm.leadmanager.roomdatabase.TableProduct
import com.crm.leadmanager.roomdatabase.TableSalesTarget
import com.crm.leadmanager.utils.Singleton
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Keeps no state beyond the three injected collaborators. application is used only to reach the
 * preferences singleton for the admin flag, key and user name. appDatabaseRepository supplies
 * pending rows and receives the results, and apiRepository makes the network calls.
 */
class UploadPendingTransactions(val application: Application, val appDatabaseRepository: AppDatabaseRepository,
val apiRepository: ApiRepository) {


    /**
     * Checks the tables in the order customers, followups, deals, additional, products, locations,
     * sales targets, multiple-type data, deletions. It returns true at the first non-empty list,
     * so the later queries are skipped. A null list counts as empty, and false comes back only
     * when every checked list is null or empty.
     */
    fun isPendingTransactionExist(): Boolean {
        var existStatus = false

        val pendingLead = appDatabaseRepository.getPendingContacts()
        if (pendingLead != null && pendingLead.isNotEmpty()) {
            existStatus = true
            return existStatus
        }
        val pendingFollow = appDatabaseRepository.getPendingFollowup()
        if (pendingFollow != null && pendingFollow.isNotEmpty()) {
            existStatus = true
            return existStatus
        }
        val pendingDeals = appDatabaseRepository.getPendingDeals()
        if (pendingDeals != null && pendingDeals.isNotEmpty()) {
            existStatus = true
            return existStatus
        }
        val pendingAdditional = appDatabaseRepository.getPendingAdditional()
        if (pendingAdditional != null && pendingAdditional.isNotEmpty()) {
            existStatus = true
            return existStatus
        }
        val pendingProduct = appDatabaseRepository.getPendingProducts()
        if (pendingProduct != null && pendingProduct.isNotEmpty()) {
            existStatus = true
            return existStatus
        }

        val pendingLocation = appDatabaseRepository.getPendingLocations()
        if (pendingLocation != null && pendingLocation.isNotEmpty()) {
            existStatus = true
            return existStatus
        }

        val pendingSalesTarget = appDatabaseRepository.getPendingSalesTarget()
        if (pendingSalesTarget != null && pendingSalesTarget.isNotEmpty()) {
            existStatus = true
            return existStatus
        }

        val pendingMultipleLeadType = appDatabaseRepository.getPendingMultipleTypeData()
        if (pendingMultipleLeadType != null && pendingMultipleLeadType.isNotEmpty()) {
            existStatus = true
            return existStatus
        }



        val pendingDeletedData = appDatabaseRepository.getDataToDelete()
        if (pendingDeletedData != null && pendingDeletedData.isNotEmpty()) {
            existStatus = true
            return existStatus
        }


        return existStatus


    }


    /**
     * Sections run strictly one after another, and rows within a section are sent one at a time,
     * so a pass lasts as long as all its requests together. Nothing is returned; the results show
     * only in the local tables.
     */
    suspend fun uploadPendingData() {


        // Customers go first because an insert here stores the server customer id. The followup,
        // deal and sales-target helpers below look that id up with getCustomerServerId later in
        // the same pass.
        val pendingLead = appDatabaseRepository.getPendingContacts()
        if (pendingLead != null) {
            for (lead in pendingLead) {

                //INSERT
                if (lead.apiUploadStatus == 0) {

                    // Each lead has its own try, so a network or database exception for one lead
                    // is logged to Crashlytics as a non-fatal and the loop moves on to the next
                    // lead.
                    try {
                        FirebaseCrashlytics.getInstance().log("Upload Pending: Insert Lead Request - '" + lead.custName+"'")
                        val response = addContactApi(lead)
                        // response?.error logs null when addContact returns nothing; in that case
                        // no local write happens and the row keeps its status.
                        FirebaseCrashlytics.getInstance().log("Upload Pending: Insert Lead Response - '" + lead.custName+"' Error Status - "+ response?.error)
                        if (response!=null){

                            // Derived from the lead as stored: a null, empty or blank assignTo
                            // gives 0 and anything else gives 1. For example, "  " gives 0 and
                            // "u12" gives 1.
                            var assignStatus : Int = if (lead.assignTo.isNullOrBlank()){
                                0
                            }else {
                                1
                            }

                            if (!response.error) {
                                // On success, the server's cust_id becomes this row's server id
                                // and is stored together with assignStatus.
                                appDatabaseRepository.updateCustomerServerId(response.data.cust_id, lead.custId,assignStatus)
                            } else {

                                // On error, a non-zero server_id means the server already holds
                                // this record. If another local customer already carries that id,
                                // this row is a duplicate and is deleted; otherwise this row
                                // adopts the id. Example: with server_id 57 and a local row
                                // already mapped to 57, lead.custId is deleted; with no such row,
                                // lead.custId is mapped to 57. A server_id of 0 leaves the row as
                                // it is.
                                if (response.server_id != 0) {

                                    val dataCusExist = appDatabaseRepository.getCustomerTableByServerId(response.server_id)
                                    if (dataCusExist != null) {
                                        appDatabaseRepository.deleteCustomer(lead.custId)
                                    } else {
                                        appDatabaseRepository.updateCustomerServerId(response.server_id, lead.custId,assignStatus)
                                    }
                                }

                            }



                        }

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().log("Upload Pending: Insert Lead Exception - '" + lead.custName+"'" + " - " + e.message)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }


                }


                //UPDATE
                else {

                    try {



                        // Computed before assignTo may be cleared below. The stored status
                        // therefore reflects the lead's own assignment, even when that value is
                        // not passed to the update call.
                        var assignStatus : Int = if (lead.assignTo.isNullOrBlank()){
                            0
                        }else {
                            1
                        }

                        // For a lead whose leadAssigned is 1, or for any user who is not an admin,
                        // assignTo is set to null on the object handed to updateContactApi. Both
                        // conditions are checked on every update.
                        if (lead.leadAssigned == 1 || !Singleton.getAppPrefInstance(application).isAdmin()){
                            lead.assignTo = null
                        }

                        FirebaseCrashlytics.getInstance().log("Upload Pending: Update Lead Request - '" + lead.custName+"'")
                        val updateResponse = updateContactApi(lead)
                        FirebaseCrashlytics.getInstance().log("Upload Pending: Update Lead Response '" + lead.custName+"'" + " Error Status - "+  updateResponse?.error)
                        if (updateResponse!=null){
                            if (!updateResponse.error) {
                                // -1 is the status written after an accepted update, stored
                                // together with the assignStatus computed above.
                                appDatabaseRepository.updateCustomerUploadStatus(-1, lead.custId,assignStatus)
                            } else {
                                // id_exists == 0 means the server no longer has the record, so the
                                // local copy is deleted. Any other error leaves the row unchanged.
                                if (updateResponse.id_exists == 0) {
                                    appDatabaseRepository.deleteCustomer(lead)
                                }
                            }
                        }

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().log("Upload Pending: Update Lead Exception - '" + lead.custName+"'" + " - " + e.message)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                }
            }
        }


        //FOLLOWUP
        val pendingFollowup = appDatabaseRepository.getPendingFollowup()
        // Followups split on apiUploadStatus like leads. Both helpers wrap their own work in try,
        // so a failing followup request does not end the loop.
        if (pendingFollowup != null) {
            for (followup in pendingFollowup) {

                if (followup.apiUploadStatus == 0) {
                    insertFollowupApi(followup)

                } else {
                    // The local row is rewritten before any request. The server update is
                    // attempted only when the followup already has a positive server id; otherwise
                    // the update stays local in this pass.
                    appDatabaseRepository.updateFollowup(followup)

                    if (followup.serverFollowupId > 0) {
                        updateFollowupAPi(followup)
                    }


                }


            }
        }


        //DEALS
        val pendingDeals = appDatabaseRepository.getPendingDeals()
        // Both deal helpers resolve the parent customer's server id themselves and skip the deal
        // when it is not yet known.
        if (pendingDeals != null) {
            for (deal in pendingDeals) {

                if (deal.apiUploadStatus == 0) {
                    insertDealsApi(deal)
                } else {
                    updateDealsApi(deal)

                }

            }
        }


        //ADDITIONAL
        val pendingAdditional = appDatabaseRepository.getPendingAdditional()
        // Additional rows are sent without any customer lookup, so they do not depend on the
        // customer section above.
        if (pendingAdditional != null) {
            for (additional in pendingAdditional) {

                if (additional.apiUploadStatus == 0) {

                    addAdditionalApi(additional)
                } else {

                    updateAdditionalApi(additional)

                }

            }
        }


        //PRODUCT
        val pendingProduct = appDatabaseRepository.getPendingProducts()
        // Products follow the same insert/update split. Their insert helper also applies the
        // server_id conflict rule used for customers.
        if (pendingProduct != null) {
            for (product in pendingProduct) {

                if (product.apiUploadStatus == 0) {
                    addProductApi(product)
                } else {

                    updateProductApi(product)

                }

            }
        }

        //LOCATION
        val pendingLocation = appDatabaseRepository.getPendingLocations()
        // Location inserts store the new server id only on success. An error response leaves the
        // row as it was.
        if (pendingLocation != null) {
            for (location in pendingLocation) {

                if (location.apiUploadStatus == 0) {
                    addLocationApi(location)
                } else {
                    updateLocationApi(location)
                }

            }
        }


        //SALES TARGET
        val pendingSalesTarget = appDatabaseRepository.getPendingSalesTarget()
        // Sales targets need their lead's server id, like followups and deals, which is why
        // customers were sent first.
        if (pendingSalesTarget != null) {
            for (salesTarget in pendingSalesTarget) {

                if (salesTarget.apiUploadStatus == 0) {
                    addSalesTargetApi(salesTarget)
                } else {
                    updateSalesTargetApi(salesTarget)
                }

            }
        }

        //MULTIPLE TYPE DATA
        val pendingMultipleTypeData = appDatabaseRepository.getPendingMultipleTypeData()
        // Multiple-type data, like additional and location data, is sent without any customer
        // lookup.
        if (pendingMultipleTypeData != null) {
            for (data in pendingMultipleTypeData) {
                if (data.apiUploadStatus == 0) {
                    addMultipleTypeDataApi(data)
                } else {
                    updateMultipleTypeDataApi(data)
                }

            }
        }

        //BUSINESS PROFILE
        val pendingBusinessProfile = appDatabaseRepository.getPendingBusinessProfile()
        // The business profile is a single object rather than a list, and it is only ever sent as
        // an update. A successful response sets its status to -1 by its key; a null or error
        // response leaves it unchanged.
        try {
            if (pendingBusinessProfile != null) {
                val response = updateBusinessProfileApi(pendingBusinessProfile)
                if (response != null) {
                    if (!response.error) {
                        appDatabaseRepository.updateBusinessProfileUploadStatus(-1, pendingBusinessProfile.key)
                    }

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        //TO DELETE ROWS
        val pendingDeletedData = appDatabaseRepository.getDataToDelete()
        // Deletions run last, after all inserts and updates. Each queued row names its record kind
        // in deleteType and gives the serverId the server knows it by.
        if (pendingDeletedData != null) {


            for (data in pendingDeletedData) {



                // STATUS and LEAD_SOURCE both go to deleteAdditionalApi. An unlisted deleteType
                // does nothing, so that row stays in the queue.
                when (data.deleteType) {
                    "CUSTOMER" -> {
                        deleteContactApi(data)
                    }
                    "DEAL" -> {
                        deleteDealsApi(data)
                    }
                    "LOCATION" -> {
                        deleteLocationApi(data)
                    }
                    "FOLLOWUP" -> {
                        deleteFollowupApi(data)
                    }

                    "PRODUCT" -> {
                        deleteProductApi(data)
                    }
                    "STATUS" -> {
                        deleteAdditionalApi(data)
                    }
                    "SALES_TARGET" -> {
                        deleteSalesTargetApi(data)
                    }
                    "LEAD_SOURCE" -> {
                        deleteAdditionalApi(data)
                    }

                    "MULTIPLE_TYPE_DATA"->{
                        deleteMultipleTypeDataApi(data)
                    }

                    else -> {

                    }
                }

            }
        }

    }


    //CUSTOMER
    suspend fun addContactApi(tableCustomer: TableCustomer): ContactResponse? {
        // The caller handles a null result and any exception thrown by the call.
        return apiRepository.addContact(tableCustomer)
    }

    suspend fun updateContactApi(tableCustomer: TableCustomer): ContactResponse? {
        return apiRepository.updateContact(tableCustomer)
    }


    //FOLLOWUP
    suspend fun insertFollowupApi(followup: TableFollowup) {

        // The followup is sent with its parent customer's server id. When that id is null or not
        // greater than 0, the customer has not reached the server yet and the followup is skipped
        // without any change.
        try {

            val getServerCustomerId = appDatabaseRepository.getCustomerServerId(followup.custId)
            if (getServerCustomerId != null) {
                val serverCustId = getServerCustomerId.toInt()
                if (serverCustId > 0) {


                    val followupResponse = apiRepository.insertFollowupResponse(followup, serverCustId)
                    if (followupResponse != null) {

                        if (!followupResponse.error) {
                            // The server's followup_id becomes this row's server id.
                            appDatabaseRepository.updateFollowupServerId(followupResponse.data.followup_id, followup.followupId)
                        } else {

                            // Same conflict rule as customers: a non-zero server_id already held
                            // by another local followup deletes this one; otherwise this row
                            // adopts that id.
                            if (followupResponse.server_id != 0) {

                                val dataFollowupExist = appDatabaseRepository.getFollowupTableByServerId(followupResponse.server_id)
                                if (dataFollowupExist != null) {
                                    appDatabaseRepository.deleteFollowup(followup.followupId)
                                } else {
                                    appDatabaseRepository.updateFollowupServerId(followupResponse.server_id, followup.followupId)
                                }
                            }

                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Reached only for followups that already have a server id. It still needs the customer's
     * server id, because the request carries it.
     */
    private suspend fun updateFollowupAPi(followup: TableFollowup) {

        try {

            val getServerCustomerId = appDatabaseRepository.getCustomerServerId(followup.custId)
            if (getServerCustomerId != null) {
                val serverCustId = getServerCustomerId.toInt()
                if (serverCustId > 0) {


                    val updateResponse = apiRepository.updateFollowupResponse(followup, serverCustId)
                    if (updateResponse!=null){
                        if (!updateResponse.error) {
                            // -1 marks the followup as uploaded. id_exists == 0 below removes a
                            // followup the server no longer has.
                            appDatabaseRepository.updateFollowupUploadStatus(-1, followup.followupId)
                        } else {
                            if (updateResponse.id_exists == 0) {
                                appDatabaseRepository.deleteFollowup(followup)
                            }
                        }

                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    //DEALS
    suspend fun insertDealsApi(deal: TableDeals) {

        // A deal is inserted under its customer's server id. Without a positive id the deal is
        // skipped and stays pending.
        try {
            val getServerCustomerId = appDatabaseRepository.getCustomerServerId(deal.custId)
            if (getServerCustomerId != null) {
                val serverCustId = getServerCustomerId.toInt()
                if (serverCustId > 0) {

                    val dealsResponse = apiRepository.insertDealsResponse(deal, serverCustId)
                    if (dealsResponse != null) {

                        if (!dealsResponse.error) {
                            appDatabaseRepository.updateDealsServerId(dealsResponse.data.deal_id, deal.dealId)
                        } else {
                            // A non-zero server_id on error either removes this deal as a
                            // duplicate of a local deal already holding that id, or maps this deal
                            // to it.
                            if (dealsResponse.server_id != 0) {
                                val dataDealExist = appDatabaseRepository.getDealTableByServerId(dealsResponse.server_id)
                                if (dataDealExist != null) {
                                    appDatabaseRepository.deleteDeals(deal.dealId)
                                } else {
                                    appDatabaseRepository.updateDealsServerId(dealsResponse.server_id, deal.dealId)
                                }
                            }

                        }
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Sends an update under the customer's server id. On success the deal is marked -1; when
     * id_exists is 0 the local deal is deleted.
     */
    private suspend fun updateDealsApi(deal: TableDeals) {

        try {

            val getServerCustomerId = appDatabaseRepository.getCustomerServerId(deal.custId)
            if (getServerCustomerId != null) {
                val serverCustId = getServerCustomerId.toInt()
                if (serverCustId > 0) {

                    val updateResponse = apiRepository.updateDealsResponse(deal, serverCustId)
                    if (updateResponse!=null){
                        if (!updateResponse.error) {
                            appDatabaseRepository.updateDealsUploadStatus(-1, deal.dealId)
                        } else {

                            if (updateResponse.id_exists == 0) {
                                appDatabaseRepository.deleteDeals(deal)
                            }
                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    // ADDITIONAL
    private suspend fun addAdditionalApi(additional: TableAdditional) {

        // An error response is not inspected for a server_id here, unlike customers and products,
        // so a failed insert leaves the row as it was.
        try {

            val addResponse = apiRepository.addLeadStatusResponse(additional)
            if (addResponse != null) {

                if (!addResponse.error) {
                    appDatabaseRepository.updateAdditionalTableServerId(addResponse.data.id, additional.id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun updateAdditionalApi(additional: TableAdditional) {

        try {
            // On success the row is marked -1; when id_exists is 0 the server no longer has it and
            // it is deleted locally.
            val updateResponse = apiRepository.updateLeadStatusResponse(additional)
            if (updateResponse != null) {

                if (!updateResponse.error) {
                    appDatabaseRepository.updateAdditionalTableUploadStatus(-1, additional.id)
                } else {

                    if (updateResponse.id_exists == 0) {
                        appDatabaseRepository.deleteAdditional(additional)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //PRODUCT
    private suspend fun addProductApi(productTable: TableProduct) {

        try {
            val addResponse = apiRepository.addProductResponse(productTable)
            if (addResponse != null) {

                // The returned data.id becomes the product's server id.
                if (!addResponse.error) {
                    appDatabaseRepository.updateProductServerId(addResponse.data.id, productTable.product_id)
                } else {

                    // A non-zero server_id on error: if a local product already has that server
                    // id, this productTable is deleted; otherwise it takes that id.
                    if (addResponse.server_id != 0) {

                        val dataProductExist = appDatabaseRepository.getProductTableByServerId(addResponse.server_id)
                        if (dataProductExist != null) {
                            appDatabaseRepository.deleteProduct(productTable)
                        } else {
                            appDatabaseRepository.updateProductServerId(addResponse.server_id, productTable.product_id)
                        }
                    }

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private suspend fun updateProductApi(productTable: TableProduct) {

        try {

            // Same update pattern: -1 on success, local delete when id_exists is 0, otherwise no
            // change.
            val updateResponse = apiRepository.updateProductResponse(productTable)
            if (updateResponse != null) {

                if (!updateResponse.error) {
                    appDatabaseRepository.updateProductUploadStatus(-1, productTable.product_id)

                } else {

                    if (updateResponse.id_exists == 0) {
                        appDatabaseRepository.deleteProduct(productTable)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //LOCATION
    private suspend fun addLocationApi(tableLocation: TableLocation) {

        try {
            // Only a successful insert writes anything back. The server's id is stored against
            // tableLocation.id.
            val addResponse = apiRepository.addLocationResponse(tableLocation)
            if (addResponse != null) {

                if (!addResponse.error) {
                    appDatabaseRepository.updateLocationTableServerId(addResponse.data.id, tableLocation.id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun updateLocationApi(tableLocation: TableLocation) {

        try {
            // Marks -1 on success and deletes locally when the server reports id_exists 0.
            val updateResponse = apiRepository.updateLocationResponse(tableLocation)
            if (updateResponse != null) {

                if (!updateResponse.error) {
                    appDatabaseRepository.updateLocationTableUploadStatus(-1, tableLocation.id)
                } else {

                    if (updateResponse.id_exists == 0) {
                        appDatabaseRepository.deleteLocationTable(tableLocation)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //MULTIPLE TYPE DATA
    private suspend fun addMultipleTypeDataApi(multipleTypeData: TableMultipleTypeData) {


        try {
            // Like the other inserts without a conflict rule, an error leaves the row unchanged.
            val addResponse = apiRepository.addMultipleTypeData(multipleTypeData)
            if (addResponse != null) {

                if (!addResponse.error) {
                    appDatabaseRepository.updateMultipleTypeDataTableServerId(addResponse.data.id, multipleTypeData.id)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun updateMultipleTypeDataApi(multipleTypeData: TableMultipleTypeData) {

        try {
            // Marks -1 on success and deletes locally when the server reports id_exists 0.
            val updateMultipleTypeData = apiRepository.updateMultipleTypeData(multipleTypeData)
            if (updateMultipleTypeData != null) {

                if (!updateMultipleTypeData.error) {
                    appDatabaseRepository.updateMultipleTypeDataTableUploadStatus(-1, multipleTypeData.id)
                } else {

                    if (updateMultipleTypeData.id_exists == 0) {
                        appDatabaseRepository.deleteMultipleLeadTypeTable(multipleTypeData)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //SALES TARGET
    private suspend fun addSalesTargetApi(tableSalesTarget: TableSalesTarget) {
        try {
            // leadId!! throws when leadId is null. The catch prints the exception and the target
            // stays unsent.
            val getCustomerServerId = appDatabaseRepository.getCustomerServerId(tableSalesTarget.leadId!!)
            if (getCustomerServerId != null) {
                val serverCustomerId = getCustomerServerId.toInt()
                if (serverCustomerId > 0) {
                    val addResponse = apiRepository.addSalesTargetResponse(tableSalesTarget, serverCustomerId)
                    if (addResponse != null) {

                        if (!addResponse.error) {

                            appDatabaseRepository.updateSalesTargetServerId(addResponse.data.id, tableSalesTarget.salesId)
                        } else {

                            // Same conflict rule as the other inserts: a non-zero server_id
                            // already mapped locally deletes this target; otherwise this target
                            // adopts it.
                            if (addResponse.server_id != 0) {

                                val dataSalesExist = appDatabaseRepository.getSalesTargetTableByServerId(addResponse.server_id)
                                if (dataSalesExist != null) {
                                    appDatabaseRepository.deleteSalesTarget(tableSalesTarget)
                                } else {
                                    appDatabaseRepository.updateSalesTargetServerId(addResponse.server_id, tableSalesTarget.salesId)
                                }
                            }

                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun updateSalesTargetApi(salesTarget: TableSalesTarget) {
        try {
            // leadId!! throws when leadId is null, which leaves the update unsent. Otherwise it
            // follows the usual -1 / id_exists pattern.
            val getCustomerServerId = appDatabaseRepository.getCustomerServerId(salesTarget.leadId!!)
            if (getCustomerServerId != null) {
                val serverCustomerId = getCustomerServerId.toInt()
                if (serverCustomerId > 0) {

                    val updateResponse = apiRepository.updateSalesTargetResponse(salesTarget, serverCustomerId)
                    if (updateResponse!=null){

                        if (!updateResponse.error) {
                            appDatabaseRepository.updateSalesTargetUploadStatus(-1, salesTarget.salesId)
                        } else {

                            if (updateResponse.id_exists == 0) {
                                appDatabaseRepository.deleteSalesTarget(salesTarget)
                            }
                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    //BUSINESS PROFILE
    private suspend fun updateBusinessProfileApi(tableBusinessProfile: TableBusinessProfile): ApiResponse? {

       var logo = tableBusinessProfile.logo
        if (logo.isNullOrBlank()){
            logo=""
        }else{
            logo=null
        }

        // The profile's fields are passed one by one together with its key. The returned
        // ApiResponse is read by uploadPendingData.
        return apiRepository.companyUpdateResponse(tableBusinessProfile.key, tableBusinessProfile.businessName,
                tableBusinessProfile.businessPhone, tableBusinessProfile.businessEmail,
                tableBusinessProfile.businessCity, tableBusinessProfile.businessWebsite
                , tableBusinessProfile.businessCountry, tableBusinessProfile.industry,
                tableBusinessProfile.plan_name, tableBusinessProfile.expiryDate,logo)


    }


    //DEALS DELETE
    private suspend fun deleteDealsApi(tableDeletedData: TableDeletedData) {
        // A queued deletion is cleared when the server accepts it or reports the id as already
        // gone (id_exists == 0); otherwise it stays queued. getKey()!! throws when no key is
        // stored, and the catch then leaves the row queued.
        try {

            val deleteResponse = apiRepository.deleteDealsResponse(tableDeletedData.serverId, Singleton.getAppPrefInstance(application).getKey()!!)
            if (!deleteResponse.error || deleteResponse.id_exists == 0) {
                appDatabaseRepository.delete(tableDeletedData)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //FOLLOWUP DELETE
    private suspend fun deleteFollowupApi(tableDeletedData: TableDeletedData) {
        try {
            // Same rule as the deal delete: the queue row goes on success or when the server no
            // longer has the id.
            val deleteResponse = apiRepository.deleteFollowupResponse(tableDeletedData.serverId, Singleton.getAppPrefInstance(application).getKey()!!)
            if (!deleteResponse.error || deleteResponse.id_exists == 0) {
                appDatabaseRepository.delete(tableDeletedData)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //CUSTOMER DELETE
    private suspend fun deleteContactApi(tableDeletedData: TableDeletedData) {
        try {
            // The contact delete sends the stored user name as well as the key. Either !! throws
            // when its value is missing.
            val deleteResponse = apiRepository.deleteContactResponse(tableDeletedData.serverId, Singleton.getAppPrefInstance(application).getUserName()!!,
                    Singleton.getAppPrefInstance(application).getKey()!!)
            // A null response also clears the queued row here, in addition to success and
            // id_exists == 0.
            if (deleteResponse == null || !deleteResponse.error || deleteResponse.id_exists == 0) {
                appDatabaseRepository.delete(tableDeletedData)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //ADDITIONAL DELETE
    private suspend fun deleteAdditionalApi(tableDeletedData: TableDeletedData) {
        try {
            // Serves both STATUS and LEAD_SOURCE rows, sending only the serverId and the key.
            val deleteResponse = apiRepository.deleteLeadStatusResponse(tableDeletedData.serverId, Singleton.getAppPrefInstance(application).getKey()!!)
            if (!deleteResponse.error || deleteResponse.id_exists == 0) {
                appDatabaseRepository.delete(tableDeletedData)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //PRODUCT DELETE

    private suspend fun deleteProductApi(tableDeletedData: TableDeletedData) {
        try {

            // The queued product deletion is removed on success or when id_exists is 0.
            val deleteResponse = apiRepository.deleteProductResponse(tableDeletedData.serverId, Singleton.getAppPrefInstance(application).getKey()!!)
            if (!deleteResponse.error || deleteResponse.id_exists == 0) {
                appDatabaseRepository.delete(tableDeletedData)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //LOCATION DELETE
    private suspend fun deleteLocationApi(tableDeletedData: TableDeletedData) {
        try {
            // The queued location deletion is removed on success or when id_exists is 0.
            val deleteResponse = apiRepository.deleteLocationResponse(tableDeletedData.serverId, Singleton.getAppPrefInstance(application).getKey()!!)
            if (!deleteResponse.error || deleteResponse.id_exists == 0) {
                appDatabaseRepository.delete(tableDeletedData)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //SALES TARGET DELETE
    private suspend fun deleteSalesTargetApi(tableDeletedData: TableDeletedData) {
        try {

            // The queued sales-target deletion is removed on success or when id_exists is 0.
            val deleteResponse = apiRepository.deleteSalesTargetResponse(tableDeletedData.serverId, Singleton.getAppPrefInstance(application).getKey()!!)
            if (!deleteResponse.error || deleteResponse.id_exists == 0) {
                appDatabaseRepository.delete(tableDeletedData)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //MULTIPLE TYPE DATA DELETE
    private suspend fun deleteMultipleTypeDataApi(tableDeletedData: TableDeletedData) {
        try {

            // The queued multiple-type deletion is removed on success or when id_exists is 0.
            val deleteResponse = apiRepository.deleteMultipleTypeData(tableDeletedData.serverId, Singleton.getAppPrefInstance(application).getKey()!!)
            if (!deleteResponse.error || deleteResponse.id_exists == 0) {
                appDatabaseRepository.delete(tableDeletedData)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
