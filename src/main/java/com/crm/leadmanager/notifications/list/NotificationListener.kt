/*
 * Callbacks through which NotificationListViewModel hands its parsed list to the screen.
 */
package com.crm.leadmanager.notifications.list

import com.crm.leadmanager.model.NotificationData

interface NotificationListener {
    fun setAdapter(data: ArrayList<NotificationData>)
    fun setEmptyView(showView: Boolean)
}
