/*
 * Callback contract through which add-contact logic drives its screen: field errors, messages,
 * contact picking, closing with the new customer id, and the hosting Activity.
 */
package com.crm.leadmanager.dashboard.contacts.addcontact

import android.app.Activity

interface AddContactListener {
    fun initData()
    fun setContactNameError(any: Any)
    fun showTostMessage(any: Any?)
    fun startActivityToFetchContact()
    fun setEmailError(any: Any)
    fun finishActivity(newAddedCustid: Int)
    fun getCurrentActivity(): Activity
}
