/*
 * Every public method ends in a single apiRequest on api, which is the class's only state, so each
 * method returns the parsed response or throws. Requests take three shapes: separate arguments, a
 * JsonObject assembled here from a row, or a caller-built JsonObject passed through untouched.
 * Customer, deal, follow-up, sales-target and folder adds send the row's local unique_row_id,
 * while updates name the row by the server id it stores. Deals, follow-ups and sales targets get
 * the customer's server id from the caller, not from their own row.
 */
package com.crm.leadmanager.network

import com.crm.leadmanager.model.PurchaseModel
import com.crm.leadmanager.network.response.ApiResponse
import com.crm.leadmanager.network.response.ApiResponseData
import com.crm.leadmanager.network.response.CompanyListResponse
import com.crm.leadmanager.network.response.ContactResponse
import com.crm.leadmanager.network.response.PlanListResponse
import com.crm.leadmanager.network.response.RegisterCompanyResponse
import com.crm.leadmanager.network.response.SyncCompanyDataResponse
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableDeals
import com.crm.leadmanager.roomdatabase.TableFolderFiles
import com.crm.leadmanager.roomdatabase.TableFollowup
import com.crm.leadmanager.roomdatabase.TableLocation
import com.crm.leadmanager.roomdatabase.TableMultipleTypeData
import com.crm.leadmanager.roomdatabase.TableProduct
import com.crm.leadmanager.roomdatabase.TableProductSettings
import com.crm.leadmanager.roomdatabase.TableSalesTarget
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.Utils
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Turns the app's rows into MyApi calls and returns the response body (see SafeApiRequest: a
 * non-2xx status throws ApiException, no network throws NoInternetException).
 *
 * Free text that the sync download decodes with Utils.decodeStringUrl (names, addresses, notes,
 * labels ...) goes out through Utils.textReplace, the same as the settings and file uploads do;
 * e-mails, phones, keys and ids go out as they are. A null stays null, so the field is left out
 * of the request (Retrofit drops null fields, Gson drops null JSON members).
 */
class ApiRepository(private val api: MyApi) : SafeApiRequest() {

    /**
     * Only a non-null value reaches Utils.textReplace. Each call site marks a field as free text
     * by wrapping it here.
     */
    private fun encode(text: String?): String? = text?.let { Utils.textReplace(it) }

    //region company

    suspend fun getCompanies(user_name: String?): CompanyListResponse =
        apiRequest { api.getCompanyListResponse(user_name) }

    /**
     * The JSON variant, since the default settings and lead types go with it as arrays.
     */
    suspend fun registerCompany(
        userName: String?, key: String?, businessName: String?, password: String?, role: String?,
        fcmToken: String?, businessEmail: String?, businessCity: String?,
        settings: JsonArray, multipleTypeData: JsonArray
    ): RegisterCompanyResponse {
        // Only business_name and business_address are encoded. The user name, key, password, role,
        // token and e-mail go out unchanged.
        val params = JsonObject().apply {
            addProperty("username", userName)
            addProperty("key", key)
            addProperty("business_name", encode(businessName))
            addProperty("password", password)
            addProperty("role", role)
            addProperty("fcm_token", fcmToken)
            addProperty("business_email", businessEmail)
            addProperty("business_address", encode(businessCity))
            // Both arrays are attached exactly as the caller built them; nothing inside them
            // passes through encode.
            add("settings", settings)
            add("multiple_type_data", multipleTypeData)
        }
        return apiRequest { api.getCompanyRegistrationResponse(params) }
    }

    /**
     * The JSON variant, since the logo goes with it. City, country and industry take the fields
     * the sync download reads them back from (b_address, b_description, remarks). A null logo is
     * left out (unchanged); "" removes it.
     */
    suspend fun companyUpdateResponse(
        key: String?, businessName: String?, businessPhone: String?, businessEmail: String?,
        businessCity: String?, businessWebsite: String?, businessCountry: String?,
        industry: String?, planName: String?, expiryDate: Int?, logo: String?
    ): ApiResponse {
        // The key identifies the company, and every other field is sent on each call. Name,
        // address, website, description and remarks are encoded, while phone, e-mail and plan name
        // go unchanged.
        val params = JsonObject().apply {
            addProperty("key", key)
            addProperty("business_name", encode(businessName))
            addProperty("business_phone", businessPhone)
            addProperty("business_email", businessEmail)
            addProperty("business_address", encode(businessCity))
            addProperty("business_website", encode(businessWebsite))
            addProperty("business_description", encode(businessCountry))
            addProperty("remarks", encode(industry))
            addProperty("plan_name", planName)
            // expiryDate goes as a JSON number, not a string. A null Int becomes JSON null and is
            // dropped like the other nulls.
            addProperty("expiry_date", expiryDate)
            addProperty("logo", logo)
        }
        return apiRequest { api.companyUpdateResponse(params) }
    }

