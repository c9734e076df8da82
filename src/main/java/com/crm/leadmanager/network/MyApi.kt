/*
 * Declares the CRM backend's HTTP endpoints as a Retrofit interface and builds the client that
 * implements it. Callers get an instance through the companion's invoke, passing a
 * NetworkConnectionInterceptor. Every request then goes through that connectivity check, a
 * request-line logger and 60-second timeouts, and Gson converts the reply into the declared
 * response class. Each method is a suspend function returning Response<T>, so a non-2xx status
 * does not throw: the caller must check isSuccessful and read body or errorBody. Connection
 * failures and interceptor exceptions are thrown into the calling coroutine instead. Four
 * endpoints are declared twice on the same path, once with a JSON body and once with form fields.
 */
package com.crm.leadmanager.network

import com.crm.leadmanager.network.response.ApiResponse
import com.crm.leadmanager.network.response.ApiResponseData
import com.crm.leadmanager.network.response.CompanyListResponse
import com.crm.leadmanager.network.response.ContactResponse
import com.crm.leadmanager.network.response.PlanListResponse
import com.crm.leadmanager.network.response.RegisterCompanyResponse
import com.crm.leadmanager.network.response.SyncCompanyDataResponse
import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of BASE_URL and drops
 * any path segment the base URL carries. In the form-encoded methods a null argument is left out
 * of the body entirely rather than sent empty. Non-null Int and Double parameters are always sent
 * through toString, so a deal_amount of 1500 goes out as 1500.0.
 */
interface MyApi {

    /**
     * Posts key, username and fcm_token as urlencoded form fields; whichever of them is null is
     * simply missing from the body.
     */
    @FormUrlEncoded
    @POST("/v2/updatefcmtoken")
    suspend fun updateFcmTokenResponse(
        @Field("key") key : String?,
        @Field("username") username : String?,
        @Field("fcm_token") fcm_token : String?): Response<ApiResponseData>

    /**
     * JSON variant of company registration. Gson serializes the JsonObject as the whole body, so
     * the server sees exactly the keys the caller put in it. A null params makes Retrofit throw
     * IllegalArgumentException when the call is made, before anything is sent.
     */
    @POST("/v2/registercompany")
    suspend fun getCompanyRegistrationResponse(@Body params : JsonObject?): Response<RegisterCompanyResponse>

    /**
     * Form-encoded overload on the same path, chosen by Kotlin from the parameter list. Both
     * overloads decode into RegisterCompanyResponse, so callers may use either encoding for one
     * endpoint.
     */
    @FormUrlEncoded
    @POST("/v2/registercompany")
    suspend fun getCompanyRegistrationResponse(@Field("username") username : String?,
                                               @Field("key") key : String?,
                                               @Field("business_name") business_name : String?,
                                               @Field("password") password : String?,
                                               @Field("role") role : String?,
                                               @Field("fcm_token") fcm_token : String?,
                                               @Field("business_email") business_email : String?,
                                               @Field("business_address") business_address : String?): Response<RegisterCompanyResponse>

    /**
     * JSON-body twin of the form-encoded companyUpdateResponse below; the keys sent are whatever
     * the JsonObject holds.
     */
    @POST("/v2/companyupdate")
    suspend fun companyUpdateResponse(@Body params : JsonObject?): Response<ApiResponse>

    /**
     * expiry_date is a nullable Int, so passing null omits it while 0 sends the text 0; the same
     * holds for every other nullable field here.
     */
    @FormUrlEncoded
    @POST("/v2/companyupdate")
    suspend fun companyUpdateResponse(
        @Field("key") key : String?,
        @Field("business_name") business_name : String?,
        @Field("business_phone") business_phone : String?,
        @Field("business_email") business_email : String?,
        @Field("business_address") business_address : String?,
        @Field("business_website") business_website : String?,
        @Field("business_description") business_description : String?,
        @Field("remarks") remarks : String?,
        @Field("plan_name") plan_name : String?,
        @Field("expiry_date") expiry_date : Int?
    ): Response<ApiResponse>

    //region add contact

    @POST("/v2/customerinsert")
    suspend fun addContactResponse(
        @Body userDetails: JsonObject?
    ): Response<ContactResponse>

