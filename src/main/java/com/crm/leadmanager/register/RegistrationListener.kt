/*
 * Callbacks the registration screen implements for messages, field errors, progress, string lookup
 * and navigation after success.
 */
package com.crm.leadmanager.register

interface RegistrationListener {
    fun toastMessage(any: Any)
    fun alertMessage(any: Any)
    fun startActivity(key: String)
    fun setBusinessNameError(any: Any)
    fun setEmailError(any: Any)
    fun setCityError(any: Any)
    fun hideProgress()
    fun showProgress()
    fun getTextString(id: Int):String
}
