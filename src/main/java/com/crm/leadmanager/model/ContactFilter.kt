/*
 * Holds a set of optional contact filter criteria plus a sort-direction flag, and lets Android
 * pass it between components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order, because a Parcel carries no field names. Each nullable Double
 * is stored as an int presence marker, then the value only when present. CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.crm.leadmanager.model

import android.os.Parcel
import android.os.Parcelable

data class ContactFilter(
    var filterCreateBy:String?,
    var filterAssignLead:String?,
    var filterStatus:String?,
    var filterLeadSource:String?,
    var filterProduct:String?,
    var filterCountry:String?,
    var filterDetail1Selection:String?,
    var filterDetail1Value:Double?,
    var filterDetail1StartValue:Double?,
    var filterDetail1EndValue:Double?,
    var filterPropertyType:String?,
    var filterInterestedIn:String?,
    var filterBedroom:String?,
    var filterConstructionStatus:String?,
    var filterFurnishing:String?,
    var ascOrder:Boolean = false
): Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. A marker of 0 yields null and reads no
     * double, so a null start value consumes one int only.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterCreateBy)
        parcel.writeString(filterAssignLead)
        parcel.writeString(filterStatus)
        parcel.writeString(filterLeadSource)
        parcel.writeString(filterProduct)
        parcel.writeString(filterCountry)
        parcel.writeString(filterDetail1Selection)
        // The marker keeps null distinct from any stored number, including 0.0.
        if (filterDetail1Value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(filterDetail1Value!!)
        }
        if (filterDetail1StartValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(filterDetail1StartValue!!)
        }
        if (filterDetail1EndValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(filterDetail1EndValue!!)
        }
        parcel.writeString(filterPropertyType)
        parcel.writeString(filterInterestedIn)
        parcel.writeString(filterBedroom)
        parcel.writeString(filterConstructionStatus)
        parcel.writeString(filterFurnishing)
        // The reader treats any nonzero int as true.
        parcel.writeInt(if (ascOrder) 1 else 0)
    }

    /**
     * Returns 0 because the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable contract requires a static CREATOR field, and naming the companion
     * object CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<ContactFilter> {
        override fun createFromParcel(parcel: Parcel): ContactFilter {
            return ContactFilter(parcel)
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<ContactFilter?> {
            return arrayOfNulls(size)
        }
    }
}
