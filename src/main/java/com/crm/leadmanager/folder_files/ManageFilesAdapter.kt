/*
 * Binds folder file records into RecyclerView rows, showing each file's creator label and colour,
 * formatted size and an extension-based icon, and forwarding taps on the row or its more icon to a
 * Callback. The three-argument constructor reads the admin flag and login user name from app
 * preferences once. setAllUser supplies the user list for the creator lookup, so it should be
 * called before rows bind, or a null list is passed to that lookup.
 */
package com.crm.leadmanager.folder_files

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.AdapterManageFilesBinding
import com.crm.leadmanager.roomdatabase.TableFolderFiles
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

/**
 * With the no-argument constructor, mContext stays null, so it must be assigned before any row
 * binds because onBindViewHolder dereferences it with !!.
 */
class ManageFilesAdapter: RecyclerView.Adapter<ManageFilesAdapter.ViewHolder> {
    var mContext: Context? = null
    var mListType: List<TableFolderFiles>? = null
    var mCallback: Callback? = null
    private var isAdmin: Boolean = false
    private var loginUserName: String = ""
    private var userList: List<TableUserManagement>? = null

    fun setAllUser(users: List<TableUserManagement>?) {
        this.userList = users
    }

    constructor()

    constructor(context: Context, listType: List<TableFolderFiles>, callback: Callback) : this() {
        mContext = context
        mListType = listType
        mCallback = callback
        isAdmin = Singleton.getAppPrefInstance(context)!!.isAdmin
        // A null preference name becomes an empty string, so the case-insensitive owner check
        // below always compares against a non-null value.
        loginUserName = Singleton.getAppPrefInstance(context)!!.userName ?: ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding: AdapterManageFilesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_manage_files,
            parent,
            false
        )
        return ViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so no bind happens.
        return mListType?.size ?: 0
    }

    /**
     * Returns the same list reference the adapter displays, not a filtered copy.
     */
    fun getSelectedData(): List<TableFolderFiles>? {
        return mListType
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val mTableFolderFiles = mListType?.get(position)
        holder.binding.tableFolderFiles = mTableFolderFiles

        // The lookup returns a list whose index 0 holds the creator text and index 1 the text
        // colour as an Int; both are cast here.
        val list = Utils.fetchCreatedByFolderFiles(mContext!!, false, mTableFolderFiles!!.username, userList)
        // A null or blank creator hides the label, and the colour is applied only when the label
        // is shown.
        val createdBy = list[0] as String?
        if (!createdBy.isNullOrBlank()) {
            holder.binding.tvCreatedBy.visibility  = View.VISIBLE
            holder.binding.tvCreatedBy.text = createdBy
            holder.binding.tvCreatedBy.setTextColor(list[1] as Int)
        } else {
            holder.binding.tvCreatedBy.visibility = View.GONE
        }

        // A missing size is formatted as 0.
        holder.binding.tvFileSize.text = Utils.formatFileSizeDecimal(mTableFolderFiles.fileSize?.toLong() ?: 0)

       val iconResId = Utils.getIconForFileExtension(mTableFolderFiles.fileName ?: "")
        Glide.with(mContext!!).load(iconResId).into(holder.binding.imageView)

        // Only admins and the file's creator get the more menu
        if(!isAdmin && !loginUserName.equals(mTableFolderFiles.username, true)){
            holder.binding.imageViewMore.visibility = View.GONE
        }
        else{
            holder.binding.imageViewMore.visibility = View.VISIBLE
        }

        // Listeners are reset on every bind and capture the position at bind time.
        holder.binding.imageViewMore.setOnClickListener {
            mCallback?.onItemMoreIconClicked(position, mTableFolderFiles)
        }
        holder.binding.root.setOnClickListener {
            mCallback?.onItemClicked(position, mTableFolderFiles)
        }

    }

    class ViewHolder : RecyclerView.ViewHolder {
        var binding: AdapterManageFilesBinding

        constructor(binding: AdapterManageFilesBinding) : super(binding.root) {
            this.binding = binding
        }
    }

    interface Callback {
        fun onItemClicked(position: Int, folderFiles: TableFolderFiles)
        fun onItemMoreIconClicked(position: Int, folderFiles: TableFolderFiles)
    }
}