    /**
     * Both timestamps are non-null Int and therefore always present in the body. unique_row_id is
     * sent on insert but has no counterpart in the update overloads, which identify the row by
     * cust_id instead.
     */
    @FormUrlEncoded
    @POST("/v2/customerinsert")
    suspend fun addContactResponse(
        @Field("username") username : String?,
        @Field("key") key : String?,
        @Field("cust_name") cust_name : String?,
        @Field("cust_email") cust_email : String?,
        @Field("cust_phone") cust_phone : String?,
        @Field("cust_alternative_phone") cust_alternative_phone : String?,
        @Field("cust_address") cust_address : String?,
        @Field("cust_status") cust_status : String?,
        @Field("cust_lead_source") cust_lead_source : String?,
        @Field("cust_ramarks") cust_ramarks : String?,
        @Field("cust_create_time") cust_create_time : Int,
        @Field("cust_notes") cust_notes : String?,
        @Field("cust_update_time") cust_update_time : Int,
        @Field("assign_to") assign_to : String?,
        @Field("unique_row_id") unique_row_id : String?,
        @Field("product") product : String?,
        @Field("country") country : String?
    ): Response<ContactResponse>


    /**
     * Retrofit expands the list into one cust_id[] field per element, in list order: ids 4 and 9
     * give two cust_id[] pairs. An empty list adds no pair and a null list is omitted. assing_to
     * and assign_to are separate fields, each sent only when non-null.
     */
    @FormUrlEncoded
    @POST("/v2/multipleassign")
    suspend fun bulkLeadAssign(
        @Field("cust_id[]") userDetails: ArrayList<Int>?,
        @Field("key") key: String?,
        @Field("assing_to") assing_to: String?,
        @Field("assign_to") assign_to: String?,
    ): Response<ApiResponseData>


    /**
     * JSON-body twin of the form-encoded updateContactResponse, posting to the same customerupdate
     * path.
     */
    @POST("/v2/customerupdate")
    suspend fun updateContactResponse(
        @Body userDetails: JsonObject?
    ): Response<ContactResponse>

    /**
     * Carries the same customer fields as the insert form plus cust_id, which is non-null and
     * always sent.
     */
    @FormUrlEncoded
    @POST("/v2/customerupdate")
    suspend fun updateContactResponse(
        @Field("cust_id") cust_id : Int,
        @Field("username") username : String?,
        @Field("key") key : String?,
        @Field("cust_name") cust_name : String?,
        @Field("cust_email") cust_email : String?,
        @Field("cust_phone") cust_phone : String?,
        @Field("cust_alternative_phone") cust_alternative_phone : String?,
        @Field("cust_address") cust_address : String?,
        @Field("cust_status") cust_status : String?,
        @Field("cust_lead_source") cust_lead_source : String?,
        @Field("cust_ramarks") cust_ramarks : String?,
        @Field("cust_create_time") cust_create_time : Int,
        @Field("cust_notes") cust_notes : String?,
        @Field("cust_update_time") cust_update_time : Int,
        @Field("assign_to") assign_to : String?,
        @Field("product") product : String?,
        @Field("country") country : String?
    ): Response<ContactResponse>

    /**
     * Posts to the same customerupdate path but sends only status, notes, update time and product
     * with the id and credentials. Every other customer column is absent from the request, not
     * sent blank.
     */
    @FormUrlEncoded
    @POST("/v2/customerupdate")
    suspend fun updateContactDetailsPageResponse(
        @Field("cust_id") cust_id : Int,
        @Field("username") username : String?,
        @Field("key") key : String?,
        @Field("cust_status") cust_status : String?,
        @Field("cust_notes") cust_notes : String?,
        @Field("cust_update_time") cust_update_time : Int,
        @Field("product") product : String?,
    ): Response<ContactResponse>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/v2/customerdelete", hasBody = true)
    suspend fun deleteContactResponse(
        @Field("cust_id") cust_id : Int,
        @Field("username") username : String?,
        @Field("key") key : String?
    ): Response<ApiResponse>

    //endregion add contact

    //region deals

    @FormUrlEncoded
    @POST("/v2/adddeal")
    suspend fun insertDealsResponse(
        @Field("key") key : String?,
        @Field("username") username : String?,
        @Field("cust_id") cust_id : Int,
        @Field("deal_name") deal_name : String?,
        @Field("deal_amount") deal_amount : Double,
        @Field("deal_details") deal_details : String?,
        @Field("deal_create_time") deal_create_time : Int,
        @Field("proposal_sent") proposal_sent : Int,
        @Field("unique_row_id") unique_row_id : String?,
        @Field("currency_symbol") currency_symbol : String?,
        @Field("currency_name") currency_name : String?
    ): Response<ApiResponseData>