    /**
     * Key, e-mail and token go as given. This call returns ApiResponseData, whereas the company
     * update returns ApiResponse.
     */
    suspend fun updateFcmTokenResponse(key: String?, email: String?, token: String?): ApiResponseData =
        apiRequest { api.updateFcmTokenResponse(key, email, token) }

    /**
     * A full download (no time yet, or 0) sends no timestamp at all.
     */
    suspend fun syncCompanyData(key: String?, syncTime: Int?): SyncCompanyDataResponse =
        if (syncTime == null || syncTime == 0) {
            // Example: syncTime null or 0 calls syncCompanyData(key) for a full download. syncTime
            // 1234 calls the timestamp variant and passes 1234 along.
            apiRequest { api.syncCompanyData(key) }
        } else {
            apiRequest { api.syncCompanyDataWithTimeStamp(key, syncTime) }
        }

    //endregion company

    //region customer

    /**
     * Customer rows go as JSON: only that variant can carry the extra columns detail1..detail6,
     * which the sync download returns under the same names.
     */
    private fun customerJson(customer: TableCustomer): JsonObject = JsonObject().apply {
        // These are the fields that add and update share; each caller then adds the one id that
        // tells them apart. Name, address, status, lead source, remarks, notes, product and
        // country are encoded, while phones, e-mail, assignee and times go unchanged.
        addProperty("username", customer.username)
        addProperty("key", customer.key)
        addProperty("cust_name", encode(customer.custName))
        addProperty("cust_email", customer.custEmail)
        addProperty("cust_phone", customer.custPhone)
        addProperty("cust_alternative_phone", customer.custAlternativePhone)
        addProperty("cust_address", encode(customer.custAddress))
        addProperty("cust_status", encode(customer.custStatus))
        addProperty("cust_lead_source", encode(customer.custLeadSource))
        addProperty("cust_ramarks", encode(customer.custRemarks))
        addProperty("cust_create_time", customer.custCreateTime)
        addProperty("cust_notes", encode(customer.custNotes))
        addProperty("cust_update_time", customer.custUpdateTime)
        addProperty("assign_to", customer.assignTo)
        addProperty("product", encode(customer.product))
        addProperty("country", encode(customer.country))
        // detail1..detail6 go unencoded, unlike the other free-text columns, so they reach the
        // server exactly as stored.
        addProperty("detail1", customer.detail1)
        addProperty("detail2", customer.detail2)
        addProperty("detail3", customer.detail3)
        addProperty("detail4", customer.detail4)
        addProperty("detail5", customer.detail5)
        addProperty("detail6", customer.detail6)
    }

    suspend fun addContact(tableCustomer: TableCustomer): ContactResponse {
        val params = customerJson(tableCustomer)
        // A new customer is identified by its local unique_row_id. This is one more member added
        // on top of the full field set from customerJson.
        params.addProperty("unique_row_id", tableCustomer.uniqueRowId)
        return apiRequest { api.addContactResponse(params) }
    }

    suspend fun updateContact(tableCustomer: TableCustomer): ContactResponse {
        val params = customerJson(tableCustomer)
        // An update names the customer by serverCustId instead of unique_row_id and resends the
        // same full field set as the add.
        params.addProperty("cust_id", tableCustomer.serverCustId)
        return apiRequest { api.updateContactResponse(params) }
    }

    /**
     * Sends only status, notes, product and update time of the customer.
     */
    suspend fun updateContactDetailsPageResponse(tableCustomer: TableCustomer?): ContactResponse {
        // A null customer throws IllegalArgumentException here, before any request is built or
        // sent.
        val customer = requireNotNull(tableCustomer)
        return apiRequest {
            // Only status, notes and product are encoded. The server id, user name, key and update
            // time go as they are.
            api.updateContactDetailsPageResponse(
                customer.serverCustId, customer.username, customer.key,
                encode(customer.custStatus), encode(customer.custNotes), customer.custUpdateTime,
                encode(customer.product)
            )
        }
    }

