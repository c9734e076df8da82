/*
 * Builds an HTML-tagged confirmation message and a positive-button label from the two sorted
 * lists. Both results go into shared Ref holders that the caller reads after run returns.
 */
package com.crm.leadmanager.dashboard.contacts

import com.crm.leadmanager.R
import com.crm.leadmanager.model.ContactsModel
import kotlin.jvm.internal.Ref

internal class ContactsDeleteMessageBuilder(
    private val canNotDeleteList: ArrayList<ContactsModel>,
    private val message: Ref.ObjectRef<String>,
    private val fragment: ContactsFragment,
    private val canDeleteList: ArrayList<ContactsModel>,
    private val positiveText: Ref.ObjectRef<String>,
) {
    fun run() {
        if (canNotDeleteList.size > 0) {
            // This line assigns rather than appends, so any earlier text in the holder is
            // replaced. With no blocked contacts, the block below appends to the caller's initial
            // value instead.
            message.element = fragment.getString(R.string.more_contact_not_delete, canNotDeleteList.size) + "<br>"
            canNotDeleteList.forEach {
                message.element += "<b>${it.cust_name}</b>, "
            }
            message.element += "<br><br>"
        }
        if (canDeleteList.size > 0) {
            positiveText.element = fragment.getString(R.string.delete)
            message.element += fragment.getString(R.string.will_be_delete, canDeleteList.size) + "<br>"
            canDeleteList.forEach {
                message.element += "<b>${it.cust_name}</b>, "
            }
        }
    }
}
