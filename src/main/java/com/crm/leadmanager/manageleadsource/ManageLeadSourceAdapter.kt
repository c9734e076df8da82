/*
 * Binds each TableAdditional into a data-bound row and reports row taps through Callback. The
 * secondary constructor fills in the context, the list and the callback. With only the no-argument
 * constructor, the list stays null and the adapter shows zero rows.
 */
package com.crm.leadmanager.manageleadsource

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterManageLeadSourceBinding
import com.crm.leadmanager.roomdatabase.TableAdditional

class ManageLeadSourceAdapter() : RecyclerView.Adapter<ManageLeadSourceAdapter.ViewHolder>() {

    var mContext: Context? = null
    /**
     * A null list is reported as zero items by getItemCount.
     */
    var mListStatus: List<TableAdditional>? = null
    var mCallback: Callback? = null

    constructor(
        context: Context,
        list: List<TableAdditional>,
        callback: Callback
    ) : this() {
        this.mContext = context
        this.mListStatus = list
        this.mCallback = callback
    }

    class ViewHolder(binding: AdapterManageLeadSourceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: AdapterManageLeadSourceBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterManageLeadSourceBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_manage_lead_source,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mListStatus?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Setting the binding variable lets the row layout fill its views from the entry.
        holder.binding.tableAdditional = mListStatus?.get(position)

        holder.binding.root.setOnClickListener {
            // The position captured at bind time indexes the list when the row is tapped. If
            // mCallback is null, the tap does nothing.
            mCallback?.onItemClicked(position, mListStatus!![position])
        }
    }

    /**
     * Implemented by the activity, which opens the edit sheet for the tapped entry.
     */
    interface Callback {
        fun onItemClicked(position: Int, additional: TableAdditional)
    }

}
