/*
 * Shows phone contacts in a RecyclerView, either handing a tapped contact straight to the listener
 * or letting the user multi-select contacts, and supports narrowing the rows by a name query.
 * setList makes one list both the displayed rows and the unfiltered source. ListFilter searches
 * that source and publishResults swaps the result in as the displayed rows, then tells the
 * listener whether to show its empty view. Selection state lives on each contact's isSelected flag
 * and in selectedContactItem, which are kept in step on every tap.
 */
package com.crm.leadmanager.importdata.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterContactListBinding
import com.crm.leadmanager.model.PhoneContact
import java.util.Locale

class ContactListAdapter(
    private var onItemClickListener: OnItemClickListener,
    private var argFetchContact : Boolean
    ) : RecyclerView.Adapter<ContactListAdapter.ViewHolder>(), Filterable {

    /**
     * contactList holds the rows being shown and may be a filtered subset, while contactListAll
     * stays the full source that every search scans.
     */
    private var contactList: List<PhoneContact>? = ArrayList()
    private var contactListAll: List<PhoneContact>? = ArrayList()
    private val listFilter = ListFilter()
    /**
     * Contacts in the order they were selected; getSelectedItem returns this live list rather than
     * a copy.
     */
    private val selectedContactItem = ArrayList<PhoneContact>()

    /**
     * Both fields point to the same list object, so the displayed rows and the search source start
     * out identical.
     */
    fun setList(list: ArrayList<PhoneContact>) {
        this.contactList = list
        this.contactListAll = list
        notifyDataSetChanged()
    }

    fun getSelectedItem() : ArrayList<PhoneContact>{
        return selectedContactItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterContactListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_contact_list,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return contactList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.phoneContact = contactList!![position]
        holder.binding.root.setOnClickListener {
            // With argFetchContact true a tap picks a single contact; otherwise it toggles that
            // contact in the multi-selection.
            if(argFetchContact)
                onItemClickListener.onItemClick(contactList!![position])
            else{
                // Tapping an unselected contact sets isSelected, appends it and reports size 1;
                // tapping it again clears the flag, removes it and reports 0.
                contactList!![position].isSelected = !contactList!![position].isSelected
                if(contactList!![position].isSelected)
                    selectedContactItem.add(contactList!![position])
                else{
                    selectedContactItem.remove(contactList!![position])
                }
                onItemClickListener.itemSize(selectedContactItem.size)
                // Rebinds only this row so its selected state is redrawn.
                notifyItemChanged(position)
            }
        }
    }

    override fun getFilter(): Filter {
        return listFilter
    }

    class ViewHolder(var binding: AdapterContactListBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(phoneContact: PhoneContact)
        fun showNoResultView(boolean: Boolean)
        fun itemSize(size : Int)
    }

    inner class ListFilter : Filter() {
        private val lock = Any()
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            if (contactListAll == null) {
                // Falls back to a copy of the displayed rows when no source list exists.
                synchronized(lock) { contactListAll = ArrayList(contactList!!) }
            }
            // A null or empty query restores every contact.
            if (prefix == null || prefix.isEmpty()) {
                synchronized(lock) {
                    results.values = contactListAll
                    results.count = contactListAll!!.size
                }
            } else {
                // Case-insensitive substring match on name, so the query "an" keeps both "Andrew"
                // and "Joanna".
                val prefixString: String = prefix.toString().lowercase(Locale.ROOT)
                val values = ArrayList<PhoneContact>()
                contactListAll!!.forEach {
                    if (it.name!!.lowercase(Locale.ENGLISH).contains(prefixString))
                        values.add(it)
                }
                results.values = values
                results.count = values.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Replaces the displayed rows with the filter result, and an empty result asks the
            // listener to show its no-result view.
            contactList = results?.values as List<PhoneContact>
            if (contactList != null && contactList!!.isNotEmpty())
                onItemClickListener.showNoResultView(false)
            else
                onItemClickListener.showNoResultView(true)
            notifyDataSetChanged()
        }
    }

}
