/*
 * Carries one Facebook page's access tokens, name, id, expiry and active flag between Android
 * components through a Parcel. writeToParcel writes the six fields in a fixed order, and Creator
 * reads them back in that same order, so both must change together.
 */
package com.crm.leadmanager.model

import android.os.Parcel
import android.os.Parcelable

data class FacebookPageModel(
    var pageAccessToken: String, var userAccessToken: String,
    var name: String, var id: String,
    var expiryDate : Long, var isActive:Boolean
    ) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pageAccessToken)
        out.writeString(userAccessToken)
        out.writeString(name)
        out.writeString(id)
        out.writeLong(expiryDate)
        // Parcel is written here without a boolean, so the flag goes as 1 or 0 and is read back as
        // true for any nonzero int.
        out.writeInt(if (isActive)1 else 0)
    }

    class Creator : Parcelable.Creator<FacebookPageModel> {
        override fun createFromParcel(parcel: Parcel): FacebookPageModel {
            return FacebookPageModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<FacebookPageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookPageModel> = Creator()
    }
}
