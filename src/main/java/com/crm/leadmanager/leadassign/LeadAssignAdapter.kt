/*
 * RecyclerView adapter that shows one row per contact being assigned and hands the whole
 * ContactsModel to the row's data-binding layout. The list and context come through the secondary
 * constructor; with the empty constructor the list stays null and no rows appear.
 */
package com.crm.leadmanager.leadassign

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterLeadAssignToBinding
import com.crm.leadmanager.model.ContactsModel

class LeadAssignAdapter() : RecyclerView.Adapter<LeadAssignAdapter.ViewHolder>() {
    var mUserList: List<ContactsModel>? = null
    var mContext: Context? = null

    constructor(context: Context, list: List<ContactsModel>) : this() {
        mContext = context
        mUserList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterLeadAssignToBinding>(
            LayoutInflater.from(parent.context), R.layout.adapter_lead_assign_to,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mUserList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // The !! cannot fail here: getItemCount reports zero rows while the list is null, so no
        // position is bound then.
        binding.contactModel = mUserList!![position]
    }

    class ViewHolder(var binding: AdapterLeadAssignToBinding) : RecyclerView.ViewHolder(binding.root)
}
