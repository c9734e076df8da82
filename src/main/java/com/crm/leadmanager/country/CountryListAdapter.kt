/*
 * Backs the country RecyclerView and supports substring search. setList stores one list as both
 * the displayed list and the unfiltered source. ListFilter matches the query against the source
 * list, and publishResults swaps the displayed list and refreshes the view. The adapter reports
 * row taps and the no-result state through OnItemClickListener, which the hosting activity
 * implements.
 */
package com.crm.leadmanager.country

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterCountryListBinding
import com.crm.leadmanager.model.CountryModel

import java.util.ArrayList
import java.util.Locale

class CountryListAdapter(
    private var onItemClickListener: OnItemClickListener,
    private val countryDetailsPick: Boolean
) : RecyclerView.Adapter<CountryListAdapter.ViewHolder>(), Filterable {
    /**
     * contactList holds the rows currently shown, which may be filtered. contactListAll holds the
     * full list that every search starts from.
     */
    private var contactList: List<CountryModel>? = ArrayList()
    private var contactListAll: List<CountryModel>? = ArrayList()
    private val listFilter = ListFilter()

    interface OnItemClickListener {
        fun onItemClick(countryModel: CountryModel)
        fun showNoResultView(show: Boolean)
    }

    /**
     * Both fields point to the same list, so any active filter is dropped from the display, but
     * the current query is not run again.
     */
    fun setList(list: ArrayList<CountryModel>) {
        contactList = list
        contactListAll = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterCountryListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_country_list, parent, false
            )
        return ViewHolder(binding)
    }

    class ViewHolder(var binding: AdapterCountryListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return contactList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = contactList!![position]

        // For example, a country "Japan" with code "JPY" and symbol "¥" is shown as "Japan (JPY -
        // ¥)".
        if (countryDetailsPick) {
            holder.binding.tvCountryName.text =
                country.country + " " + "(" + country.currencyCode + " - " + country.currencySymbol + ")"
        } else {
            holder.binding.tvCountryName.text = country.country
        }
        // The click reads contactList at the position captured when the row was bound.
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(contactList!![position])
        }
    }

    override fun getFilter(): Filter {
        return listFilter
    }

    inner class ListFilter : Filter() {
        private val lock = Any()
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            // If there is no source list, the currently shown list is copied to serve as one.
            if (contactListAll == null) {
                synchronized(lock) {
                    contactListAll = ArrayList(contactList!!)
                }
            }
            // A null or empty query returns the whole source list.
            if (prefix.isNullOrEmpty()) {
                synchronized(lock) {
                    results.values = contactListAll
                    results.count = contactListAll!!.size
                }
            } else {
                // Matching is a case-insensitive substring test, not a prefix test. For example,
                // "sta" matches both "United States" and "Pakistan".
                val prefixString = prefix.toString().lowercase(Locale.ROOT)
                val allValues: List<CountryModel> = contactListAll!!
                val newValues = ArrayList<CountryModel>()
                for (i in allValues.indices) {
                    val value = allValues[i].country.lowercase(Locale.ENGLISH)
                    if (value.contains(prefixString)) {
                        newValues.add(allValues[i])
                    }
                }
                results.values = newValues
                results.count = newValues.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            contactList = results?.values as List<CountryModel>
            // An empty result turns on the no-result view, and any match turns it off.
            if (contactList != null && contactList!!.isNotEmpty()) {
                onItemClickListener.showNoResultView(false)
            } else {
                onItemClickListener.showNoResultView(true)
            }
            notifyDataSetChanged()
        }
    }
}
