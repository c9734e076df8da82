package com.crm.leadmanager.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One phone-book contact offered for import. Utils.getContacts fills id and name,
 * ImportContactsViewModel.getContactInfo adds the phone number and e-mail, and the list toggles
 * isSelected. Parcelable so a picked contact can go back to AddContactActivity as a result extra.
 */
@Parcelize
class PhoneContact(
    var id: Long = 0,
    var name: String? = null,
    var phoneNumber: String? = null,
    var email: String? = null,
    var isSelected: Boolean = false
) : Parcelable