    /**
     * This takes the ids directly rather than a row, and none of the three values is encoded.
     */
    suspend fun deleteContactResponse(shopId: Int, userId: String?, encryptKey: String?): ApiResponse =
        apiRequest { api.deleteContactResponse(shopId, userId, encryptKey) }

    /**
     * MyApi declares the assignee twice ("assing_to" and "assign_to"); both carry it.
     */
    suspend fun bulkLeadAssign(list: ArrayList<Int>, key: String?, assignTo: String?): ApiResponseData =
        apiRequest { api.bulkLeadAssign(list, key, assignTo, assignTo) }

    //endregion customer

    //region deals

    suspend fun insertDealsResponse(deals: TableDeals, serverCustId: Int): ApiResponseData =
        apiRequest {
            // The customer link is the server id passed in, not anything on the deal row, so the
            // caller must supply it. Name, details and both currency fields are encoded; amount,
            // create time and proposalSent are not.
            api.insertDealsResponse(
                deals.key, deals.username, serverCustId, encode(deals.dealName), deals.dealAmount,
                encode(deals.dealDetails), deals.dealCreateTime, deals.proposalSent,
                deals.uniqueRowId, encode(deals.currencySymbol), encode(deals.currencyName)
            )
        }

    suspend fun updateDealsResponse(deals: TableDeals, serverCustId: Int): ApiResponseData =
        apiRequest {
            // Sends the same fields as the insert, but names the deal by serverDealId and sends no
            // uniqueRowId.
            api.updateDealsResponse(
                deals.serverDealId, deals.key, deals.username, serverCustId, encode(deals.dealName),
                deals.dealAmount, encode(deals.dealDetails), deals.dealCreateTime,
                deals.proposalSent, encode(deals.currencySymbol), encode(deals.currencyName)
            )
        }

    /**
     * Both delete overloads end in the same request; this one just reads serverDealId and key from
     * the row. The lead-status, location, lead-type and sales-target row overloads below work the
     * same way.
     */
    suspend fun deleteDealsResponse(deals: TableDeals): ApiResponseData =
        deleteDealsResponse(deals.serverDealId, deals.key)

    suspend fun deleteDealsResponse(serverId: Int, key: String?): ApiResponseData =
        apiRequest { api.deleteDealsResponse(serverId, key) }

    //endregion deals

    //region followup

    /**
     * 1 asks the server to schedule a reminder: the task is still open and its reminder time is
     * ahead.
     */
    private fun scheduleReminder(followup: TableFollowup): Int =
        if (followup.partialHidden == 0 && followup.followupReminderDate > System.currentTimeMillis() / 1000) 1 else 0

    suspend fun insertFollowupResponse(followup: TableFollowup, serverCustId: Int): ApiResponseData =
        apiRequest {
            // scheduleReminder is computed at call time in epoch seconds, so followupReminderDate
            // must be in seconds too. Example: partialHidden 0 with a reminder 600 s after now
            // sends 1. The same row sent after that time has passed, or with partialHidden 1,
            // sends 0.
            api.insertFollowupResponse(
                followup.key, followup.username, serverCustId, encode(followup.followupName),
                followup.followupReminderDate, encode(followup.followupDetails),
                followup.followupCreateTime, followup.partialHidden, scheduleReminder(followup),
                followup.uniqueRowId
            )
        }

    suspend fun updateFollowupResponse(followup: TableFollowup, serverCustId: Int): ApiResponseData =
        apiRequest {
            // Uses the same flag logic as the insert, recomputed on each update. Editing a
            // follow-up whose reminder time has passed therefore sends 0 even if an earlier upload
            // sent 1. The follow-up is named by serverFollowupId.
            api.updateFollowupResponse(
                followup.serverFollowupId, followup.key, followup.username, serverCustId,
                encode(followup.followupName), followup.followupReminderDate,
                encode(followup.followupDetails), followup.followupCreateTime,
                followup.partialHidden, scheduleReminder(followup)
            )
        }

