/*
 * Callbacks a profile screen implements so that profile logic can show progress, toasts and field
 * errors and can look up string resources.
 */
package com.crm.leadmanager.myprofile

interface ProfileListener {
    fun showProgress()

    fun hideProgress()

    fun finishActivity()

    fun showTostMessage(msg: Any)

    fun setBusinessNameError(msg: Any)

    fun setEmailError(msg: Any)

    fun setCityError(msg: Any)

    fun initData()

    fun getTextString(id: Int): String
}
