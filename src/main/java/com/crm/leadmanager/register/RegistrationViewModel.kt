/*
 * Validates a company registration form and, when it passes, sends it to a server, then seeds
 * local storage for the new company. The setters fill the form fields, and register() checks them
 * in order before building a RegistrationModel with a locally derived key. It then launches a
 * coroutine that calls registerApi on the IO dispatcher. A successful response replaces that key
 * with the server's. updateLocalDatabaseAfterApiResponse then writes the company, user, business
 * profile, statuses and lead sources, marks the user as admin, starts a background upload and
 * hands off to the next screen. Every visible outcome goes through registrationListener, which
 * must be set before register() gets past validation.
 */
package com.crm.leadmanager.register

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.R
import com.crm.leadmanager.enum_.AdditionalEnum
import com.crm.leadmanager.manageleadtype.EnumInputTypeType
import com.crm.leadmanager.manageleadtype.EnumLeadType
import com.crm.leadmanager.model.RegistrationModel
import com.crm.leadmanager.network.ApiRepository
import com.crm.leadmanager.network.MyApi
import com.crm.leadmanager.network.NetworkConnectionInterceptor
import com.crm.leadmanager.network.response.MultipleTypeData
import com.crm.leadmanager.network.response.RegisterCompanyResponse
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.roomdatabase.TableSettings
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany
import com.crm.leadmanager.sync.UploadPendingTransactions
import com.crm.leadmanager.utils.ApiException
import com.crm.leadmanager.utils.NoInternetException
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegistrationViewModel(application: Application) : AndroidViewModel(application) {
    private var businessName: String?=null
    private var emailId: String?=null
    private var phoneNumber: String?=null
    private var country:String?=null
    private var city:String?=null
    /**
     * Starts as the localized placeholder text, which register() treats the same as no industry
     * chosen.
     */
    private var industry:String?=application.getString(R.string.select_industry)
    /**
     * Read once from the app preferences when the ViewModel is created, and passed to the server
     * and the local user row unless setFcmToken replaces it first.
     */
    private var fcmToken:String?=Singleton.getAppPrefInstance(application).fcmToken
    /**
     * One repository instance is shared by the registration call and the pending-upload job, so
     * both go through the same network interceptor.
     */
    private val apiRepository = ApiRepository(MyApi.invoke(NetworkConnectionInterceptor(application)))

    /**
     * Calls made with ?. are skipped when this is null, but showProgress, hideProgress and
     * startActivity on the success path use !! and throw instead.
     */
    var registrationListener: RegistrationListener?=null

    fun getBusinessName(): String? {
        return businessName
    }

    fun setBusinessName(businessName: String?) {
        this.businessName = businessName
    }

    fun getEmailId(): String? {
        return emailId
    }

    fun setEmailId(emailId: String?) {
        this.emailId = emailId
    }

    fun getPhoneNumber(): String? {
        return phoneNumber
    }

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }

    fun getCountry(): String? {
        return country
    }

    fun setCountry(country: String?) {
        this.country = country
    }

    fun getCity(): String? {
        return city
    }

    fun setCity(city: String?) {
        this.city = city
    }

    fun getIndustry(): String? {
        return industry
    }

    fun setIndustry(industry: String?) {
        this.industry = industry
    }

    fun getFcmToken(): String? {
        return fcmToken
    }

    fun setFcmToken(fcmToken: String?) {
        this.fcmToken = fcmToken
    }

    /**
     * validate the input and register the company on the server
     */
    fun register() {
        // The checks run in order and stop at the first failure, so each call reports at most one
        // problem. A null or empty business name fails here.
        if (TextUtils.isEmpty(businessName))
            registrationListener?.setBusinessNameError(R.string.empty_business_name)
        else if(!emailId.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(emailId!!).matches())
            registrationListener?.setEmailError(R.string.invalid_email_id)
        else if (TextUtils.isEmpty(country))
            registrationListener?.toastMessage(R.string.select_country)
        else if (TextUtils.isEmpty(city))
            registrationListener?.setCityError(R.string.empty_city)
        else if (TextUtils.isEmpty(industry) || industry == registrationListener?.getTextString(R.string.select_industry))
            registrationListener?.toastMessage(R.string.select_industry)
        else {
            // Uses !!, so register() throws here if validation passed while no listener is
            // attached.
            registrationListener!!.showProgress()
            // get the existing userName
            val apPreference=Singleton.getAppPrefInstance(getApplication())
            // Reused from preferences; registerApi later requires it non-null through !!.
            var userName=apPreference.getUserName()
            // key built from the e-mail name and the business name, letters and digits only
            val regex = Regex("[^A-Za-z0-9]")
            val key = (regex.replace(emailId.orEmpty().substringBefore("@"), "") + "_" +
                    regex.replace(Utils.textReplace(businessName), "")).lowercase(Locale.getDefault())
            // The key built above is provisional; a successful server response overwrites it
            // before anything is stored locally.
            val registrationModel = RegistrationModel(userName, key,
                    null, businessName, phoneNumber, "admin",
                    fcmToken, emailId.orEmpty(), city)
            // The coroutine is tied to viewModelScope, so it is cancelled if the ViewModel is
            // cleared mid-request, and listener callbacks run on the main dispatcher.
            viewModelScope.launch {
                // Fallback text for exceptions that carry no message.
                val message="Please try after sometimes.\nSomething went wrong!"
                try {
                    var response:RegisterCompanyResponse=registerApi(registrationModel,industry)
                    // On a server-reported error, progress is hidden and the server message shown
                    // as an alert; nothing is written locally.
                    if (response.error) {
                        //show alert issue
                        registrationListener?.hideProgress()
                        registrationListener?.alertMessage(response.message)
                    } else {
                        registrationListener?.toastMessage(response.message)
                        // Every local row written afterwards uses the server's key, not the one
                        // built from the e-mail and business name.
                        registrationModel.key=response.data.key
                        updateLocalDatabaseAfterApiResponse(registrationModel,country,industry)
                    }
                } catch (e: ApiException) {
                    registrationListener?.hideProgress()
                    registrationListener?.toastMessage(e.message?:message)
                } catch (e: NoInternetException) {
                    registrationListener?.hideProgress()
                    registrationListener?.toastMessage(e.message?:message)
                }catch (e:Exception){
                    registrationListener?.hideProgress()
                    registrationListener?.toastMessage(e.message?:message)
                }
            }
        }
    }

    private suspend fun registerApi(registrationModel: RegistrationModel,
                                    industry:String?):RegisterCompanyResponse{

        // Built before switching to IO. Index 0 is the settings array and index 1 the option-data
        // array, both empty unless the industry is the property-dealer one.
        val defaultSettings=enableDefaultSettings(registrationModel.businessEmail,industry)
        return withContext(Dispatchers.IO){
            // The business name is non-empty by validation, but a null stored user name throws
            // here and lands in register()'s generic catch.
            apiRepository.registerCompany(registrationModel.userName!!,registrationModel.key,
                    registrationModel.businessName!!,
                    registrationModel.password, registrationModel.role, registrationModel.fcmToken,
                    registrationModel.businessEmail, registrationModel.businessCity,
                    defaultSettings[0],defaultSettings[1])
        }
    }

    /**
     * update user details in internal database after successful response from server
     * @param registrationModel contains user details
     * @param country and @param industry which are stored in the business profile
     */
    private fun updateLocalDatabaseAfterApiResponse(registrationModel: RegistrationModel,
                                                    country: String?, industry: String?) {
        //insert the company in the global database
        val applicationContext = getApplication<Application>()
        // Writes to the global database, which holds the company list, before the per-company
        // database.
        val globalDatabaseRepository=GlobalDatabaseRepository(applicationContext)
        globalDatabaseRepository.insert(TableCompany(registrationModel.key,registrationModel.userName,
                registrationModel.role,registrationModel.businessName,"",0,1,null))
        //update key in preference
        val apPreference=Singleton.getAppPrefInstance(getApplication())
        // The preference key is updated before the per-company inserts, which are all keyed by the
        // same value.
        apPreference.setKey(registrationModel.key)


        // This repository instance is also handed to uploadPendingTransaction, so the upload reads
        // from the same database that was just filled.
        val dbRepository = AppDatabaseRepository(applicationContext)
        dbRepository.insertUser(TableUserManagement(registrationModel.key,registrationModel.userName!!,
                registrationModel.password, registrationModel.role, null, registrationModel.fcmToken,
                null,null,0.0))

        dbRepository.insertBusinessProfile(TableBusinessProfile(registrationModel.key,
                registrationModel.businessName!!, registrationModel.businessPhone,
                registrationModel.businessEmail, registrationModel.businessCity, null,
                country, industry,"",0,1,
                1,3,null,null))

        //insert status and lead sources
        val statusArray = applicationContext.resources.getStringArray(R.array.status_array).toList()
        val statusList=ArrayList<TableAdditional>()
        statusArray.forEach {
            val color=getStatusColorByName(it)
            // Stores the enum's ordinal, so reordering AdditionalEnum changes what existing rows
            // mean.
            statusList.add(TableAdditional(registrationModel.key,it,
                    AdditionalEnum.STATUS.ordinal,0,color = color))
        }
        dbRepository.insertAdditionalTable(statusList)

        // Lead sources are stored the same way but with no color.
        val leadSource = applicationContext.resources.getStringArray(R.array.lead_source_array).toList()
        val leadSourceList=ArrayList<TableAdditional>()
        leadSource.forEach {
            leadSourceList.add(TableAdditional(registrationModel.key,it,
                    AdditionalEnum.LEAD_SOURCE.ordinal,0,color = null))
        }
        dbRepository.insertAdditionalTable(leadSourceList)

        // The admin flag is set only after all local inserts have succeeded; an exception earlier
        // leaves it unchanged.
        Singleton.getAppPrefInstance(applicationContext).setAdmin(true)

        //upload pending data to server
        uploadPendingTransaction(dbRepository)
        registrationListener!!.hideProgress()
        //navigate to the next screen
        registrationListener!!.startActivity(registrationModel.key)
    }

    /**
     * upload the transaction recorded in database to server to maintain record on online database
     */
    private fun uploadPendingTransaction(repository: AppDatabaseRepository) {
        // Runs in viewModelScope, so the upload is cancelled together with this ViewModel when it
        // is cleared.
        viewModelScope.launch {
            val applicationContext = getApplication<Application>()
            val uploadPendingTransactions = UploadPendingTransactions(applicationContext, repository,
                    apiRepository)
            withContext(Dispatchers.IO) {
                uploadPendingTransactions.uploadPendingData()
            }
        }
    }

    /**
     * Always returns exactly two JSON arrays. Example: industry "Retail" gives [[], []], while the
     * property-dealer industry gives 6 settings and 19 option rows.
     */
    private fun enableDefaultSettings(username: String, industry: String?): Array<JsonArray> {
        val settingsArray = JsonArray()
        val dataArray = JsonArray()
        // Compared ignoring case against the localized property-dealer string, so "PROPERTY
        // DEALER" matches when that is the resource text.
        if(!industry.isNullOrBlank() && industry.equals(getApplication<Application>()
                        .getString(R.string.property_dealer),true)){
            // Six extra lead columns, each with a localized label, a status of 1 and an input type
            // from EnumInputTypeType.
            val settingsModelArray = ArrayList<TableSettings>()
            settingsModelArray.add(TableSettings("","LeadExtraColumnDetail1",
                    getApplication<Application>().getString(R.string.budget),1,
                    EnumInputTypeType.NUMERIC.text))
            settingsModelArray.add(TableSettings("","LeadExtraColumnInterestedIn",
                    getApplication<Application>().getString(R.string.interested_in),1,
                    EnumInputTypeType.SINGLE_SELECTION.text))
            settingsModelArray.add(TableSettings("","LeadExtraColumnPropertyType",
                    getApplication<Application>().getString(R.string.property_type),1,
                    EnumInputTypeType.MULTIPLE_SELECTION.text))
            settingsModelArray.add(TableSettings("","LeadExtraColumnBedroom",
                    getApplication<Application>().getString(R.string.bedroom),1,
                    EnumInputTypeType.MULTIPLE_SELECTION.text))
            settingsModelArray.add(TableSettings("","LeadExtraColumnConstructionStatus",
                    getApplication<Application>().getString(R.string.construction_status),1,
                    EnumInputTypeType.MULTIPLE_SELECTION.text))
            settingsModelArray.add(TableSettings("","LeadExtraColumnFurnishing",
                    getApplication<Application>().getString(R.string.furnishing),1,
                    EnumInputTypeType.MULTIPLE_SELECTION.text))
            // Only name, label, status and remarks are copied into each JSON object.
            settingsModelArray.forEach {
                val element=JsonObject()
                element.addProperty("name",it.name)
                element.addProperty("label",it.label)
                element.addProperty("status",it.status)
                element.addProperty("remarks",it.remarks)
                settingsArray.add(element)
            }
            // The 19 rows are grouped as 2 interested-in, 7 property types, 4 bedroom sizes, 3
            // construction states and 3 furnishing options. Every row is tagged with the username
            // argument, which registerApi fills with the business e-mail and may be empty.
            val multipleTypeData = ArrayList<MultipleTypeData>()
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "Buy",EnumLeadType.INTERESTED_IN.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "Rent",EnumLeadType.INTERESTED_IN.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "Flat/Apartment",EnumLeadType.PROPERTY_TYPE.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "Plot/Land",EnumLeadType.PROPERTY_TYPE.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "Builder Floor",EnumLeadType.PROPERTY_TYPE.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "Housevilla",EnumLeadType.PROPERTY_TYPE.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "Farm House",EnumLeadType.PROPERTY_TYPE.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "Serviced Apartment",EnumLeadType.PROPERTY_TYPE.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "1 RK/Studio Apartment",EnumLeadType.PROPERTY_TYPE.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "1RK/1BHK",EnumLeadType.BEDROOM.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "2BHK",EnumLeadType.BEDROOM.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "3BHK",EnumLeadType.BEDROOM.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "4BHK",EnumLeadType.BEDROOM.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "New Launch",EnumLeadType.CONSTRUCTION_STATUS.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "Under Construction",EnumLeadType.CONSTRUCTION_STATUS.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "Ready to Move",EnumLeadType.CONSTRUCTION_STATUS.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "Semi Furnished",EnumLeadType.FURNISHING.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "Furnished",EnumLeadType.FURNISHING.text,0,0,1))
            multipleTypeData.add(MultipleTypeData(0,"",username,
                    "Unfurnished",EnumLeadType.FURNISHING.text,0,0,1))

            // Only username, name and remarks are sent for each row; the other constructor values
            // stay local to this method.
            multipleTypeData.forEach {
                val element=JsonObject()
                element.addProperty("username",it.username)
                element.addProperty("name",it.name)
                element.addProperty("remarks",it.remarks)
                dataArray.add(element)
            }
        }
        // registerApi reads these by position, so the order settings-then-data must stay fixed.
        return arrayOf(settingsArray,dataArray)
    }

    /**
     * Matching uses exact, case-sensitive comparison with the localized status strings. Any name
     * in the status array that matches none of the six gets the final default.
     */
    private fun getStatusColorByName(status: String): String {
        return when(status){
            getApplication<Application>().getString(R.string.status_new_lead)-> "#0000FF"
            getApplication<Application>().getString(R.string.status_converted)->  "#008000"
            getApplication<Application>().getString(R.string.status_unanswered)-> "#F58333"
            getApplication<Application>().getString(R.string.status_busy)-> "#808102"
            getApplication<Application>().getString(R.string.status_interested)-> "#0283C8"
            getApplication<Application>().getString(R.string.status_not_interested)-> "#A1A1A1"
            else-> "#000000"
        }
    }
}