    suspend fun deleteFollowupResponse(serverFollowupId: Int, key: String?): ApiResponseData =
        apiRequest { api.deleteFollowupResponse(serverFollowupId, key) }

    //endregion followup

    //region status and lead source

    suspend fun addLeadStatusResponse(additional: TableAdditional): ApiResponseData =
        apiRequest {
            // Only the name is encoded; remarks and color go as stored. Unlike locations, no
            // username is sent for lead statuses.
            api.addLeadStatusResponse(additional.key, encode(additional.name), additional.remarks, additional.color)
        }

    suspend fun updateLeadStatusResponse(additional: TableAdditional): ApiResponseData =
        apiRequest {
            // Named by serverId, this sends the same three fields as the add.
            api.updateLeadStatusResponse(
                additional.serverId, additional.key, encode(additional.name), additional.remarks,
                additional.color
            )
        }

    suspend fun deleteLeadStatusResponse(additional: TableAdditional): ApiResponseData =
        deleteLeadStatusResponse(additional.serverId, additional.key)

    suspend fun deleteLeadStatusResponse(serverId: Int, key: String?): ApiResponseData =
        apiRequest { api.deleteLeadStatusResponse(serverId, key) }

    //endregion status and lead source

    //region location

    suspend fun addLocationResponse(location: TableLocation): ApiResponseData =
        apiRequest { api.addLocationResponse(location.key, location.username, encode(location.name), location.remarks) }

    suspend fun updateLocationResponse(location: TableLocation): ApiResponseData =
        apiRequest {
            // The location name is encoded and remarks are not, the same split as for lead
            // statuses.
            api.updateLocationResponse(
                location.serverId, location.key, location.username, encode(location.name), location.remarks
            )
        }

    suspend fun deleteLocationResponse(location: TableLocation): ApiResponseData =
        deleteLocationResponse(location.serverId, location.key)

    suspend fun deleteLocationResponse(serverId: Int, key: String?): ApiResponseData =
        apiRequest { api.deleteLocationResponse(serverId, key) }

    //endregion location

    //region lead types

    suspend fun addMultipleTypeData(multipleTypeData: TableMultipleTypeData): ApiResponseData {
        val params = JsonObject().apply {
            // Besides key and username, only name and remarks go in the JSON body, and only name
            // is encoded.
            addProperty("key", multipleTypeData.key)
            addProperty("username", multipleTypeData.username)
            addProperty("name", encode(multipleTypeData.name))
            addProperty("remarks", multipleTypeData.remarks)
        }
        return apiRequest { api.addMultipleTypeDataResponse(params) }
    }

    suspend fun updateMultipleTypeData(multipleTypeData: TableMultipleTypeData): ApiResponseData {
        val params = JsonObject().apply {
            // The server id goes as the JSON member id, alongside the same fields as the add.
            addProperty("id", multipleTypeData.serverId)
            addProperty("key", multipleTypeData.key)
            addProperty("username", multipleTypeData.username)
            addProperty("name", encode(multipleTypeData.name))
            addProperty("remarks", multipleTypeData.remarks)
        }
        return apiRequest { api.updateMultipleTypeDataResponse(params) }
    }

    suspend fun deleteMultipleTypeData(multipleTypeData: TableMultipleTypeData): ApiResponseData =
        deleteMultipleTypeData(multipleTypeData.serverId, multipleTypeData.key)

    suspend fun deleteMultipleTypeData(serverId: Int, key: String?): ApiResponseData =
        apiRequest { api.deleteMultipleTypeDataResponse(serverId, key) }

    //endregion lead types

    //region sales target

    suspend fun addSalesTargetResponse(salesTarget: TableSalesTarget, serverCustomerId: Int): ApiResponseData =
        apiRequest {
            // Both amounts go as strings via toString, and a null amount stays null through the
            // safe call. monthYear goes unchanged, and serverCustomerId comes from the caller, not
            // the row.
            api.addSalesTargetResponse(
                salesTarget.key, salesTarget.username, salesTarget.monthYear,
                salesTarget.salesTargetAmt?.toString(), salesTarget.conversionAmt?.toString(),
                serverCustomerId, salesTarget.uniqueRowId
            )
        }