    /**
     * Same fields as insertDealsResponse without unique_row_id, plus deal_id naming the deal to
     * change.
     */
    @FormUrlEncoded
    @POST("/v2/updatedeal")
    suspend fun updateDealsResponse(
        @Field("deal_id") deal_id : Int,
        @Field("key") key : String?,
        @Field("username") username : String?,
        @Field("cust_id") cust_id : Int,
        @Field("deal_name") deal_name : String?,
        @Field("deal_amount") deal_amount : Double,
        @Field("deal_details") deal_details : String?,
        @Field("deal_create_time") deal_create_time : Int,
        @Field("proposal_sent") proposal_sent : Int,
        @Field("currency_symbol") currency_symbol : String?,
        @Field("currency_name") currency_name : String?
    ): Response<ApiResponseData>

    /**
     * Body-carrying DELETE sending only deal_id and key.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/v2/deletedeal", hasBody = true)
    suspend fun deleteDealsResponse(
        @Field("deal_id") deal_id : Int,
        @Field("key") key : String?
    ): Response<ApiResponseData>

    //endregion deals

    //region followup

    @FormUrlEncoded
    @POST("/v2/addfollowup")
    suspend fun insertFollowupResponse(
        @Field("key") key : String?,
        @Field("username") username : String?,
        @Field("cust_id") cust_id : Int,
        @Field("followup_name") followup_name : String?,
        @Field("followup_reminder_date") followup_reminder_date : Int,
        @Field("followup_details") followup_details : String?,
        @Field("followup_create_time") followup_create_time : Int,
        @Field("partial_hidden") partial_hidden : Int,
        @Field("schedule_reminder") schedule_reminder : Int,
        @Field("unique_row_id") unique_row_id : String?
    ): Response<ApiResponseData>

    /**
     * followup_id selects the row. The reminder date, create time and the two Int flags are
     * non-null, so they are always sent even when zero.
     */
    @FormUrlEncoded
    @POST("/v2/updatefollowup")
    suspend fun updateFollowupResponse(
        @Field("followup_id") followup_id : Int,
        @Field("key") key : String?,
        @Field("username") username : String?,
        @Field("cust_id") cust_id : Int,
        @Field("followup_name") followup_name : String?,
        @Field("followup_reminder_date") followup_reminder_date : Int,
        @Field("followup_details") followup_details : String?,
        @Field("followup_create_time") followup_create_time : Int,
        @Field("partial_hidden") partial_hidden : Int,
        @Field("schedule_reminder") schedule_reminder : Int
    ): Response<ApiResponseData>

    /**
     * Body-carrying DELETE identified by followup_id and key alone.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/v2/deletefollowup", hasBody = true)
    suspend fun deleteFollowupResponse(
        @Field("followup_id") followup_id : Int,
        @Field("key") key : String?
    ): Response<ApiResponseData>

    //endregion followup

    //region other

    @FormUrlEncoded
    @POST("/v2/addlocation")
    suspend fun addLocationResponse(
        @Field("key") key : String?,
        @Field("username") username : String?,
        @Field("name") name : String?,
        @Field("remarks") remarks : String?
    ): Response<ApiResponseData>

    /**
     * Same fields as addLocationResponse with the numeric id in front.
     */
    @FormUrlEncoded
    @POST("/v2/updatelocation")
    suspend fun updateLocationResponse(
        @Field("id") id : Int,
        @Field("key") key : String?,
        @Field("username") username : String?,
        @Field("name") name : String?,
        @Field("remarks") remarks : String?
    ): Response<ApiResponseData>

    /**
     * Body-carrying DELETE by id and key.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/v2/deletelocation", hasBody = true)
    suspend fun deleteLocationResponse(
        @Field("id") id : Int,
        @Field("key") key : String?
    ): Response<ApiResponseData>

    /**
     * Unlike the location calls, remarks here is a nullable Int: 3 is sent as the text 3, and null
     * drops the field.
     */
    @FormUrlEncoded
    @POST("/v2/addstatusleadsource")
    suspend fun addLeadStatusResponse(
        @Field("key") key : String?,
        @Field("name") name : String?,
        @Field("remarks") remarks : Int?,
        @Field("color") color : String?
    ): Response<ApiResponseData>

    /**
     * Same fields as addLeadStatusResponse, plus the id of the row to change.
     */
    @FormUrlEncoded
    @POST("/v2/updatestatusleadsource")
    suspend fun updateLeadStatusResponse(
        @Field("id") id : Int,
        @Field("key") key : String?,
        @Field("name") name : String?,
        @Field("remarks") remarks : Int?,
        @Field("color") color : String?
    ): Response<ApiResponseData>

