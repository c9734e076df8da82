/*
 * Contract for subscribing to the user list and showing each list delivered.
 */
package com.crm.leadmanager.multiuser

import com.crm.leadmanager.roomdatabase.TableUserManagement

interface UserListListener {
    fun observeUser()

    fun setAdapter(userList: List<TableUserManagement>)
}
