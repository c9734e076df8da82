/*
 * Turns a list of TableUserManagement rows into user-list row views and passes row taps to a
 * listener. The secondary constructor sets the context, list and listener. With the no-arg
 * constructor all three stay null, and getItemCount then reports zero. onBindViewHolder puts the
 * row on the binding and works out a display name. It also maps the row's role and remarks code to
 * a permission label and an active-status text and colour.
 */
package com.crm.leadmanager.multiuser

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterUserListBinding
import com.crm.leadmanager.roomdatabase.TableUserManagement

class UserListAdapter : RecyclerView.Adapter<UserListAdapter.ViewHolder> {
    class ViewHolder (var binding: AdapterUserListBinding) : RecyclerView.ViewHolder(binding.root)

    var mContext: Context? = null
    var mUserList: List<TableUserManagement>? = null
    var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClicked(position: Int, tableUserManagement: TableUserManagement)
    }

    constructor()

    constructor(context: Context, list: List<TableUserManagement>, onItemClickListener: OnItemClickListener) : this() {
        this.mContext = context
        this.mUserList = list
        this.mOnItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterUserListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_user_list,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Returning zero for a null list means onBindViewHolder, which force-unwraps the list, is
        // never asked to bind it.
        return if (mUserList != null) mUserList!!.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.userManagement = mUserList!![position]
        var displayName = mUserList!![position].displayName
        // When displayName is null or blank, the name falls back to the part of username before
        // its first "@".
        if (displayName.isNullOrBlank()) {
            displayName = mUserList!![position].username.substring(
                0,
                mUserList!![position].username.indexOf("@")
            )
        }
        holder.binding.tvDisplayName.text = displayName

        // Admin rows hide the permission label. The status text and colour are not set in this
        // branch.
        if ("admin".equals(mUserList!![position].role, ignoreCase = true)) {
            holder.binding.tvPermission.visibility = View.GONE
        } else {
            holder.binding.tvPermission.visibility = View.VISIBLE
            // remarks is compared as an exact string. "0" means no permission, shown as inactive
            // in black. "1" means all leads and "2" means only his leads, both shown as active in
            // green.
            if (mUserList!![position].remarks == "0") {
                holder.binding.tvPermission.text = mContext?.getString(R.string.permission_is,
                    mContext?.getString(R.string.permission_none)).toString()
                holder.binding.tvActiveStatus.text = mContext?.getString(R.string.inactive)
                holder.binding.tvActiveStatus.setTextColor(ContextCompat.getColor(mContext!!, R.color.black))
            } else if (mUserList!![position].remarks == "1") {
                holder.binding.tvPermission.text = mContext?.getString(R.string.permission_is,
                    mContext?.getString(R.string.permission_all_lead)).toString()
                holder.binding.tvActiveStatus.text = mContext?.getString(R.string.active)
                holder.binding.tvActiveStatus.setTextColor(ContextCompat.getColor(mContext!!, R.color.green))
            } else if (mUserList!![position].remarks == "2") {
                holder.binding.tvPermission.text = mContext?.getString(R.string.permission_is,
                    mContext?.getString(R.string.permission_only_his_leads)).toString()
                holder.binding.tvActiveStatus.text = mContext?.getString(R.string.active)
                holder.binding.tvActiveStatus.setTextColor(ContextCompat.getColor(mContext!!, R.color.green))
            } else {
                // Any other remarks value, including null, blanks both texts and leaves the status
                // colour as it was.
                holder.binding.tvPermission.text = ""
                holder.binding.tvActiveStatus.text = ""
            }
        }

        // The lambda captures the position given at bind time. A null listener makes the tap a
        // no-op.
        holder.binding.rootLayout.setOnClickListener { view: View? ->
            if (mOnItemClickListener != null) mOnItemClickListener!!.onItemClicked(position, mUserList!![position])
        }
    }
}