    /**
     * Body-carrying DELETE by id and key.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/v2/deletestatusleadsource", hasBody = true)
    suspend fun deleteLeadStatusResponse(
        @Field("id") id : Int,
        @Field("key") key : String?
    ): Response<ApiResponseData>

    /**
     * The target and conversion amounts are strings, so they go out exactly as the caller
     * formatted them, with no numeric conversion. lead_id is omitted when null.
     */
    @FormUrlEncoded
    @POST("/v2/addsalestarget")
    suspend fun addSalesTargetResponse(
        @Field("key") key : String?,
        @Field("username") username : String?,
        @Field("month_year") month_year : String?,
        @Field("sales_target_amt") sales_target_amt : String?,
        @Field("conversion_amt") conversion_amt : String?,
        @Field("lead_id") lead_id : Int?,
        @Field("unique_row_id") unique_row_id : String?
    ): Response<ApiResponseData>

    /**
     * Same fields as the insert without unique_row_id, plus the id of the row.
     */
    @FormUrlEncoded
    @POST("/v2/updatesalestarget")
    suspend fun updateSalesTargetResponse(
        @Field("id") id : Int,
        @Field("key") key : String?,
        @Field("username") username : String?,
        @Field("month_year") month_year : String?,
        @Field("sales_target_amt") sales_target_amt : String?,
        @Field("conversion_amt") conversion_amt : String?,
        @Field("lead_id") lead_id : Int?
    ): Response<ApiResponseData>

    /**
     * Body-carrying DELETE by id and key.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/v2/deletesalestarget", hasBody = true)
    suspend fun deleteSalesTargetResponse(
        @Field("id") id : Int,
        @Field("key") key : String?
    ): Response<ApiResponseData>


    /**
     * sales_target is a nullable Double: 2500 is sent as 2500.0 and null leaves the field out.
     */
    @FormUrlEncoded
    @POST("/v2/adduser")
    suspend fun addUserResponse(
        @Field("key") key : String?,
        @Field("username") username : String?,
        @Field("password") password : String?,
        @Field("role") role : String?,
        @Field("remarks") remarks : String?,
        @Field("fcm_token") fcm_token : String?,
        @Field("userFirstName") userFirstName : String?,
        @Field("cmpEmail") cmpEmail : String?,
        @Field("cmp_name") cmp_name : String?,
        @Field("permission") permission : String?,
        @Field("display_name") display_name : String?,
        @Field("sales_target") sales_target : Double?,
    ): Response<ApiResponseData>

    /**
     * Differs from addUserResponse: it adds user_id and month_year and drops userFirstName,
     * cmpEmail and cmp_name.
     */
    @FormUrlEncoded
    @POST("/v2/updateuser")
    suspend fun updateUserResponse(
        @Field("user_id") user_id : Int,
        @Field("key") key : String?,
        @Field("username") username : String?,
        @Field("password") password : String?,
        @Field("role") role : String?,
        @Field("remarks") remarks : String?,
        @Field("fcm_token") fcm_token : String?,
        @Field("permission") permission : String?,
        @Field("display_name") display_name : String?,
        @Field("sales_target") sales_target : Double?,
        @Field("month_year") month_year : String?,
    ): Response<ApiResponseData>


    /**
     * The JsonObject is sent as-is as the JSON body; its keys are not fixed by this interface.
     */
    @POST("/v2/addfolder")
    suspend fun addFolderResponse(
        @Body jsonObject: JsonObject?
    ): Response<ApiResponseData>

    /**
     * Uses PUT rather than POST, with the JsonObject as the JSON body.
     */
    @PUT("/v2/renamefolder")
    suspend fun renameFolderResponse(
        @Body jsonObject: JsonObject?
    ): Response<ApiResponseData>

    /**
     * PUT with a JSON body, like renameFolderResponse.
     */
    @PUT("/v2/renamefile")
    suspend fun renameFileResponse(
        @Body jsonObject: JsonObject?
    ): Response<ApiResponseData>

