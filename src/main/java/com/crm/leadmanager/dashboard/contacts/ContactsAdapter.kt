/*
 * Shows a searchable list of contacts as cards, each with an optional amount line, lead-type
 * chips, a sync badge and a "created by" label. The host first passes settings, lead-type names,
 * users and the records through the setters, then the view binds each row from the shown list.
 * Searching goes through the inner filter, which matches against the full list and swaps in the
 * matching rows. Taps, long presses and retries are reported through Callback, and selection state
 * lives both on each model's isSelected flag and in a shared map that the host reads and clears.
 */
package com.crm.leadmanager.dashboard.contacts

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterContactBinding
import com.crm.leadmanager.manageleadtype.EnumLeadType
import com.crm.leadmanager.manageleadtype.FlexBoxAdapter
import com.crm.leadmanager.model.ContactsModel
import com.crm.leadmanager.model.ExtraColumnModel
import com.crm.leadmanager.model.LeadTypeData
import com.crm.leadmanager.preference.amtinwords.EnglishNumberToWords
import com.crm.leadmanager.preference.amtinwords.IndianNumberToWords
import com.crm.leadmanager.roomdatabase.TableMultipleTypeData
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Context is used with !! throughout binding, so it must be set before any row is bound.
 */
class ContactsAdapter(var context: Context?, var callback: Callback?) :
    RecyclerView.Adapter<ContactsAdapter.ViewHolder>(),
    Filterable {

    /**
     * Rows currently displayed; search results replace this reference, so item count, binding and
     * select-all all work on the filtered view.
     */
    private var mContactList: MutableList<ContactsModel>? = ArrayList()
    /**
     * Full source list that every search runs against, so clearing the query restores all records.
     */
    private var mContactListFilter: MutableList<ContactsModel>? = ArrayList()

    private val listFilter: ListFilter = ListFilter()

    /**
     * Selected contacts; long-press stores them under their adapter position, while selectAll
     * stores them under running indexes 0, 1, 2 and so on.
     */
    private var mSelectedList: HashMap<Int, ContactsModel> = HashMap()
    private var extraColumnModel: ExtraColumnModel? = null
    private var userList: MutableList<TableUserManagement>? = null
    /**
     * Maps a lead type's server id to its display name, used to turn the id strings in detail2 to
     * detail6 into chip labels.
     */
    private var hashMapLeadType: HashMap<Int, String> = HashMap()

    private var isMultipleUser = false

    private var isAmtInWordsEnable = false
    private var numberSystem: String? = ""
    /**
     * The number system is compared with the English number-system string when binding; any other
     * value makes the amount use the Indian words converter.
     */
    fun setAmtInWordsPref(isAmtInWordsEnable: Boolean, numberSystem: String?) {
        this.isAmtInWordsEnable = isAmtInWordsEnable
        this.numberSystem = numberSystem
    }

    fun setExtraColumn(extraColumn: ExtraColumnModel) {
        this.extraColumnModel = extraColumn
    }

    fun setMultipleUser(isMultipleUser: Boolean) {
        this.isMultipleUser = isMultipleUser
    }

    fun setAllUser(userList: MutableList<TableUserManagement>?) {
        this.userList = userList
    }

    /**
     * Builds the new map before touching the old one, then clears and refills it, so ids from an
     * earlier list don't linger. A later entry with the same serverId overwrites an earlier one,
     * and each entry must have a name because of the !!.
     */
    fun setLeadType(leadTypeList: List<TableMultipleTypeData>?) {
        if (hashMapLeadType == null) hashMapLeadType = HashMap()

        val hasHashMap = HashMap<Int, String>()
        leadTypeList?.forEach {
            val serverId = it.serverId
            val name = it.name!!
            hasHashMap[serverId] = name
        }

        hashMapLeadType.clear()
        hashMapLeadType.putAll(hasHashMap)
    }

    /**
     * Both fields get the same list reference, so a search started after this treats the whole
     * list as its source.
     */
    fun setAllRecords(contactList: MutableList<ContactsModel>) {
        mContactList = contactList
        mContactListFilter = contactList
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(select: Boolean) {
        if (mContactList != null) {
            var key = 0
            mContactList?.forEach {
                it.isSelected = select
                if (select) {
                    mSelectedList.put(key, it)
                    key++
                }
            }
        }
        if (!select) mSelectedList.clear()
        if (callback != null) callback?.onLongPress(mSelectedList.size)
        notifyDataSetChanged()
    }

    /**
     * Returns the live map itself, so changes the host makes to it show up here.
     */
    val selectedItem: HashMap<Int, ContactsModel>
        get() = mSelectedList

    fun clearSelectedItem() {
        mSelectedList.clear()
    }

    /**
     * Inflates through data binding so the holder can set the layout's variables such as
     * tableCustomer and isCountryEnable.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.adapter_contact,
                parent,
                false
            )
        )
    }

    class ViewHolder(var binding: AdapterContactBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return if (mContactList != null) {
            mContactList!!.size
        } else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Country appears only when the location-for-leads preference is on and the contact's
        // country is neither null nor blank.
        holder.binding.tableCustomer = mContactList!![position]
        holder.binding.isCountryEnable =
            context!!.let {
                Singleton.getAppPrefInstance(it).isLocationEnableForLeads &&
                        mContactList!![position].country != null &&
                        !mContactList!![position].country?.isBlank()!!
            }

        holder.binding.isDetails1Enable = extraColumnModel?.isDetail1Enable ?: false

        // The label falls back to the budget string when no custom detail1 label is set, and a
        // null detail1 is shown as 0.0.
        if (extraColumnModel?.isDetail1Enable == true) {
            val label = extraColumnModel?.detail1Label ?: context!!.getString(R.string.budget)

            val value =
                if (isAmtInWordsEnable) {
                    if (numberSystem == context!!.getString(R.string.english_number_system)) {
                        EnglishNumberToWords.getAmountInWord(
                            context!!,
                            mContactList!![position].detail1 ?: 0.0
                        ).toString()
                    } else {
                        IndianNumberToWords.getAmountInWord(
                            context!!,
                            mContactList!![position].detail1 ?: 0.0
                        ).toString()
                    }
                } else {
                    Singleton.getNumberFormat()
                        .format(mContactList!![position].detail1 ?: 0.0).toString()
                }

            holder.binding.detail1Label.text = "$label : $value"
        }

        // The more-options tap is ignored while any row is selected, so menus can't open in
        // selection mode.
        holder.binding.imgViewMoreAction.setOnClickListener {
            if (mSelectedList.isEmpty()) {
                if (callback != null)
                    callback!!.onItemClick(
                        position,
                        mContactList!![position],
                        EnumContact.MORE_OPTION
                    )
            }
        }

        // Card colour mirrors the model's isSelected flag; both branches are needed because
        // recycled holders keep the colour of the row bound before.
        if (mContactList!![position].isSelected!!)
            holder.binding.materialCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!, R.color.lighter_gray
                )
            )
        else
            holder.binding.materialCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!, R.color.white
                )
            )
        // A new wrapping row-direction flexbox manager and chip adapter are built on each bind;
        // with no chips the whole lead-type area is hidden.
        getLeadTypeList(mContactList!![position]).run {
            if (isNotEmpty()) {
                holder.binding.linearLeadTypeView.show()
                val flexLayoutManager = FlexboxLayoutManager(context)
                flexLayoutManager.flexDirection = FlexDirection.ROW
                flexLayoutManager.flexWrap = FlexWrap.WRAP

                val flexBoxAdapter = FlexBoxAdapter(context!!, this, true)
                holder.binding.recyclerviewItems.layoutManager = flexLayoutManager
                holder.binding.recyclerviewItems.adapter = flexBoxAdapter
            } else {
                holder.binding.linearLeadTypeView.hide()
            }
        }

        // Not yet on the server: shown as syncing during the first minute after creation, then as retry
        if (mContactList!![position].server_cust_id == 0) {
            // Seconds since creation decide the state: 45 gives grey syncing, 61 gives red retry,
            // and a negative value from a creation time ahead of the clock also falls to retry.
            val currentTimeStamp = DateUtils.unixEpochTimeStamp
            val secs =
                currentTimeStamp - mContactList!![position].cust_create_time
            if (secs in 0..60) {
                holder.binding.imgViewSync
                    .setColorFilter(
                        ContextCompat.getColor(
                            context!!,
                            R.color.grey
                        ), android.graphics.PorterDuff.Mode.SRC_IN
                    )

                holder.binding.tvSyncStatus.text = context!!.getString(R.string.syncing)
                holder.binding.tvSyncStatus.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.grey
                    )
                )
            } else {
                holder.binding.imgViewSync
                    .setColorFilter(
                        ContextCompat.getColor(
                            context!!,
                            R.color.red
                        ), android.graphics.PorterDuff.Mode.SRC_IN
                    )

                holder.binding.tvSyncStatus.text = context!!.getString(R.string.retry)
                holder.binding.tvSyncStatus.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.red
                    )
                )
            }
        } else {
            // A nonzero server id means the record is already on the server, shown in green.
            holder.binding.imgViewSync
                .setColorFilter(
                    ContextCompat.getColor(
                        context!!,
                        R.color.green
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            holder.binding.tvSyncStatus.text = context!!.getString(R.string.synced)
            holder.binding.tvSyncStatus.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.green
                )
            )
        }

        // The displayed status text is the only state checked here, so a retry is sent to the host
        // only while the row reads retry.
        holder.binding.linearRetry.setOnClickListener {
            if (holder.binding.tvSyncStatus.text == context!!.getString(R.string.retry)) {
                if (callback != null)
                    callback!!.insertContact(mContactList!![position])
            }
        }

        // In single-user mode the label shows only when assign_to has a value; in multi-user mode
        // it always shows.
        if (!isMultipleUser) {
            if (mContactList!![position].assign_to == null || mContactList!![position].assign_to?.isBlank()!!)
                holder.binding.tvCreateBy.visibility = View.GONE
            else holder.binding.tvCreateBy.visibility = View.VISIBLE
        } else holder.binding.tvCreateBy.visibility = View.VISIBLE

        // The helper's result is read by index: element 0 is cast to the label text and element 1
        // to its text colour.
        Utils.fetchCreatedBy(
            context!!,
            isMultipleUser,
            mContactList!![position],
            userList
        ).run {
            holder.binding.tvCreateBy.text = this[0] as String
            holder.binding.tvCreateBy.setTextColor(this[1] as Int)
        }

        // While a selection exists, a normal tap is turned into a long click, so tapping toggles
        // selection instead of opening details.
        holder.binding.root.setOnClickListener {
            if (mSelectedList.isNotEmpty())
                holder.binding.root.performLongClick()
            else {
                if (callback != null) {
                    callback!!.onItemClick(
                        position,
                        mContactList!![position],
                        EnumContact.SHOW_DETAILS
                    )
                }
            }
        }

        // Flips the row's flag and adds or removes it under its position key, recolouring the card
        // in place without a refresh. Returning true consumes the event so no ordinary click
        // follows.
        holder.binding.root.setOnLongClickListener {
            mContactList!![position].isSelected = !mContactList!![position].isSelected!!
            if (mContactList!![position].isSelected!!) {

                mSelectedList[position] = mContactList!![position]

                holder.binding.materialCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context!!, R.color.lighter_gray
                    )
                )
            } else {
                mSelectedList.remove(position)
                holder.binding.materialCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context!!, R.color.white
                    )
                )
            }
            if (callback != null) callback!!.onLongPress(mSelectedList.size)
            true
        }
    }

    /**
     * Collects chip data from five optional columns in a fixed order: interested-in from detail3,
     * property type from detail2, bedroom from detail4, construction status from detail5 and
     * furnishing from detail6. Each column is used only when its flag in the extra-column settings
     * is on and its text isn't blank. If detail3 splits into ids 3 and 7 but only 3 is in the
     * lead-type map, one interested-in chip is added. With no extra-column settings the list comes
     * back empty.
     */
    fun getLeadTypeList(contactsModel: ContactsModel?): MutableList<LeadTypeData> {
        val leadTypeDataList = ArrayList<LeadTypeData>()
        var leadTypeName: String?

        extraColumnModel?.let {
            if (it.isInterestedInEnable) {
                contactsModel?.detail3.let { text ->
                    if (!text.isNullOrBlank()) {
                        val listIds = Utils.splitIdsFromString(text)
                        if (listIds.isNotEmpty()) {
                            listIds.forEach { id ->
                                leadTypeName = hashMapLeadType[id.toInt()]
                                // Ids with no known name, or with a blank one, are skipped rather
                                // than shown as empty chips.
                                if (!leadTypeName.isNullOrBlank()) {
                                    leadTypeDataList.add(
                                        LeadTypeData(
                                            leadTypeName.toString(),
                                            EnumLeadType.INTERESTED_IN.text
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Property-type chips follow the interested-in chips, so on screen the order matches the
        // order of these blocks.
        extraColumnModel?.let {
            if (it.isPropertyTypeEnable) {
                contactsModel?.detail2.let { text ->
                    if (!text.isNullOrBlank()) {
                        val listIds = Utils.splitIdsFromString(text)
                        if (listIds.isNotEmpty()) {
                            listIds.forEach { id ->
                                leadTypeName = hashMapLeadType[id.toInt()]
                                if (!leadTypeName.isNullOrBlank()) {
                                    leadTypeDataList.add(
                                        LeadTypeData(
                                            leadTypeName.toString(),
                                            EnumLeadType.PROPERTY_TYPE.text
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Bedroom ids from detail4 map to names through the same shared map as the other
        // categories.
        extraColumnModel?.let {
            if (it.isBedroomEnable) {
                contactsModel?.detail4.let { text ->
                    if (!text.isNullOrBlank()) {
                        val listIds = Utils.splitIdsFromString(text)
                        if (listIds.isNotEmpty()) {
                            listIds.forEach { id ->
                                leadTypeName = hashMapLeadType[id.toInt()]
                                if (!leadTypeName.isNullOrBlank()) {
                                    leadTypeDataList.add(
                                        LeadTypeData(leadTypeName.toString(), EnumLeadType.BEDROOM.text)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Construction-status chips come from detail5 when that column is enabled.
        extraColumnModel?.let {
            if (it.isConstructionStatusEnable) {
                contactsModel?.detail5.let { text ->
                    if (!text.isNullOrBlank()) {
                        val listIds = Utils.splitIdsFromString(text)
                        if (listIds.isNotEmpty()) {
                            listIds.forEach { id ->
                                leadTypeName = hashMapLeadType[id.toInt()]
                                if (!leadTypeName.isNullOrBlank()) {
                                    leadTypeDataList.add(
                                        LeadTypeData(
                                            leadTypeName.toString(),
                                            EnumLeadType.CONSTRUCTION_STATUS.text
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Furnishing chips from detail6 come last in the returned list.
        extraColumnModel?.let {
            if (it.isFurnishingEnable) {
                contactsModel?.detail6.let { text ->
                    if (!text.isNullOrBlank()) {
                        val listIds = Utils.splitIdsFromString(text)
                        if (listIds.isNotEmpty()) {
                            listIds.forEach { id ->
                                leadTypeName = hashMapLeadType[id.toInt()]
                                if (!leadTypeName.isNullOrBlank()) {
                                    leadTypeDataList.add(
                                        LeadTypeData(
                                            leadTypeName.toString(),
                                            EnumLeadType.FURNISHING.text
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        return leadTypeDataList
    }

    /**
     * Host hooks: row taps with the chosen action, selection count after every change, retry of an
     * unsynced contact, and toggling the empty-results view after each search.
     */
    interface Callback {
        fun onItemClick(
            position: Int,
            tableCustomer: ContactsModel,
            enumContact: EnumContact
        )

        fun onLongPress(size: Int)
        fun insertContact(customer: ContactsModel)
        fun showNoResultView(show: Boolean)
    }

    /**
     * Returns the same filter instance every time, so all searches share its lock.
     */
    override fun getFilter(): Filter {
        return listFilter
    }

    inner class ListFilter : Filter() {
        private val lock = Any()

        /**
         * Runs as Filter's background work. The full list is copied only if it is null, the lock
         * guards that copy and the empty-query read, and an empty or null query returns the full
         * list itself.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            if (mContactListFilter == null) {
                synchronized(lock) { mContactListFilter = ArrayList(mContactList!!) }
            }

            if (constraint == null || constraint.isEmpty()) {
                synchronized(lock) {
                    results.values = mContactListFilter
                    results.count = mContactListFilter!!.size
                }
            } else {
                // Matching is a case-insensitive substring test over name, email, phone, address
                // and product; "ann" matches a contact named "Joanne", and null fields never
                // match.
                val searchStr = constraint.toString().lowercase(Locale.ROOT)
                val mList: MutableList<ContactsModel> = ArrayList()
                for (tableCustomer in mContactListFilter!!) {
                    if (isContains(tableCustomer.cust_name, searchStr) ||
                        isContains(tableCustomer.cust_email, searchStr) ||
                        isContains(tableCustomer.cust_phone, searchStr) ||
                        isContains(tableCustomer.cust_address, searchStr) ||
                        isContains(tableCustomer.product, searchStr)
                    ) {
                        mList.add(tableCustomer)
                    }
                }
                results.values = mList
                results.count = mList.size
            }
            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            mContactList = results?.values as? MutableList<ContactsModel>
            if (mContactList != null && mContactList!!.isNotEmpty()) {
                callback?.showNoResultView(false)
                notifyDataSetChanged()
            } else {
                callback?.showNoResultView(true)
                notifyDataSetChanged()
            }
        }

        /**
         * Only the field is lowercased here; the search string arrives already lowercased.
         */
        fun isContains(name: String?, searchStrLowerCase: String): Boolean {
            return name != null && name.lowercase(Locale.ENGLISH).contains(searchStrLowerCase)
        }
    }
}
