/*
 * Shows a list of ContactsModel rows in a RecyclerView for bulk messaging, binding each row
 * through data binding and passing taps on its SMS or WhatsApp icon to an OnItemClickListener as
 * an action string plus that row's model. The list and listener come from the three-argument
 * constructor. With the bare constructor both stay null, so the list shows no rows and taps do
 * nothing.
 */
package com.crm.leadmanager.bulksms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterBulkSmsBinding
import com.crm.leadmanager.model.ContactsModel

class BulkSmsAdapter() :
    RecyclerView.Adapter<BulkSmsAdapter.ViewHolder>() {
    var mUserList: List<ContactsModel>? = null
    var itemClickListener: OnItemClickListener? = null
    var mContext: Context? = null

    /**
     * Fills the fields that the no-argument constructor leaves null. The list is stored as the
     * same reference, so later changes to it show only after the caller notifies the adapter.
     */
    constructor(
        context: Context,
        list: List<ContactsModel>,
        onItemClickListener: OnItemClickListener
    )
            : this() {
        mContext = context
        this.mUserList = list
        this.itemClickListener = onItemClickListener
    }

    class ViewHolder(var binding: AdapterBulkSmsBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        /**
         * actionType is "sms" or "whatsapp", as sent by this adapter.
         */
        fun click(actionType: String, contactsModel: ContactsModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterBulkSmsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_bulk_sms, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        if (mUserList != null)
            return mUserList!!.size
        return 0
    }

    /**
     * Runs only for positions below getItemCount, which is 0 when the list is null, so the
     * non-null assertion on the list holds. Listeners are set again on each bind because holders
     * are recycled, and each lambda captures the model for this position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mUserList!![position]
        holder.binding.contactModel = model

        if(model.cust_phone.isNullOrBlank()){
            holder.binding.viewShare.visibility = View.INVISIBLE//hide share button if no phone number
        }else{
            holder.binding.viewShare.visibility = View.VISIBLE
        }

        holder.binding.imgSmsClick.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.click("sms", model)
            }
        }

        holder.binding.imgWhatsAppClick.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.click("whatsapp", model)
            }
        }
    }
}
