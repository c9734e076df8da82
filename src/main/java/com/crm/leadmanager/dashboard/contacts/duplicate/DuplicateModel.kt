/*
 * Holds a phone, an email and a duplicate count as nullable strings, and makes them Parcelable by
 * writing and reading the three fields in one fixed order.
 */
package com.crm.leadmanager.dashboard.contacts.duplicate

import android.os.Parcel
import android.os.Parcelable

data class DuplicateModel(var phone: String? = "", var email: String? = "", var duplicate_count: String? = "") :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(duplicate_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DuplicateModel> {
        override fun createFromParcel(parcel: Parcel): DuplicateModel {
            // Reads must match the writeToParcel order of phone, email, count; reordering either
            // side would silently swap values.
            return DuplicateModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DuplicateModel?> {
            return arrayOfNulls(size)
        }
    }
}
