/*
 * A RecyclerView adapter that shows one row per DuplicateModel, with its phone, email and
 * duplicate count. Each row's click is reported to the Callback with the row's position and model.
 */
package com.crm.leadmanager.dashboard.contacts.duplicate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.databinding.AdapterDuplicateContactsBinding

class DuplicateAdapter() : RecyclerView.Adapter<DuplicateAdapter.ViewHolder>() {
    var mContext: Context? = null
    var mList: List<DuplicateModel>? = null
    var mCallback: Callback? = null
    /**
     * The no-argument constructor leaves every field null, which gives zero items and rows that
     * ignore clicks.
     */
    constructor(
        context: Context,
        list: List<DuplicateModel>,
        callback: Callback
    ) : this() {
        mContext = context
        mList = list
        mCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterDuplicateContactsBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * A null list counts as empty, so onBindViewHolder is only called when mList is set.
     */
    override fun getItemCount(): Int = if (mList == null) 0 else mList!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null field is shown as an empty string.
        holder.binding.tvPhone.text = mList?.get(position)?.phone ?: ""
        holder.binding.tvEmail.text = mList?.get(position)?.email ?: ""
        holder.binding.tvCount.text = mList?.get(position)?.duplicate_count ?: ""
        // The lambda captures the position from bind time, so if rows move without a rebind, a
        // click reports the old index.
        holder.binding.root.setOnClickListener {
            mCallback?.onItemClicked(
                position,
                mList!![position]
            )
        }
    }

    interface Callback {
        fun onItemClicked(position: Int, duplicateModel: DuplicateModel)
    }

    class ViewHolder(var binding: AdapterDuplicateContactsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