    suspend fun updateSalesTargetResponse(salesTarget: TableSalesTarget, serverCustomerId: Int): ApiResponseData =
        apiRequest {
            // Named by serverSalesId, this converts the amounts the same way as the add and sends
            // no uniqueRowId.
            api.updateSalesTargetResponse(
                salesTarget.serverSalesId, salesTarget.key, salesTarget.username, salesTarget.monthYear,
                salesTarget.salesTargetAmt?.toString(), salesTarget.conversionAmt?.toString(),
                serverCustomerId
            )
        }

    suspend fun deleteSalesTargetResponse(salesTarget: TableSalesTarget): ApiResponseData =
        deleteSalesTargetResponse(salesTarget.serverSalesId, salesTarget.key)

    suspend fun deleteSalesTargetResponse(serverId: Int, key: String?): ApiResponseData =
        apiRequest { api.deleteSalesTargetResponse(serverId, key) }

    //endregion sales target

    //region product

    suspend fun addProductResponse(product: TableProduct): ApiResponseData =
        apiRequest {
            // Name, category, subcategory, colour and description are encoded. Prices, size and
            // the three dimensions go as stored.
            api.addProduct(
                product.key, product.userName, encode(product.productName),
                encode(product.productCategory), encode(product.productSubCategory),
                product.productMrp, product.productSellingPrice, encode(product.productColor),
                product.productSize, product.productHeight, product.productWidth,
                product.productWeight, encode(product.productDescription)
            )
        }

    suspend fun updateProductResponse(product: TableProduct): ApiResponseData =
        apiRequest {
            // Sends the same fields as the add, in the same order, preceded by the product's
            // serverId.
            api.updateproduct(
                product.serverId, product.key, product.userName, encode(product.productName),
                encode(product.productCategory), encode(product.productSubCategory),
                product.productMrp, product.productSellingPrice, encode(product.productColor),
                product.productSize, product.productHeight, product.productWidth,
                product.productWeight, encode(product.productDescription)
            )
        }

    suspend fun deleteProductResponse(serverId: Int, key: String?): ApiResponseData =
        apiRequest { api.deleteProduct(serverId, key) }

    suspend fun addUpdateProductSettingsResponse(settings: TableProductSettings): ApiResponseData =
        apiRequest {
            // Each label is followed by its status flag in MyApi's argument order. Labels go
            // through Utils.textReplace directly rather than through encode; statuses go
            // unchanged.
            api.addUpdateProductSettings(
                settings.key, settings.userName, Utils.textReplace(settings.productNameLabel),
                Utils.textReplace(settings.productCategoryLabel), settings.productCategoryStatus,
                Utils.textReplace(settings.productSubCategoryLabel), settings.productSubCategoryStatus,
                Utils.textReplace(settings.productMrpLabel), settings.productMrpStatus,
                Utils.textReplace(settings.productSellingPriceLabel), settings.productSellingPriceStatus,
                Utils.textReplace(settings.productColorLabel), settings.productColorStatus,
                Utils.textReplace(settings.productSizeLabel), settings.productSizeStatus,
                Utils.textReplace(settings.productHeightLabel), settings.productHeightStatus,
                Utils.textReplace(settings.productWidthLabel), settings.productWidthStatus,
                Utils.textReplace(settings.productWeightLabel), settings.productWeightStatus,
                Utils.textReplace(settings.productDescriptionLabel), settings.productDescriptionStatus
            )
        }

    //endregion product

    //region users

    suspend fun addUserResponse(
        userManagement: TableUserManagement, newUser: String?, ownerEmail: String?, businessName: String?
    ): ApiResponseData =
        apiRequest {
            // Only displayName is encoded. Password, role, permission, salesTarget and the
            // caller's newUser, ownerEmail and businessName go unchanged.
            api.addUserResponse(
                userManagement.key, userManagement.username, userManagement.password,
                userManagement.role, userManagement.remarks, userManagement.fcmToken, newUser,
                ownerEmail, businessName, userManagement.permission,
                encode(userManagement.displayName), userManagement.salesTarget
            )
        }

