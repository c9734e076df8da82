/*
 * Shows the notifications kept in preferences as a list. onCreate registers this activity as the
 * view model's listener and asks it to read, and the view model calls back setAdapter with the
 * parsed items. Tapping a row opens that item's click action using the same rules as
 * NotificationHandler's FCM branch.
 */
package com.crm.leadmanager.notifications.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityNotificationListBinding
import com.crm.leadmanager.model.NotificationData
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show

class NotificationListActivity : BaseActivity(), NotificationListener, NotificationsAdapter.OnItemClickListener {
    private lateinit var binding: ActivityNotificationListBinding
    private lateinit var viewModel: NotificationListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_list)
        viewModel = ViewModelProviders.of(this).get(NotificationListViewModel::class.java)
        binding.activity = this

        // The listener must be assigned before readNotification, because the list is delivered
        // only through this callback; without it the screen stays blank.
        viewModel.notificationListener = this

        viewModel.readNotification()
    }

    /**
     * A new layout manager and adapter are installed on each call rather than updating the
     * existing ones. An empty list switches on the empty-state view.
     */
    override fun setAdapter(data: ArrayList<NotificationData>) {
        setEmptyView(data.isEmpty())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = NotificationsAdapter(this, data, this)
        binding.recyclerView.adapter = adapter
    }

    override fun onItemClicked(position: Int, notificationData: NotificationData) {
        handleFcmNotification(notificationData.clickAction)
    }

    override fun setEmptyView(showView: Boolean) {
        if (showView) {
            binding.incEmptyViewNotification.tvTitle.text = "Empty Notification!"
            binding.incEmptyViewNotification.tvDescription.text = ""
            show(binding.incEmptyViewNotification.emptyView)
        } else {
            hide(binding.incEmptyViewNotification.emptyView)
        }
    }

    /**
     * A click action containing "http" in any letter case opens as a URI. Any other value starts
     * the class at packageName + "." + action. A null action is ignored, and start failures are
     * only printed.
     */
    private fun handleFcmNotification(clickAction: String?) {
        if (clickAction != null) {
            if (clickAction.contains("http", true)) {
                try {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(clickAction)
                    startActivity(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    val intent = Intent()
                    intent.setClassName(this, "$packageName.$clickAction")
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
