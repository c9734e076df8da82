/*
 * Carries one contact record with derived display fields, and lets Android pass it between
 * components as a Parcelable. Construction runs init, which fills the alphabet name and the
 * formatted follow-up and creation-time fields through Utils and DateUtils. writeToParcel writes
 * the constructor fields in declaration order, with presence flags ahead of the nullable Int and
 * Double, and the Parcel constructor reads them back in that same order. CREATOR calls that
 * constructor, so init rebuilds the derived fields on the receiving side instead of sending them.
 */
package com.crm.leadmanager.model

import android.os.Parcel
import android.os.Parcelable
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Utils

data class ContactsModel(
    var cust_id: Int,
    var server_cust_id: Int,
    var username: String,
    var cust_name: String,
    var cust_status: String?,
    var cust_lead_source: String?,
    var cust_email: String?,
    var cust_phone: String?,
    var cust_address: String?,
    var cust_notes: String?,
    var cust_create_time :Int,
    var deals_shared: Int,
    var followup_reminder_date: Int?,
    var assign_to: String?,
    var product: String?,
    var country: String?,
    var detail1: Double?,
    var detail2: String?,
    var detail3: String?,
    var detail4: String?,
    var detail5: String?,
    var detail6: String?,
) : Parcelable {
    /**
     * These are set only once, in init, from the constructor values, so later reassigning
     * cust_name, followup_reminder_date or cust_create_time leaves them stale.
     */
    var alphabetName : String ?
    var  followupDateTimeFormat: String ?
    var followupcolor: Int?
    var  customerCreateTimeFormat: String ?
    init {
        alphabetName =Utils.getAlphabetName(cust_name)
        followupDateTimeFormat=DateUtils.getFollowupDateTime(followup_reminder_date)
        followupcolor=DateUtils.getFollowupColor(followup_reminder_date)
        customerCreateTimeFormat=DateUtils.getDateTime(cust_create_time)
    }


    /**
     * Declared outside the constructor, so it is left out of data-class equals, hashCode and copy
     * and is never parcelled; a rebuilt instance starts as false.
     */
    var isSelected : Boolean ?=false

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * The write order must match the Parcel constructor's read order exactly, because adding or
     * moving a field on one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cust_id)
        parcel.writeInt(server_cust_id)
        parcel.writeString(username)
        parcel.writeString(cust_name)
        parcel.writeString(cust_status)
        parcel.writeString(cust_lead_source)
        parcel.writeString(cust_email)
        parcel.writeString(cust_phone)
        parcel.writeString(cust_address)
        parcel.writeString(cust_notes)
        parcel.writeInt(cust_create_time)
        parcel.writeInt(deals_shared)
        // The local copy allows a smart cast of the mutable property; for example, null writes
        // just 0, while 5 writes 1 and then 5.
        val followupReminderDate = followup_reminder_date
        if (followupReminderDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(followupReminderDate)
        }
        parcel.writeString(assign_to)
        parcel.writeString(product)
        parcel.writeString(country)
        // The flag is written as an Int, and the reader checks it before calling readDouble.
        val detail1Value = detail1
        if (detail1Value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(detail1Value)
        }
        parcel.writeString(detail2)
        parcel.writeString(detail3)
        parcel.writeString(detail4)
        parcel.writeString(detail5)
        parcel.writeString(detail6)
    }

    /**
     * Zero means no file descriptors are in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static field named CREATOR, which this named companion provides.
     */
    companion object CREATOR : Parcelable.Creator<ContactsModel> {
        override fun createFromParcel(parcel: Parcel): ContactsModel {
            return ContactsModel(parcel)
        }

        /**
         * The array is filled with nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<ContactsModel?> {
            return arrayOfNulls(size)
        }
    }
}