    /**
     * The folder is identified by folder_name rather than by a numeric id.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/v2/deletefolder", hasBody = true)
    suspend fun deleteFolderResponse(
        @Field("key") key : String?,
        @Field("folder_name") folder_name : String?,
    ): Response<ApiResponseData>

    /**
     * Files, unlike folders, are deleted by numeric id.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/v2/deletefile", hasBody = true)
    suspend fun deleteFileResponse(
        @Field("key") key : String?,
        @Field("id") id : Int,
    ): Response<ApiResponseData>

    /**
     * JSON-body insert whose payload keys are defined by the caller's JsonObject.
     */
    @POST("/v2/addmultipletypedata")
    suspend fun addMultipleTypeDataResponse(
        @Body jsonObject: JsonObject?): Response<ApiResponseData>


    /**
     * JSON-body counterpart of addMultipleTypeDataResponse for existing rows.
     */
    @POST("/v2/updatemultipletypedata")
    suspend fun updateMultipleTypeDataResponse(@Body jsonObject: JsonObject?): Response<ApiResponseData>

    /**
     * Body-carrying DELETE by id and key.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/v2/deletemultipletypedata", hasBody = true)
    suspend fun deleteMultipleTypeDataResponse(
        @Field("id") id : Int,
        @Field("key") key : String?
    ): Response<ApiResponseData>

    //endregion other

    @FormUrlEncoded
    @POST("/v2/syncompanydata")
    suspend fun syncCompanyData(
        @Field("key") key : String?
    ): Response<SyncCompanyDataResponse>

    /**
     * Posts to the same path as syncCompanyData. The only difference is the timestamp field, which
     * is a non-null Int and therefore always sent; syncCompanyData sends key alone.
     */
    @FormUrlEncoded
    @POST("/v2/syncompanydata")
    suspend fun syncCompanyDataWithTimeStamp(
        @Field("key") key : String?,
        @Field("timestamp") timestamp: Int
    ): Response<SyncCompanyDataResponse>


    /**
     * The only field sent is username; a null username produces an empty form body.
     */
    @FormUrlEncoded
    @POST("/v2/fetchcompanylist")
    suspend fun getCompanyListResponse(@Field("username") username : String?): Response<CompanyListResponse>

    /**
     * Returns Response<JsonObject>, so the reply is not mapped to a typed class; callers read its
     * fields by name.
     */
    @POST("/v2/addupdatefacebooklead")
    suspend fun getMappingColumnResponse(@Body params : JsonObject?): Response<JsonObject>

    /**
     * Raw JsonObject in and out, like getMappingColumnResponse.
     */
    @POST("/v2/updatemappingcolumn")
    suspend fun getUpdateMappingTokenResponse(@Body params : JsonObject?): Response<JsonObject>

    /**
     * The query string is fixed inside the relative URL, so every call requests plantype=new and
     * the method takes no parameters.
     */
    @GET("/v2/getplans?plantype=new")
    suspend fun getPlans(): Response<PlanListResponse>


    @Multipart
    @POST("/v2/addfile")
    suspend fun uploadFileWithJson(
        @Part file: MultipartBody.Part?,
        @Part("json") params: RequestBody?,
    ): Response<ApiResponseData>

    /**
     * JSON body in, raw JsonObject out; no typed response class is applied.
     */
    @POST("/v2/addupdatesettings")
    suspend fun addUpdateSettings(
        @Body params: JsonObject?,
    ): Response<JsonObject>

    //addUpdateTransaction

    @FormUrlEncoded
    @POST("/v2/addupdatetransaction")
    suspend fun addUpdateTransaction(
        @Field("key") key : String?,
        @Field("purchase_token") purchase_token : String?,
        @Field("order_id") order_id : String?,
        @Field("purchase_time") purchase_time: Long?,
        @Field("plan_name") plan_name: String?,
        @Field("purchase_amount") purchase_amount: String?,
        @Field("device_detail") device_detail: String?,
        @Field("expiry_date") expiry_date: Long?,
        @Field("local_cur_amount") local_cur_amount: Double?,
        @Field("emailid_for_mail") emailid_for_mail: String?,
    ): Response<ApiResponseData>

    /**
     * Same raw JsonObject request and reply shape as addUpdateSettings.
     */
    @POST("/v2/sendmonthlysummary")
    suspend fun sendMailApiResponse(
        @Body params: JsonObject?,
    ): Response<JsonObject>

