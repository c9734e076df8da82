/*
 * Shows a list of FilterableSearchModel rows in a RecyclerView and narrows it by a text query. The
 * caller sets display preferences and supplies data through updateSearchList. That call stores the
 * data as both the shown list and the full list. ListFilter's performFiltering matches the query
 * against the full list on the Filter's worker thread. publishResults then replaces the shown
 * list, tells the listener whether to show the empty view and refreshes the rows, and
 * onBindViewHolder reads only the shown list, so positions refer to the filtered results.
 */
package com.crm.leadmanager.searchfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.EnumContact
import com.crm.leadmanager.databinding.AdapterSearchFilterBinding
import com.crm.leadmanager.manageleadtype.FlexBoxAdapter
import com.crm.leadmanager.model.Deals
import com.crm.leadmanager.model.ExtraColumnModel
import com.crm.leadmanager.model.FilterableSearchModel
import com.crm.leadmanager.model.Followups
import com.crm.leadmanager.preference.amtinwords.EnglishNumberToWords
import com.crm.leadmanager.preference.amtinwords.IndianNumberToWords
import com.crm.leadmanager.roomdatabase.TableMultipleTypeData
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import java.util.Locale

/**
 * onItemClickListener may be null, in which case taps and the no-result signal are dropped.
 */
