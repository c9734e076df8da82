/*
 * Binds NotificationData items to adapter_notification rows through data binding and forwards each
 * row tap to OnItemClickListener with its position and item. The secondary constructor fills the
 * three nullable fields. An adapter built with the no-argument constructor has no list and
 * therefore shows zero rows.
 */
package com.crm.leadmanager.notifications.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterNotificationBinding
import com.crm.leadmanager.model.NotificationData

class NotificationsAdapter() : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {
    var mContext: Context? = null
    var mListNotification: List<NotificationData>? = null
    var mOnItemClickListener: OnItemClickListener? = null

    constructor(context: Context, list: List<NotificationData>, onItemClickListener: OnItemClickListener) : this() {
        mContext = context
        mListNotification = list
        mOnItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<AdapterNotificationBinding>(LayoutInflater.from(parent.context), R.layout.adapter_notification, parent, false)
        return ViewHolder(itemBinding)
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = mListNotification?.size?:0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.notificationData = mListNotification?.get(position)
        // Every bind installs a new click listener, replacing the old one, so a recycled row view
        // reports the item it currently shows.
        holder.binding.root.setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClicked(position, mListNotification!![position])
            }
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set the notificationData variable
     * without looking up views.
     */
    class ViewHolder(var binding: AdapterNotificationBinding) : RecyclerView.ViewHolder(binding.getRoot())

    interface OnItemClickListener {
        fun onItemClicked(position: Int, notificationData: NotificationData)
    }
}
