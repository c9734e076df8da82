/*
 * Shows follow-up tasks as data-bound RecyclerView rows and lets the list be narrowed by a text
 * search. setTaskList stores one list as both the shown rows and the full search source.
 * ListFilter searches that full list, swaps the shown rows and tells the listener whether the
 * no-result view is needed. Row taps, edits and completion toggles go to OnItemClickListener.
 * setMultipleUser and setAllUser trigger no redraw, so they should be called before setTaskList,
 * or before any later rebind, to take effect.
 */
package com.crm.leadmanager.dashboard.task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterTaskBinding
import com.crm.leadmanager.model.FollowupTaskModel
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

import java.util.Locale

class TaskAdapter(
    var context: Context,
    var onItemClickListener: OnItemClickListener,
    var fromContactDetails: Boolean
) : RecyclerView.Adapter<TaskAdapter.ViewHolder>(),
    Filterable {
    /**
     * Rows currently shown; the filter replaces this list, so every position in onBindViewHolder
     * indexes it.
     */
    private var mFollowUpList: List<FollowupTaskModel> = arrayListOf()
    /**
     * Unfiltered source that every search runs against, so narrowing the query again still finds
     * earlier matches.
     */
    private var mFollowUpListAll: List<FollowupTaskModel> = arrayListOf()
    private var isMultipleUser: Boolean = false
    private var userList: List<TableUserManagement>? = null

    fun setMultipleUser(it: Boolean) {
        isMultipleUser = it
    }

    fun setAllUser(it: List<TableUserManagement>?) {
        userList = it
    }

    /**
     * Both fields point at the same list, which drops any active filter and redraws every row.
     */
    fun setTaskList(it: List<FollowupTaskModel>) {
        mFollowUpList = it
        mFollowUpListAll = it
        notifyDataSetChanged()
    }

    /**
     * One filter instance is reused for every getFilter call.
     */
    private val listFilter: ListFilter = ListFilter()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterTaskBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_task, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mFollowUpList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        with(holder) {
            // The old listener is cleared first, because a recycled holder still carries it and
            // setting isChecked below would fire it and write the new row's state back as a user
            // change.
            binding.cbTask.setOnCheckedChangeListener(null)
            binding.tableFollowup = mFollowUpList[position]
            binding.fromContactDetails = fromContactDetails
            binding.cbTask.isChecked = mFollowUpList[position].partialHidden == 1
            binding.isMultipleUser = isMultipleUser
            binding.loginUserName = Singleton.getAppPrefInstance(holder.binding.root.context).userName
            if (mFollowUpList[position].partialHidden == 1) {
                binding.tvCompeteTaskMsg.visibility = View.VISIBLE
                binding.btnMarkAsComplete.visibility = View.GONE
            } else {
                binding.tvCompeteTaskMsg.visibility = View.GONE
                binding.btnMarkAsComplete.visibility = View.VISIBLE
            }

            // Gets the creator label and its colour for this task; a null or blank label hides the
            // view.
            val (nameOfUserType, colorResId) = Utils.fetchCreatedByForTaskDeals(
                context,
                isMultipleUser,
                mFollowUpList[position].username,
                userList
            )

            if ((nameOfUserType as String?).isNullOrBlank()) {
                binding.createdBy.visibility = View.GONE
            } else {
                binding.createdBy.visibility = View.VISIBLE
                binding.createdBy.text = nameOfUserType
                binding.createdBy.setTextColor(colorResId as Int)
            }

            binding.root.setOnClickListener {
                onItemClickListener.onItemClick(mFollowUpList[position])
            }
            // The checkbox works only when the task has a non-null custName.
            binding.cbTask.isEnabled =
                null != mFollowUpList[position].custName // disable when no lead name
            // For a lead that exists but is not active, nothing is stored and the delete
            // confirmation is shown instead. Otherwise checking sets partialHidden to 1 and
            // unchecking sets it to 0, both on the model and through the listener.
            // notifyItemChanged then rebinds the row so the message and button visibility match.
            binding.cbTask.setOnCheckedChangeListener { _, isChecked ->
                if (onItemClickListener.leadExistButNotActive(mFollowUpList[position].custId)) {
                    onItemClickListener.displayDeleteFromLocalConfirmationDialog(mFollowUpList[position])
                } else {
                    if (isChecked) {
                        mFollowUpList[position].partialHidden = 1
                        onItemClickListener.updatePartialHiddenFollowup(
                            1,
                            mFollowUpList[position].followupId
                        )
                        Toast.makeText(
                            context,
                            context.getString(R.string.removed_followup),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        mFollowUpList[position].partialHidden = 0
                        onItemClickListener.updatePartialHiddenFollowup(
                            0,
                            mFollowUpList[position].followupId
                        )
                        Toast.makeText(
                            context,
                            context.getString(R.string.lead_followed_up),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    notifyItemChanged(position)
                }
            }

            // Completing by button goes through the checkbox listener, so it follows the same
            // store path as ticking the box.
            binding.btnMarkAsComplete.setOnClickListener {
                binding.cbTask.isChecked = true
            }

            binding.imgViewEdit.setOnClickListener {
                onItemClickListener.onEditIconClick(mFollowUpList[position])
            }
        }
    }

    class ViewHolder(var binding: AdapterTaskBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFilter(): Filter {
        return listFilter
    }

    /**
     * Callbacks supplied by the screen that owns the list.
     */
    interface OnItemClickListener {
        fun onItemClick(tableFollowup: FollowupTaskModel)
        fun updatePartialHiddenFollowup(partialHidden: Int, followup_id: Int)
        fun onEditIconClick(tableFollowup: FollowupTaskModel)
        fun leadExistButNotActive(custId: Int): Boolean
        fun displayDeleteFromLocalConfirmationDialog(tableFollowup: FollowupTaskModel)
        fun showNoResultView(show: Boolean)
    }

    inner class ListFilter : Filter() {
        private val lock = Any()
        /**
         * A null field never matches. The caller passes the search text already lowercased.
         */
        fun isContains(value: String?, searchStrLowerCase: String): Boolean {
            if (value != null) {
                val valueStr = value.lowercase(Locale.ENGLISH)
                if (valueStr.contains(searchStrLowerCase)) return true
            }
            return false
        }

        /**
         * Runs on the Filter worker thread. A null or empty query restores the full list. Any
         * other query keeps tasks whose followupName, followupDetails or custName contains it
         * regardless of case, so "acme" matches a custName of "ACME Corp".
         */
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            if (prefix == null || prefix.isEmpty()) {
                synchronized(lock) {
                    results.values = mFollowUpListAll
                    results.count = mFollowUpListAll.size
                }
            } else {
                val prefixString = prefix.toString().lowercase(Locale.ROOT)
                val newValues: MutableList<FollowupTaskModel> = ArrayList()
                for (value in mFollowUpListAll) {
                    if (isContains(value.followupName, prefixString) || isContains(
                            value.followupDetails,
                            prefixString
                        ) || isContains(value.custName, prefixString)
                    ) {
                        newValues.add(value)
                    }
                }
                results.values = newValues
                results.count = newValues.size
            }
            return results
        }

        /**
         * Runs on the main thread, replacing the shown rows with the result and showing the
         * no-result view only when that result is empty.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            mFollowUpList = results?.values as List<FollowupTaskModel>
            if (mFollowUpList.isNotEmpty()) {
                onItemClickListener.showNoResultView(false)
            } else {
                onItemClickListener.showNoResultView(true)
            }
            notifyDataSetChanged()
        }
    }
}