class SearchFilterAdapter(var onItemClickListener: OnItemClickListener?) :
    RecyclerView.Adapter<SearchFilterAdapter.ViewHolder>(), Filterable {


    /**
     * Null until setExtraColumn is called; while null, the detail1 row is treated as disabled.
     */
    private var extraColumnModel: ExtraColumnModel? = null
    private var isAmtInWordsEnable = false
    private var numberSystem: String? = ""
    private var userList: List<TableUserManagement>? = null
    private var isMultipleUser = false

    /**
     * Both values are read only at bind time and nothing is refreshed here, so rows already on
     * screen keep their old text until they are bound again.
     */
    fun setAmtInWordsPref(isAmtInWords: Boolean, numberSystem: String?) {
        isAmtInWordsEnable = isAmtInWords
        this.numberSystem = numberSystem
    }

    fun setExtraColumn(extraColumn: ExtraColumnModel) {
        this.extraColumnModel = extraColumn
    }

    /**
     * When true, every row shows the creator label; when false, the label shows only for rows with
     * a non-blank assignTo.
     */
    fun setMultipleUser(multipleUser: Boolean) {
        isMultipleUser = multipleUser
    }

    fun setAllUser(list: List<TableUserManagement>?) {
        userList = list
    }
    /**
     * Rows currently shown; publishResults replaces this with each filter's output.
     */
    private var mSearchList: ArrayList<FilterableSearchModel?>? = ArrayList()
    /**
     * Full list that every query is matched against; an empty query publishes it as it is.
     */
    private var mSearchListAll: ArrayList<FilterableSearchModel?>? = ArrayList()
    private val listFilter = ListFilter()

    /**
     * Both fields get the same list instance, so until a filter runs the shown and full lists are
     * identical.
     */
    fun updateSearchList(searchList: ArrayList<FilterableSearchModel?>) {
        this.mSearchList = searchList
        this.mSearchListAll = searchList
        notifyDataSetChanged()
    }

    private var hashMapLeadType: HashMap<Int, String>? = HashMap() // hashMap for leadtype
    /**
     * Builds a temporary map first, then clears and refills the existing map so its reference
     * stays the same. A null entry or null name throws on !!, and a repeated serverId keeps the
     * later entry's name.
     */
    fun setLeadType(type: List<TableMultipleTypeData?>?) {
        if(hashMapLeadType == null){
            hashMapLeadType= HashMap()
        }
        val tempHashMap = HashMap<Int, String>()
        if (type != null) {
            for (data in type) {
                tempHashMap[data!!.serverId] = data.name!!
            }
        }
        hashMapLeadType?.clear()
        hashMapLeadType?.putAll(tempHashMap)
    }

    class ViewHolder(var binding: AdapterSearchFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_search_filter, parent, false))
    }

    override fun getItemCount(): Int {
        return mSearchList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.filterableSearchModel = mSearchList!![position]
        val mContext = binding.root.context
        val appPref = Singleton.getAppPrefInstance(mContext)
        // The country shows only when the app-wide location preference is on and this row has a
        // non-blank country.
        val isCountryEnable = appPref.isLocationEnableForLeads && !mSearchList!![position]!!.country.isNullOrBlank()
        binding.isCountryEnable = isCountryEnable
        binding.isDetails1Enable = extraColumnModel?.isDetail1Enable ?: false
        // A missing detail1 becomes 0.0, so the label then shows zero rather than nothing.
        val detail1Value= mSearchList!![position]?.detail1 ?: 0.0
        if (extraColumnModel?.isDetail1Enable == true) {
            // Falls back to the budget string when no custom label is set.
            val detail1Name = extraColumnModel?.detail1Label ?: mContext.getString(R.string.budget)
            val value = if (isAmtInWordsEnable) {
                // Any numberSystem other than the English option, including null, goes to the
                // Indian words formatter.
                if(numberSystem == mContext.getString(R.string.english_number_system)){
                    EnglishNumberToWords.getAmountInWord(mContext, detail1Value).toString()
                }else {
                    IndianNumberToWords.getAmountInWord(mContext, detail1Value).toString()
                }
            } else
                Singleton.getNumberFormat().format(detail1Value)
            binding.detail1Label.text = "$detail1Name : $value"
        }
        val leadTypeList= mSearchList!![position]?.listLeadType

        // A new wrapping flexbox layout and chip adapter are made on every bind, so each row shows
        // only its own lead types.
        if(!leadTypeList.isNullOrEmpty()){
            binding.linearLeadTypeView.show()
            val flexboxLayoutManager= FlexboxLayoutManager(mContext)
            flexboxLayoutManager.flexDirection= FlexDirection.ROW
            flexboxLayoutManager.flexWrap= FlexWrap.WRAP
           var flexBoxAdapter= FlexBoxAdapter(mContext, leadTypeList, true)
            binding.recyclerviewItems.layoutManager= flexboxLayoutManager
            binding.recyclerviewItems.adapter= flexBoxAdapter
        }else{
            binding.linearLeadTypeView.hide()
        }

        // Both listeners pass the position captured at bind time and the row from the shown list,
        // so positions are filtered-list positions.
        binding.root.setOnClickListener {
            onItemClickListener?.onItemClick(position, mSearchList!![position]!!, EnumContact.SHOW_DETAILS)
        }
        binding.imgViewMoreAction.setOnClickListener {
            onItemClickListener?.onItemClick(position, mSearchList!![position]!!, EnumContact.MORE_OPTION)
        }

        if (!isMultipleUser) {
            val assign = mSearchList!![position]!!.assignTo
            if (assign.isNullOrBlank()) {
                binding.tvCreateBy.visibility = View.GONE
            } else {
                binding.tvCreateBy.visibility = View.VISIBLE
            }
        } else {
            binding.tvCreateBy.visibility = View.VISIBLE
        }

        // createdByList must hold at least two items: the creator text at index 0 and a color int
        // at index 1; a shorter list or other types throw.
        val list = mSearchList!![position]!!.createdByList
        binding.tvCreateBy.text = list[0] as String
        binding.tvCreateBy.setTextColor(list[1] as Int)

    }

    override fun getFilter(): Filter {
        return listFilter
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: FilterableSearchModel, enum: EnumContact)
        fun showNoResultView(showView: Boolean)
    }

     /**
      * Inner so it can read and replace the adapter's lists.
      */
     inner class ListFilter : Filter() {
        private val lock= Any()
        /**
         * For a non-empty query, a row is kept if any of its text fields, or any deal or followup
         * name or details, contains the query ignoring case. For example, "Ram" becomes "ram" and
         * matches custName "Ramesh" as "ramesh". Kept rows stay in full-list order.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResult= FilterResults()
            // If the full list is null, it is rebuilt as a copy of the shown list before matching.
            if (mSearchListAll == null){
                synchronized(lock){
                    mSearchListAll= ArrayList(mSearchList!!)
                }
            }
            val filterList= ArrayList<FilterableSearchModel?>()
            if(!charSequence.isNullOrEmpty()){
                val searchText= charSequence.toString()
                val searchTextLowerCase= searchText.lowercase(Locale.ROOT)
                for(searchFilterModel in mSearchListAll!!) {
                    if (isContains(searchFilterModel?.custName, searchTextLowerCase)
                        || isContains(searchFilterModel?.custEmail, searchTextLowerCase)
                        || isContains(searchFilterModel?.custPhone, searchTextLowerCase)
                        || isContains(searchFilterModel?.custAddress, searchTextLowerCase)
                        || isContains(searchFilterModel?.product, searchTextLowerCase)
                        || isContains(searchFilterModel?.country, searchTextLowerCase)
                        || isContainsDeals(searchFilterModel?.listDeals, searchTextLowerCase)
                        || isContainsFollowups(searchFilterModel?.listFollowups, searchTextLowerCase)
                    ) {
                        filterList.add(searchFilterModel)
                    }
                }
                filterResult.values= filterList
                filterResult.count= filterList.size
            }else{
                synchronized(lock){
                    filterResult.values= mSearchListAll
                    filterResult.count= mSearchListAll!!.size
                }
            }
            return filterResult
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // A null result or one that is not an ArrayList leaves mSearchList null, which
            // getItemCount treats as zero rows.
            mSearchList= filterResults?.values as? ArrayList<FilterableSearchModel?>
            // The listener hears true when nothing matched and false otherwise; the rows are
            // refreshed in both cases.
            if(mSearchList != null && mSearchList!!.isNotEmpty()){
               onItemClickListener?.showNoResultView(false)
                notifyDataSetChanged()
            }else{
                onItemClickListener?.showNoResultView(true)
                notifyDataSetChanged()
            }
        }

        /**
         * A null value never matches.
         */
        private fun isContains(value: String?, searchTextLowerCase: String): Boolean {
            return value?.lowercase(Locale.ENGLISH)?.contains(searchTextLowerCase) == true
        }

        /**
         * Stops at the first deal whose name or details match; a null list gives false.
         */
        private fun isContainsDeals(listDeals: ArrayList<Deals>?, searchTextLowerCase: String): Boolean {
             if(listDeals != null){
                 for(dealData in listDeals){
                     if(isContains(dealData!!.dealName,searchTextLowerCase) || isContains(dealData.dealDetails,searchTextLowerCase)){
                         return true
                     }
                 }
             }
            return false
        }

        /**
         * Stops at the first followup whose name or details match; a null list gives false.
         */
        private fun isContainsFollowups(listFollowups: ArrayList<Followups>?, searchTextLowerCase: String): Boolean {
            if(listFollowups != null){
                for(followupData in listFollowups){
                    if(isContains(followupData!!.followupName,searchTextLowerCase) || isContains(followupData.followupDetails,searchTextLowerCase)){
                        return true
                    }
                }
            }
            return false
        }
    }
}
