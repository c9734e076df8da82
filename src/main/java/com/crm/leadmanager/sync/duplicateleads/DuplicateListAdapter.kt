/*
 * Binds each customer record to a row inflated from adapter_duplicate_leads through data binding.
 * Each row gets the customer object, the logged-in user's name read from app preferences, and the
 * record's creation time formatted by DateUtils. A null list shows no rows.
 */
package com.crm.leadmanager.sync.duplicateleads

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterDuplicateLeadsBinding
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton

/**
 * The empty primary constructor leaves both fields null; the secondary constructor fills them.
 */
class DuplicateListAdapter() : RecyclerView.Adapter<DuplicateListAdapter.ViewHolder>() {
    var mContext: Context? = null
    var mCustomerList: ArrayList<TableCustomer>? = null

    constructor(context: Context, list: ArrayList<TableCustomer>?) : this() {
        mContext = context
        mCustomerList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_duplicate_leads, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return mCustomerList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.customers = mCustomerList?.get(position)
        holder.binding.loginUserName =
            Singleton.getAppPrefInstance(holder.binding.root.context).userName
        // RecyclerView binds only positions below getItemCount, so this line is reached only when
        // the list is non-null.
        holder.binding.tvDate.text =
            DateUtils.getDateTime(mCustomerList!![position].custCreateTime)
    }

    class ViewHolder(var binding: AdapterDuplicateLeadsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