    /**
     * Also used to delete a user (remarks "3"); date is then null and left out.
     */
    suspend fun updateUserResponse(userManagement: TableUserManagement, date: String?): ApiResponseData =
        apiRequest {
            // Named by serverId, this sends the same user fields as the add plus date, without the
            // newUser, ownerEmail and businessName extras.
            api.updateUserResponse(
                userManagement.serverId, userManagement.key, userManagement.username,
                userManagement.password, userManagement.role, userManagement.remarks,
                userManagement.fcmToken, userManagement.permission,
                encode(userManagement.displayName), userManagement.salesTarget, date
            )
        }

    //endregion users

    //region folders and files

    /**
     * A folder is a row with an empty file name. Names go through textReplace like the file
     * upload's, so deletes and renames by name match what the server stored.
     */
    suspend fun addFolderResponse(folderFiles: TableFolderFiles): ApiResponseData {
        val params = JsonObject().apply {
            // Both names are encoded, and the row is tagged with its local unique_row_id and
            // create_time, which go unchanged.
            addProperty("key", folderFiles.key)
            addProperty("username", folderFiles.username)
            addProperty("folder_name", encode(folderFiles.folderName))
            addProperty("file_name", encode(folderFiles.fileName))
            addProperty("create_time", folderFiles.create_time)
            addProperty("unique_row_id", folderFiles.uniqueRowId)
        }
        return apiRequest { api.addFolderResponse(params) }
    }

    suspend fun renameFolderResponse(
        oldFolderName: String, newFolderName: String, folderFiles: TableFolderFiles
    ): ApiResponseData {
        // No id goes with a folder rename: key, username and the old folder name are all the
        // request carries to find the folder.
        val params = JsonObject().apply {
            addProperty("key", folderFiles.key)
            addProperty("username", folderFiles.username)
            addProperty("old_folder_name", encode(oldFolderName))
            addProperty("new_folder_name", encode(newFolderName))
        }
        return apiRequest { api.renameFolderResponse(params) }
    }

    suspend fun renameFileResponse(
        oldFileName: String, newFileName: String, folderFiles: TableFolderFiles
    ): ApiResponseData {
        val params = JsonObject().apply {
            addProperty("key", folderFiles.key)
            addProperty("username", folderFiles.username)
            // A file rename carries serverFFId as well as its folder and old name. The folder name
            // comes from the row, and the two file names come from the arguments.
            addProperty("id", folderFiles.serverFFId)
            addProperty("folder_name", encode(folderFiles.folderName))
            addProperty("old_file_name", encode(oldFileName))
            addProperty("new_file_name", encode(newFileName))
        }
        return apiRequest { api.renameFileResponse(params) }
    }

    suspend fun deleteFolderResponse(key: String?, folderName: String?): ApiResponseData =
        apiRequest { api.deleteFolderResponse(key, encode(folderName)) }

    suspend fun deleteFileResponse(key: String?, id: Int): ApiResponseData =
        apiRequest { api.deleteFileResponse(key, id) }

    //endregion folders and files

    //region plans, settings and others

    suspend fun getPlans(): PlanListResponse = apiRequest { api.getPlans() }

    /**
     * The model carries no e-mail, so emailid_for_mail is left out.
     */
    suspend fun addUpdateTransaction(key: String?, purchaseModel: PurchaseModel): ApiResponseData =
        apiRequest {
            // All model values go unchanged, none of them encoded.
            api.addUpdateTransaction(
                key, purchaseModel.purchase_token, purchaseModel.order_id,
                purchaseModel.purchase_time, purchaseModel.plan_name, purchaseModel.purchase_amount,
                purchaseModel.device_detail, purchaseModel.expiry_date,
                purchaseModel.local_cur_amount, null
            )
        }

    /**
     * The caller's JsonObject goes out as it is, with no encode applied to any member, and the raw
     * JsonObject reply comes back for the caller to read. The three calls below work the same way.
     */
    suspend fun addUpdateSettingsResponse(params: JsonObject?): JsonObject =
        apiRequest { api.addUpdateSettings(params) }

    suspend fun getMappingColumnResponse(params: JsonObject?): JsonObject =
        apiRequest { api.getMappingColumnResponse(params) }

    suspend fun getUpdateMappingTokenResponse(params: JsonObject?): JsonObject =
        apiRequest { api.getUpdateMappingTokenResponse(params) }

    suspend fun sendMailApiResponse(params: JsonObject?): JsonObject =
        apiRequest { api.sendMailApiResponse(params) }

    //endregion plans, settings and others
}
