/*
 * Binds a list of customer rows to report cards in a RecyclerView, labelling each card by who
 * created it and who it is assigned to. setListData replaces the whole list and redraws every row.
 * setAllUser supplies the users passed to Utils.getDisplayName, but it does not redraw, so it
 * should be called before setListData for the first bind to see them. Preferences from Singleton
 * decide whether the country is shown and who counts as the current user.
 */
package com.crm.leadmanager.report

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterReportBinding
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

class ReportAdapter (var context: Context) :
    RecyclerView.Adapter<ReportAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns zero until setListData runs; the caller's list
     * reference is stored as is.
     */
    private var list: List<TableCustomer> = ArrayList()
    /**
     * Null until setAllUser runs; it is passed unchanged to Utils.getDisplayName whenever a name
     * label is built.
     */
    private var userList: List<TableUserManagement>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setListData(list: List<TableCustomer>) {
        this.list = list
        // Redraws everything because nothing tracks which rows changed.
        notifyDataSetChanged()
    }

    fun setAllUser(users: List<TableUserManagement>?) {
        // No notify call here, so rows already bound keep their old labels until they are rebound.
        this.userList = users
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {

        val binding =
            DataBindingUtil.inflate<AdapterReportBinding>(LayoutInflater.from(parent.context), R.layout.adapter_report, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {

        holder.binding.customerTable = list[position]
        holder.binding.createTime = DateUtils.getDateTime(list[position].custCreateTime)
        // The country shows only when the lead-location preference is on and the row has a
        // non-blank country.
        holder.binding.isCountryEnable = Singleton.getAppPrefInstance(context).isLocationEnableForLeads && !list[position].country.isNullOrBlank()

        // The creator is matched to the logged-in user without regard to case, but the assignTo
        // checks below compare with exact case.
        if (list[position].username.equals(Singleton.getAppPrefInstance(holder.binding.root.context).userName, ignoreCase = true)) {

            // For example, if the creator and assignTo both equal the current user name, the card
            // reads "assigned to self" in black.
            if (!list[position].assignTo.isNullOrBlank() && list[position].assignTo == Singleton.getAppPrefInstance(holder.binding.root.context).userName) {
                holder.binding.tvCreateBy.text = context.getString(R.string.assigned_to_self)
                holder.binding.tvCreateBy.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else if (!list[position].assignTo.isNullOrBlank()) {
                holder.binding.tvCreateBy.text = context.getString(
                    R.string.assigned_to_other,
                    Utils.getDisplayName(list[position].assignTo!!, userList).toString()
                )
                holder.binding.tvCreateBy.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                // This is your own lead with a null or blank assignTo, the only case shown in
                // green.
                holder.binding.tvCreateBy.text = context.getString(R.string.created_by_you)
                holder.binding.tvCreateBy.setTextColor(ContextCompat.getColor(context, R.color.green))
            }
        } else {
            // For another user's lead, an assignee, when present, is shown in place of the
            // creator.
            if (!list[position].assignTo.isNullOrBlank()) {
                holder.binding.tvCreateBy.text = context.getString(
                    R.string.assigned_to_other,
                    Utils.getDisplayName(list[position].assignTo!!, userList).toString()
                )
                holder.binding.tvCreateBy.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                holder.binding.tvCreateBy.text = context.getString(
                    R.string.created_by_other, Utils.getDisplayName(
                        list[position].username, userList
                    ).toString()
                )
                // Grey marks leads created by someone else and assigned to no one.
                holder.binding.tvCreateBy.setTextColor(ContextCompat.getColor(context, R.color.grey))
            }

        }

    }

    class ViewHolder(var binding: AdapterReportBinding) : RecyclerView.ViewHolder(binding.root)
}
