/*
 * Binds locations to rows and filters them by a case-insensitive substring match on the name. Two
 * lists are kept: the full list from construction and the visible list that getItemCount and
 * onBindViewHolder read. ListFilter builds a new visible list from the full one on Filter's worker
 * thread, then publishResults swaps it in, tells the callback whether to show the no-result view
 * and refreshes every row. Row and edit-icon taps go back through Callback with the position and
 * item. The four-argument constructor sets the lists and callback; the no-argument one leaves them
 * null.
 */
package com.crm.leadmanager.managelocation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterManageLocationBinding
import com.crm.leadmanager.roomdatabase.TableLocation
import com.crm.leadmanager.utils.Singleton
import java.util.Locale

class ManageLocationAdapter() : RecyclerView.Adapter<ManageLocationAdapter.ViewHolder>(), Filterable{

    /**
     * The list currently on screen; replaced by each filter result.
     */
    var mListlocation : List<TableLocation>? = null
    /**
     * The unfiltered list; every query searches this, so widening a query brings earlier hidden
     * items back.
     */
    private var mListlocationAll : List<TableLocation>? = null
    var mContext: Context? = null
    var mCallback: Callback? = null
    private var mLocationPick = false
    private var isAdmin = false

    private val listFilter: ListFilter = ListFilter()


    inner class ListFilter : Filter() {
        // Guards the snapshot of the full list and reading it for an empty query.
        private val lock = Any()

        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            // Only null when the no-argument constructor was used; then the current visible list
            // becomes the full list.
            if (mListlocationAll == null) {
                synchronized(lock) {
                    mListlocationAll = ArrayList(mListlocation!!)
                }
            }
            // A null or empty query, such as a cleared search box, restores the whole list.
            if (prefix.isNullOrEmpty()) {
                synchronized(lock) {
                    results.values = mListlocationAll
                    results.count = mListlocationAll!!.size
                }
            } else {
                // With query "Ind", "ind" is found inside the lowercased "india", so India
                // matches.
                val searchStrLowerCase = prefix.toString().lowercase(Locale.ROOT)
                val matchValues: MutableList<TableLocation> = ArrayList()
                for (tableLocation in mListlocationAll!!) {
                    val matcher = tableLocation?.name
                    if (isContains(matcher,searchStrLowerCase)) {
                        matchValues.add(tableLocation)
                    }
                }
                results.values = matchValues
                results.count = matchValues.size
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // Anything that is not a list turns into null, which is handled as an empty result
            // below.
            mListlocation = filterResults?.values as? List<TableLocation>
            // An empty or null result shows the no-result view; either way all rows are redrawn.
            if (mListlocation != null && mListlocation!!.isNotEmpty())
            {
                mCallback?.showNoResultView(false)
                notifyDataSetChanged()
            }
            else
            {
                mCallback?.showNoResultView(true)
                notifyDataSetChanged()
            }

        }

        private fun isContains(matcher: String?, searchStrLowerCase: String): Boolean {
            // A location with a null name never matches.
            return matcher?.lowercase(Locale.ENGLISH)?.contains(searchStrLowerCase) ?: false
        }

    }


    interface Callback {
        fun onItemClicked(position: Int, tableLocation: TableLocation)
        fun onEditItemClicked(position: Int, tableLocation: TableLocation)

        fun showNoResultView(show: Boolean)
    }

    constructor(
        context: Context,
        list: List<TableLocation>,
        callback: Callback,
        locationPick: Boolean
    ) : this() {
        mContext = context
        mListlocation = list
        mListlocationAll = list
        mCallback = callback
        mLocationPick = locationPick
        // Read once per adapter; the activity builds a new adapter for each list emission.
        isAdmin = Singleton.getAppPrefInstance(context).isAdmin
    }


    class ViewHolder : RecyclerView.ViewHolder{
        var binding : AdapterManageLocationBinding
        constructor(itemBinding : AdapterManageLocationBinding) : super(itemBinding.root){
            binding = itemBinding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =  DataBindingUtil.inflate<AdapterManageLocationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_manage_location,
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return mListlocation?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.tableLocation = mListlocation?.get(position)

        // The edit icon appears only for an admin in pick mode; otherwise the activity handles
        // editing on a row tap.
        if(mLocationPick && isAdmin)
            holder.binding.imgViewEdit.visibility = View.VISIBLE
        else
            holder.binding.imgViewEdit.visibility = View.GONE

        // The position is captured at bind time and the listeners are set again on each bind, so
        // they index the visible list as filtered when the row was bound.
        holder.binding.root.setOnClickListener {
            mCallback?.onItemClicked(position, mListlocation!![position])
        }

        holder.binding.imgViewEdit.setOnClickListener {
            mCallback?.onEditItemClicked(position, mListlocation!![position])
        }

    }

    /**
     * The same filter instance is returned each time, so the full-list snapshot persists across
     * queries.
     */
    override fun getFilter(): Filter {
        return listFilter
    }

}
