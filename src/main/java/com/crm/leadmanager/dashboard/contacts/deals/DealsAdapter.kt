/*
 * Shows a list of deals in a RecyclerView, one data-bound row per TableDeals, and updates it by
 * diffing each submitted list. Each bind fills the row's currency symbol, customer name, deal,
 * multi-user flag and logged-in user name. It then asks Utils for a created-by label and colour,
 * and hides the label when it is blank. Call setMultipleUser and setAllUser before rows are bound,
 * because onBindViewHolder reads both fields; a later change shows only on rows bound after it. A
 * tap on a row passes the deal at the holder's current position to the OnItemClickListener.
 */
package com.crm.leadmanager.dashboard.contacts.deals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterDealsBinding
import com.crm.leadmanager.roomdatabase.TableDeals
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

class DealsAdapter(
    var context: Context,
    var onItemClickListener: OnItemClickListener,
    var custName: String,

    ) :
    ListAdapter<TableDeals, DealsAdapter.ViewHolder>(TaskDiffCallBack()) {

    /**
     * Read once, when the adapter is built, from the app preferences; it is used only for deals
     * whose own symbol is null or blank.
     */
    var currencySymbol: String? = Singleton.getAppPrefInstance(context).currencySymbol

    interface OnItemClickListener {
        fun onItemClick(deals: TableDeals)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterDealsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_deals,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tableDeal: TableDeals = getItem(position)
        // For example, a deal whose symbol is "" or "  " shows this adapter-wide symbol; any other
        // value shows the deal's own symbol.
        if (tableDeal.currencySymbol.isNullOrBlank())
            holder.binding.currencySymbol = currencySymbol
        else
            holder.binding.currencySymbol = tableDeal.currencySymbol
        holder.binding.custName = custName
        holder.binding.tableDeals = tableDeal
        holder.binding.isMultipleUser = isMultipleUser
        holder.binding.loginUserName = Singleton.getAppPrefInstance(holder.binding.root.context).userName
        val list =
            Utils.fetchCreatedByForTaskDeals(
                context,
                isMultipleUser,
                getItem(position).username,
                userList
            )
        // The result is read by position: index 0 is a nullable String label and index 1 is an Int
        // colour, and the colour is read only when the label is non-blank.
        val createdBy = list[0] as String?
        if (createdBy.isNullOrBlank())
            holder.binding.createdBy.visibility = View.GONE
        else {
            holder.binding.createdBy.visibility = View.VISIBLE
            holder.binding.createdBy.text = createdBy
            holder.binding.createdBy.setTextColor(list[1] as Int)
        }
        holder.binding.root.setOnClickListener {
            // The position is read when the click happens, not taken from the bound position, so
            // the click still maps to the right deal after a diff moves rows; NO_POSITION, which
            // occurs while the row is being removed or laid out, is ignored.
            val clickedPosition = holder.bindingAdapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClickListener.onItemClick(
                getItem(
                    clickedPosition
                )
            )
        }
    }

    class ViewHolder(var binding: AdapterDealsBinding) : RecyclerView.ViewHolder(binding.root)

    private var isMultipleUser = false
    fun setMultipleUser(multipleUser: Boolean) {
        isMultipleUser = multipleUser
    }

    private var userList: List<TableUserManagement>? = null
    fun setAllUser(users: List<TableUserManagement>?) {
        userList = users
    }

    /**
     * A matching dealId marks the same row, so it is updated in place rather than removed and
     * inserted; full equality decides whether that row needs rebinding.
     */
    class TaskDiffCallBack : DiffUtil.ItemCallback<TableDeals>() {
        override fun areItemsTheSame(oldItem: TableDeals, newItem: TableDeals): Boolean {
            return oldItem.dealId == newItem.dealId
        }

        override fun areContentsTheSame(oldItem: TableDeals, newItem: TableDeals): Boolean {
            return oldItem == newItem
        }
    }
}
