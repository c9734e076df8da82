/*
 * Binds follow-up tasks held by a ListAdapter to rows, and sends row taps and edit-icon taps to a
 * listener along with the tapped task. DiffUtil matches rows by followupId and checks their
 * content with equality. The user list, the multiple-user flag and the upcoming position are only
 * read while a row binds. Setting them alone leaves existing rows unchanged, while setTaskList
 * also forces every row to rebind.
 */
package com.crm.leadmanager.dashboard.schedule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterScheduleTaskBinding
import com.crm.leadmanager.model.FollowupTaskModel
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

class ScheduleTaskAdapter(var context: Context, var onItemClickListener: OnItemClickListener) :
    ListAdapter<FollowupTaskModel, ScheduleTaskAdapter.ViewHolder>(TaskDiffCallBack()) {

    /**
     * Optional users, passed to Utils.fetchCreatedByForTaskDeals to work out a task's creator;
     * null until setAllUser is called.
     */
    private var userList: List<TableUserManagement>? = null
    fun setAllUser(userList: List<TableUserManagement>?) {
        this.userList = userList
    }

    /**
     * Only read at bind time, so a change shows up on a row's next bind.
     */
    private var isMultipleUser: Boolean = false

    fun setMultipleUser(isMultipleUser: Boolean) {
        this.isMultipleUser = isMultipleUser
    }

    private var mFollowUpList: List<FollowupTaskModel> = ArrayList()
    /**
     * Stays at -1 until a caller sets it; every row receives it alongside its own position.
     */
    private var mUpcomingPosition = -1

    fun setUpcomingPosition(upcomingPosition: Int) {
        mUpcomingPosition = upcomingPosition
    }

    fun setTaskList(it: List<FollowupTaskModel>, upcomingPosition: Int) {
        mFollowUpList = it
        mUpcomingPosition = upcomingPosition
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_schedule_task, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.tableFollowup = getItem(position)
        holder.binding.position = position
        holder.binding.upcomingPosition = mUpcomingPosition
        holder.binding.isMultipleUser = isMultipleUser
        // The login user name is read from app preferences again on every bind.
        holder.binding.loginUserName = Singleton.getAppPrefInstance(holder.binding.root.context).userName

        // Index 0 holds the creator's name, index 1 its text colour
        val createdByWithColor = Utils.fetchCreatedByForTaskDeals(context, isMultipleUser, getItem(position).username, userList)
        val createdBy = createdByWithColor[0] as String?
        if (createdBy.isNullOrBlank()) {
            holder.binding.tvCreatedBy.visibility = View.GONE
        } else {
            holder.binding.tvCreatedBy.visibility = View.VISIBLE
            holder.binding.tvCreatedBy.text = createdBy
            holder.binding.tvCreatedBy.setTextColor(createdByWithColor[1] as Int)
        }

        holder.binding.csLayout.setOnClickListener {
            // Looks up the item when tapped, using the holder's current adapter position.
            val currentPosition = holder.bindingAdapterPosition
            // The position is read when the tap happens, so it stays correct after items move
            // without a rebind. NO_POSITION means the holder has no current item, and the tap is
            // dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(getItem(currentPosition))
            }
        }

        holder.binding.imgViewEdit.setOnClickListener {
            // This uses the same click-time position lookup as the row tap, for the edit icon.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onEditIconClick(getItem(currentPosition))
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(tableFollowup: FollowupTaskModel)
        fun onEditIconClick(tableFollowup: FollowupTaskModel)
    }

    class ViewHolder(var binding: AdapterScheduleTaskBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TaskDiffCallBack : DiffUtil.ItemCallback<FollowupTaskModel>() {
        override fun areItemsTheSame(
            oldItem: FollowupTaskModel,
            newItem: FollowupTaskModel
        ): Boolean {
            // The same followupId marks the same task, so DiffUtil can update or move that row
            // instead of removing it and inserting a new one.
            return oldItem.followupId == newItem.followupId
        }

        override fun areContentsTheSame(
            oldItem: FollowupTaskModel,
            newItem: FollowupTaskModel
        ): Boolean {
            // FollowupTaskModel.equals decides whether a matched row has to be rebound.
            return oldItem == newItem
        }

    }
}