    /**
     * Every numeric product field is a nullable Double: a price of 499 is sent as 499.0 and a null
     * size is omitted.
     */
    @FormUrlEncoded
    @POST("/v2/addproduct")
    suspend fun addProduct(
        @Field("key") key : String?,
        @Field("username") username : String?,
        @Field("product_name") product_name : String?,
        @Field("product_category") product_category : String?,
        @Field("product_sub_category") product_sub_category : String?,
        @Field("product_mrp") product_mrp: Double?,
        @Field("product_selling_price") product_selling_price : Double?,
        @Field("product_color") product_color: String?,
        @Field("product_size") product_size: Double?,
        @Field("product_height") product_height: Double?,
        @Field("product_width") product_width: Double?,
        @Field("product_weight") product_weight: Double?,
        @Field("product_description") product_description: String?,
    ): Response<ApiResponseData>

    /**
     * Same fields as addProduct, with a non-null id first to pick the product.
     */
    @FormUrlEncoded
    @POST("/v2/updateproduct")
    suspend fun updateproduct(
        @Field("id") id : Int,
        @Field("key") key : String?,
        @Field("username") username : String?,
        @Field("product_name") product_name : String?,
        @Field("product_category") product_category : String?,
        @Field("product_sub_category") product_sub_category : String?,
        @Field("product_mrp") product_mrp: Double?,
        @Field("product_selling_price") product_selling_price : Double?,
        @Field("product_color") product_color: String?,
        @Field("product_size") product_size: Double?,
        @Field("product_height") product_height: Double?,
        @Field("product_width") product_width: Double?,
        @Field("product_weight") product_weight: Double?,
        @Field("product_description") product_description: String?,
    ): Response<ApiResponseData>

    /**
     * Body-carrying DELETE by id and key.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/v2/deleteproduct", hasBody = true)
    suspend fun deleteProduct(
        @Field("id") id : Int,
        @Field("key") key : String?
    ): Response<ApiResponseData>


    /**
     * The eleven label fields are non-null Strings and are always sent. Ten of them pair with a
     * nullable Int status that is omitted when null; the product name has a label but no status.
     */
    @FormUrlEncoded
    @POST("/v2/addupdateproductsettings")
    suspend fun addUpdateProductSettings(
        @Field("key") key : String?,
        @Field("username") username : String?,
        @Field("product_name_label") product_name_label : String,

        @Field("product_category_label") product_category_label : String,
        @Field("product_category_status") product_category_status: Int?,

        @Field("product_sub_category_label") product_sub_category_label : String,
        @Field("product_sub_category_status") product_sub_category_status: Int?,

        @Field("product_mrp_label") product_mrp_label : String,
        @Field("product_mrp_status") product_mrp_status : Int?,

        @Field("product_selling_price_label") product_selling_price_label : String,
        @Field("product_selling_price_status") product_selling_price_status : Int?,

        @Field("product_color_label") product_color_label : String,
        @Field("product_color_status") product_color_status : Int?,

        @Field("product_size_label") product_size_label : String,
        @Field("product_size_status") product_size_status : Int?,

        @Field("product_height_label") product_height_label : String,
        @Field("product_height_status") product_height_status : Int?,

        @Field("product_width_label") product_width_label : String,
        @Field("product_width_status") product_width_status : Int?,

        @Field("product_weight_label") product_weight_label : String,
        @Field("product_weight_status") product_weight_status : Int?,

        @Field("product_description_label") product_description_label : String,
        @Field("product_description_status") product_description_status : Int?,
    ): Response<ApiResponseData>

    /**
     * Holds one logging interceptor shared by every client that invoke builds.
     */
    companion object {
        // Request bodies carry passwords and keys, so only request lines are logged
        private val interceptor = HttpLoggingInterceptor().apply {
            this.level = HttpLoggingInterceptor.Level.BASIC
        }

        // The operator form lets callers write MyApi(interceptor). Each call builds a new
        // OkHttpClient, with its own connection pool, and a new Retrofit proxy, so callers that
        // keep one instance avoid repeating that setup.
        operator fun invoke(networkConnectionInterceptor: NetworkConnectionInterceptor): MyApi {
            // The connectivity interceptor is an application interceptor, so it runs once per call
            // before any connection is opened. The logger is a network interceptor and runs for
            // each network attempt, seeing the headers OkHttp adds. Connect, read and write each
            // get their own 60-second limit.
            val client: OkHttpClient = OkHttpClient.Builder()
                    .addInterceptor(networkConnectionInterceptor)
                    .addNetworkInterceptor(interceptor)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build()
            // Retrofit requires BASE_URL to end with a slash, otherwise build throws
            // IllegalArgumentException. The default Gson converter ignores JSON keys that the
            // response classes do not declare.
            return Retrofit.Builder()
                .client(client)
            .baseUrl(API_Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MyApi::class.java)
        }
    }

}
