/*
 * Shows the app's users in a RecyclerView and lets an admin open AddUserActivity from it. onCreate
 * binds the layout and builds a UserListViewModel. For a non-admin it hides the add button; for an
 * admin it shows the maximum user limit, read from an AddUserViewModel. It then calls observeUser,
 * and each list the view model's LiveData delivers goes to setAdapter. Row taps come back through
 * onItemClicked, which does nothing for non-admin viewers or for admin rows.
 */
package com.crm.leadmanager.multiuser

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityUserListBinding
import com.crm.leadmanager.multiuser.adduser.AddUserActivity
import com.crm.leadmanager.multiuser.adduser.AddUserViewModel
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton

class UserListActivity : BaseActivity(), UserListListener, UserListAdapter.OnItemClickListener {
    private lateinit var binding: ActivityUserListBinding
    private lateinit var viewModel: UserListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_list)
        // Exposes this activity to the layout's data-binding expressions.
        binding.activity = this
        // The factory's create builds a new instance on every onCreate, rather than one kept in
        // this activity's ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(UserListViewModel::class.java)

        if (!Singleton.getAppPrefInstance(this).isAdmin()) {
            // hide FAB button
            binding.fabBtnAddUser.hide()
        } else {
            // This AddUserViewModel instance is used only to read the limit and is not kept.
            val maxUserLimit =
                ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(AddUserViewModel::class.java).getMaxUserLimit()
            binding.tvMaxUserLimit.visibility = View.VISIBLE
            binding.tvMaxUserLimit.text = getString(R.string.max_user_limit_title, maxUserLimit)
        }
        observeUser()
    }

    override fun observeUser() {
        // The getter runs a new repository query on each access, so this takes one LiveData. If it
        // is null, nothing is observed and the list stays empty.
        viewModel.userList?.observe(this) { userList: List<TableUserManagement> -> setAdapter(userList) }
    }

    override fun setAdapter(userList: List<TableUserManagement>) {
        // Each emission installs a new layout manager and a new adapter built from the full list,
        // instead of updating the existing adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = UserListAdapter(this, userList, this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * The role is matched as a case-insensitive string, so a role of "Admin" or "ADMIN" is also
     * skipped.
     */
    override fun onItemClicked(position: Int, tableUserManagement: TableUserManagement) {
        if (!Singleton.getAppPrefInstance(this).isAdmin()) {
            return
        }

        // don't open admin user
        if ("admin".equals(tableUserManagement.role, ignoreCase = true)) {
            return
        }

        MixPanelUtils.track(application, "onUserListClicked")
        val i = Intent(this, AddUserActivity::class.java)
        // Passes the row's id under the key arg_user_id; addUser starts the same activity without
        // this extra.
        i.putExtra("arg_user_id", tableUserManagement.id)
        startActivity(i)
    }

    /**
     * Has no admin check of its own; for non-admins, onCreate hides the add button instead.
     */
    fun addUser() {
        // for analytics
        MixPanelUtils.track(this, "addUserPlusButtonClicked")
        val intent = Intent(this, AddUserActivity::class.java)
        startActivity(intent)
    }
}
