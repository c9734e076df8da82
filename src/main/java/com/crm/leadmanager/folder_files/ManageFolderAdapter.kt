/*
 * RecyclerView adapter that lists folder and file rows from a list given at construction and binds
 * each row through data binding. The admin flag and the login user name are read once from app
 * preferences in the constructor and decide, per row, whether the more icon shows. setAllUser
 * supplies the users used to resolve each row's creator name and colour. It triggers no redraw, so
 * only rows bound afterwards use them. Row and icon taps go to Callback with the position and the
 * row.
 */
package com.crm.leadmanager.folder_files

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterManageFolderBinding
import com.crm.leadmanager.roomdatabase.TableFolderFiles
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

/**
 * Rows can only be bound on instances built through the secondary constructor, because
 * onBindViewHolder dereferences mContext with !!.
 */
class ManageFolderAdapter() : RecyclerView.Adapter<ManageFolderAdapter.ViewHolder>() {
    var mContext: Context? = null
    var mListType: List<TableFolderFiles>? = null
    private var userList: List<TableUserManagement>? = null
    var mCallback: Callback? = null
    private var isAdmin = false
    private var loginUserName: String = ""

    constructor(context: Context, list: List<TableFolderFiles>, callback: Callback) : this() {
        this.mContext = context
        this.mListType = list
        this.mCallback = callback
        this.isAdmin = Singleton.getAppPrefInstance(context).isAdmin
        loginUserName = Singleton.getAppPrefInstance(context).userName.orEmpty()
    }

    fun setAllUser(users: List<TableUserManagement>?) {
        userList = users
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterManageFolderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context
            ), R.layout.adapter_manage_folder, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so binding is never attempted.
        return mListType?.size ?: 0
    }

    /**
     * Returns the same list as mListType, unfiltered.
     */
    val selectedData: List<TableFolderFiles>?
        get() = mListType

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: TableFolderFiles? =
            mListType?.get(position)
        holder.binding.tableFolderFiles = data

        // detail[0] is the creator's display name, detail[1] its text colour
        val detail = Utils.fetchCreatedByFolderFiles(mContext!!, true, data!!.username, userList)
        // A null or blank name hides the label with GONE, so it takes no space, and the colour in
        // detail[1] is read only when a name exists.
        if (!(detail[0] as String?).isNullOrBlank()) {
            holder.binding.tvCreatedBy.visibility = View.VISIBLE
            holder.binding.tvCreatedBy.text = detail[0] as String?
            holder.binding.tvCreatedBy.setTextColor(detail[1] as Int)
        } else {
            holder.binding.tvCreatedBy.visibility = View.GONE
        }

        // Admins see the icon on every row; others see it only where the creator matches their
        // login name ignoring case, so "admin" matches "Admin".
        if (isAdmin || loginUserName.equals(data.username, ignoreCase = true)) {
            holder.binding.imageViewMore.visibility = View.VISIBLE
        } else {
            holder.binding.imageViewMore.visibility = View.GONE
        }

        // Both listeners report the position captured when this row was last bound.
        holder.binding.imageViewMore.setOnClickListener {
            mCallback?.onItemMoreIconClicked(
                position, data
            )
        }
        holder.binding.root.setOnClickListener {
            mCallback?.onItemClicked(
                position, data
            )
        }
    }

    class ViewHolder(var binding: AdapterManageFolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface Callback {
        fun onItemClicked(position: Int, folderFiles: TableFolderFiles)
        fun onItemMoreIconClicked(position: Int, folderFiles: TableFolderFiles)
    }
}
