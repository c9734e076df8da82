/*
 * Backs a customer search screen: it reads joined customer, deal and follow-up rows from the local
 * database and folds them into one searchable entry per customer. Each entry also gets its
 * lead-type ids resolved to names and its follow-up date formatted. Call setLeadType, getUsers and
 * isMultipleUser before getFilteredData, because getFilteredData reads the map, user list and flag
 * that those calls cache. Deleting removes the customer locally first, then tries the server; if
 * the server is not told, the deletion is recorded in TableDeletedData.
 */
package com.crm.leadmanager.searchfilter

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.manageleadtype.EnumLeadType
import com.crm.leadmanager.model.Deals
import com.crm.leadmanager.model.ExtraColumnModel
import com.crm.leadmanager.model.FilterableSearchModel
import com.crm.leadmanager.model.Followups
import com.crm.leadmanager.model.LeadTypeData
import com.crm.leadmanager.model.SearchModel
import com.crm.leadmanager.network.response.ApiResponse
import com.crm.leadmanager.roomdatabase.TableDeletedData
import com.crm.leadmanager.roomdatabase.TableMultipleTypeData
import com.crm.leadmanager.roomdatabase.TableSettings
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchFilterViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Receives the toast text from deleteCustomer; while this is null the message is silently
     * dropped.
     */
    var searchFilterListener: SearchFilterListener? = null
    /**
     * Replaced by every searchData call, so observers still holding an earlier LiveData do not see
     * later queries.
     */
    var searchListData: LiveData<List<SearchModel>>? = MutableLiveData()
    /**
     * Empty until getUsers runs; getFilteredData passes it to Utils.fetchCreatedBy to build each
     * entry's createdByList.
     */
    private var userList: List<TableUserManagement> = ArrayList()
    /**
     * Stays false until isMultipleUser() is called, and getFilteredData uses whatever value was
     * last cached.
     */
    private var isMultipleUser: Boolean = false
    /**
     * Its enable flags decide which detail columns getLeadTypeList resolves; while it is null no
     * lead types are produced.
     */
    var extraColumnModel: ExtraColumnModel? = null
    /**
     * Maps a lead-type server id to its display name; it is filled only by setLeadType.
     */
    private var hashMapLeadType: HashMap<Int, String> = HashMap()


    fun searchData(searchText: String?): LiveData<List<SearchModel>>? {
        searchListData = appDatabaseRepository.getSearchData(searchText)
        return searchListData
    }

    fun getMultipleTypeData(remarks: List<String>): LiveData<List<TableMultipleTypeData>>? {
        return appDatabaseRepository.getMultipleTypeData(remarks)
    }

    fun isMultipleUser(): Boolean {
        isMultipleUser = appDatabaseRepository.isMultipleUser()
        return isMultipleUser
    }

    fun getSettingByName(name: String): TableSettings? = appDatabaseRepository.getSettingByName(name)

    fun setLeadType(type: List<TableMultipleTypeData>?){
        // With associate, a later entry with the same serverId overwrites an earlier one, so two
        // rows with id 5 keep the second name. A null name throws here.
        val convertMap = type?.associate { it.serverId to it.name!! }
        val leadTypeNameMap = convertMap?.toMap(LinkedHashMap())
        // Cleared before refilling so ids from a previous list do not linger; a null list leaves
        // the map empty.
        hashMapLeadType.clear()
        if (leadTypeNameMap != null) {
            hashMapLeadType.putAll(leadTypeNameMap)
        }
    }

    /**
     * Merges rows by custId into a LinkedHashMap, so the output follows each customer's first
     * appearance. For example, rows (1, deal A, follow-up 10), (1, deal A, follow-up 11) and (2,
     * no deal, no follow-up) give two entries. Customer 1 gets deals [A] and follow-ups [10, 11];
     * customer 2 gets empty lists.
     */
    fun getFilteredData(it: List<SearchModel>): ArrayList<FilterableSearchModel> {
        val searchCustomerModel: MutableMap<Int, FilterableSearchModel> = mutableMapOf()
        for (data in it) {
            // A row contributes a deal only when its name or details are non-blank, so rows
            // without a deal add nothing.
            val deals = if (!data.dealName.isNullOrBlank() || !data.dealDetails.isNullOrBlank()) Deals(data.dealName, data.dealDetails) else null
            // A follow-up counts as present if its id is non-zero or its name or details are
            // non-blank.
            val followups = if (data.followupId != 0 || !data.followupName.isNullOrBlank() || !data.followupDetails.isNullOrBlank())
                Followups(data.followupId, data.followupName, data.followupDetails) else null

            if (searchCustomerModel.containsKey(data.custId)) {
                // A deal repeats once per follow-up row, so each is added once.
                if (deals != null && searchCustomerModel[data.custId]?.listDeals?.contains(deals) == false) {
                    searchCustomerModel[data.custId]?.listDeals?.add(deals)
                }
                if (followups != null) {
                    // Follow-ups are deduplicated by id because the same follow-up repeats on
                    // every deal row of a customer.
                    if (!containsFollowupId(searchCustomerModel[data.custId]?.listFollowups!!, followups.followupId)) {
                        searchCustomerModel[data.custId]?.listFollowups?.add(followups)
                    }
                }
            } else {
                val listDeals: ArrayList<Deals> = arrayListOf()
                val listFollowups: ArrayList<Followups> = arrayListOf()
                if (deals != null) {
                    listDeals.add(deals)
                }
                if (followups != null) {
                    listFollowups.add(followups)
                }

                // Only the first row seen for a customer supplies these fields. A null
                // serverCustId throws, and a null detail1 becomes 0.0.
                val searchModel = FilterableSearchModel(
                    key = data.key,
                    username = data.username,
                    custId = data.custId,
                    serverCustId = data.serverCustId!!,
                    custName = data.custName,
                    custPhone = data.custPhone,
                    custEmail = data.custEmail,
                    custAlternativePhone = data.custAlternativePhone,
                    custAddress = data.custAddress,
                    custStatus = data.custStatus,
                    custLeadSource = data.custLeadSource,
                    custRemarks = data.custRemarks,
                    custNotes = data.custNotes,
                    custCreateTime = data.custCreateTime,
                    custUpdateTime = data.custUpdateTime,
                    apiUploadStatus = data.apiUploadStatus,
                    alphabetName = Utils.getAlphabetName(data.custName),
                    assignTo = data.assignTo,
                    leadAssigned = data.leadAssigned,
                    product = data.product,
                    country = data.country,
                    detail1 = data.detail1 ?: 0.0,
                    detail2 = data.detail2,
                    detail3 = data.detail3,
                    detail4 = data.detail4,
                    detail5 = data.detail5,
                    detail6 = data.detail6,
                    dealsShared = data.dealsShared,
                    followupDateTimeFormat = DateUtils.getFollowupDateTime(data.followupReminderDate),
                    followupcolor = DateUtils.getFollowupColor(data.followupReminderDate),
                    uniqueRowId = data.uniqueRowId,
                    listLeadType = getLeadTypeList(data),
                    createdByList = ArrayList(Utils.fetchCreatedBy(getApplication(), isMultipleUser, data, userList)),
                    listDeals = listDeals,
                    listFollowups = listFollowups
                )

                searchCustomerModel[data.custId] = searchModel
            }
        }
        print(searchCustomerModel)
        // Copies the map values in insertion order, one entry per distinct custId.
        val filteredList = arrayListOf<FilterableSearchModel>()
        for ((k, v) in searchCustomerModel) {
            filteredList.add(v)
        }

        return filteredList
    }

    /**
     * Linear scan over the collected follow-ups; it returns true on the first matching followupId.
     */
    fun containsFollowupId(array: ArrayList<Followups>, substring: Int?): Boolean {
        for (followups in array) {
            if (followups.followupId == substring) {
                return true
            }
        }
        return false
    }

    /**
     * Runs on viewModelScope. The local delete finishes on the IO dispatcher before the toast is
     * shown and before the server is contacted.
     */
    fun deleteCustomer(customer: FilterableSearchModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appDatabaseRepository.deleteCustomer(customer.custId)
            }

            searchFilterListener?.showTostMessage(
                "Deleted: " + customer.custName
            )
            // Only customers with a positive server id are sent to the server; local-only
            // customers stop after the local delete.
            if (customer.serverCustId > 0) {
                // Remember the deletion locally when the server could not be told about it
                try {
                    val deleteResponse = deleteContactApi(
                        shopId = customer.serverCustId,
                        userId = customer.username,
                        encryptKey = customer.key
                    )
                    // A null response or a response with its error flag set records a "CUSTOMER"
                    // deletion by server id in TableDeletedData.
                    if (null == deleteResponse || deleteResponse.error) {
                        appDatabaseRepository.insert(
                            TableDeletedData(
                                serverId = customer.serverCustId,
                                deleteType = "CUSTOMER"
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // A thrown exception, for example from the network call, records the same
                    // deletion entry as an error response does.
                    appDatabaseRepository.insert(
                        TableDeletedData(
                            serverId = customer.serverCustId,
                            deleteType = "CUSTOMER"
                        )
                    )
                }
            }
        }
    }

    /**
     * Moves the repository call onto the IO dispatcher and returns its response unchanged, which
     * may be null.
     */
    private suspend fun deleteContactApi(
        shopId: Int,
        userId: String,
        encryptKey: String
    ): ApiResponse? {
        return withContext(Dispatchers.IO) {
            apiRepository.deleteContactResponse(
                shopId = shopId,
                userId = userId,
                encryptKey = encryptKey
            )
        }
    }

    fun getFollowupDealsCount(custId: Int): Int {
        // A null count from the repository is reported as 0.
        return appDatabaseRepository.getFollowupDealsCount(custId) ?: 0

    }

    fun getUsers(): List<TableUserManagement> {
        // A null result becomes an empty list, and the list is cached for later getFilteredData
        // calls.
        userList = appDatabaseRepository.getUserListWithoutObserve() ?: emptyList()
        return userList
    }

    /**
     * Resolves five columns in a fixed order: detail3 (interested in), detail2 (property type),
     * detail4 (bedroom), detail5 (construction status) and detail6 (furnishing). A column is read
     * only when its flag is enabled. Ids missing from hashMapLeadType or mapped to a blank name
     * are skipped. For example, if detail3 yields ids 3 and 7 and only 3 maps to Villa, one entry
     * (Villa, INTERESTED_IN text) is added.
     */
    fun getLeadTypeList(searchModel: SearchModel?): ArrayList<LeadTypeData> {
        val leadTypeList = arrayListOf<LeadTypeData>()
        if (extraColumnModel?.isInterestedInEnable == true) {
            if (!searchModel?.detail3.isNullOrBlank()) {
                val ids = Utils.splitIdsFromString(searchModel?.detail3)
                if (ids.isNotEmpty()) {
                    for (id in ids) {
                        // The id is converted with toInt before the lookup, and the same lookup is
                        // repeated when the entry is built.
                        if (hashMapLeadType[id.toInt()].isNullOrBlank().not()) {
                            leadTypeList.add(LeadTypeData(hashMapLeadType[id.toInt()].toString(), EnumLeadType.INTERESTED_IN.text))
                        }
                    }
                }
            }
        }

        if (extraColumnModel?.isPropertyTypeEnable == true) {
            if (!searchModel?.detail2.isNullOrBlank()) {
                val ids = Utils.splitIdsFromString(searchModel?.detail2)
                if (ids.isNotEmpty()) {
                    for (id in ids) {
                        if (hashMapLeadType[id.toInt()].isNullOrBlank().not()) {
                            leadTypeList.add(LeadTypeData(hashMapLeadType[id.toInt()].toString(), EnumLeadType.PROPERTY_TYPE.text))
                        }
                    }
                }
            }
        }

        if (extraColumnModel?.isBedroomEnable == true) {
            if (!searchModel?.detail4.isNullOrBlank()) {
                val ids = Utils.splitIdsFromString(searchModel?.detail4)
                if (ids.isNotEmpty()) {
                    for (id in ids) {
                        if (hashMapLeadType[id.toInt()].isNullOrBlank().not()) {
                            leadTypeList.add(LeadTypeData(hashMapLeadType[id.toInt()].toString(), EnumLeadType.BEDROOM.text))
                        }
                    }
                }
            }
        }

        if (extraColumnModel?.isConstructionStatusEnable == true) {
            if (!searchModel?.detail5.isNullOrBlank()) {
                val ids = Utils.splitIdsFromString(searchModel?.detail5)
                if (ids.isNotEmpty()) {
                    for (id in ids) {
                        if (hashMapLeadType[id.toInt()].isNullOrBlank().not()) {
                            leadTypeList.add(LeadTypeData(hashMapLeadType[id.toInt()].toString(), EnumLeadType.CONSTRUCTION_STATUS.text))
                        }
                    }
                }
            }
        }

        if (extraColumnModel?.isFurnishingEnable == true) {
            if (!searchModel?.detail6.isNullOrBlank()) {
                val ids = Utils.splitIdsFromString(searchModel?.detail6)
                if (ids.isNotEmpty()) {
                    for (id in ids) {
                        if (hashMapLeadType[id.toInt()].isNullOrBlank().not()) {
                            leadTypeList.add(LeadTypeData(hashMapLeadType[id.toInt()].toString(), EnumLeadType.FURNISHING.text))
                        }
                    }
                }
            }
        }

        // The list is empty when extraColumnModel is null, every flag is off, or no id resolves to
        // a name.
        return leadTypeList
    }
}
