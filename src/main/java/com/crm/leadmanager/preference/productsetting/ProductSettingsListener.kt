/*
 * Progress and message callbacks that ProductSettingActivity implements during saving.
 */
package com.crm.leadmanager.preference.productsetting

interface ProductSettingsListener {

    fun hideProgress()
    fun showProgress()
    fun toastMessage(any: Any)

}
