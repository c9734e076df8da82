/*
 * Callback contract that an add-user screen implements for progress, toast messages and closing
 * itself.
 */
package com.crm.leadmanager.multiuser.adduser

interface AddUserListener {
    fun showProgress()

    fun hideProgress()

    fun finishActivity()

    fun toastMessage(msg: Any)
}
