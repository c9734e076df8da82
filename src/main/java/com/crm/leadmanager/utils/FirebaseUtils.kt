/*
 * Writes device-keyed records to the Firebase Realtime Database, using the device's ANDROID_ID as
 * the child key under either CouponApplied or CalenderInfo. Each method gathers values from
 * preferences, the Room repository or Build, puts them into a string map and sends it. Any
 * exception, including the one thrown by context!! when context is null, is caught and recorded to
 * Crashlytics instead of reaching the caller. sendCouponAppliedToFirebase replaces the whole
 * coupon record, while updateCouponAppliedToFirebase changes only its bought flag.
 */
package com.crm.leadmanager.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.crm.leadmanager.model.CalenderModel
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase

class FirebaseUtils {
    companion object{
        fun sendCouponAppliedToFirebase(
            context: Context?,
            appliedCoupon: String?
        ) {
            try {
                val repository = AppDatabaseRepository(context)
                // The profile may be null; the phone read from it falls back to an empty string.
                val businessProfileWithoutLiveData = repository.getBusinessProfileWithoutLiveData()
                val businessPhone = businessProfileWithoutLiveData?.businessPhone
                @SuppressLint("HardwareIds") val android_id =
                    Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID)
                val userName = Singleton.getAppPrefInstance(context).getUserName()
                val appliedTime = DateUtils.getAppliedTime()
                val hashMap: MutableMap<String, String> = HashMap()
                // Each value is replaced by an empty string when null, so the map holds only
                // Strings.
                hashMap["email_id"] = userName ?: ""
                hashMap["applied_time"] = appliedTime ?: ""
                hashMap["applied_coupon"] = appliedCoupon ?: ""
                hashMap["phone"] = businessPhone ?: ""
                // Premium state is read at send time as Yes or No; updateCouponAppliedToFirebase
                // refreshes just this field.
                hashMap["bought"] = if (Singleton.getAppPrefInstance(context).isPremium()) "Yes" else "No"
                val databaseReference = FirebaseDatabase.getInstance().reference
                // setValue replaces any earlier record for this device, so a later applied coupon
                // overwrites the earlier one.
                databaseReference.child("CouponApplied").child(android_id).setValue(hashMap)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        fun updateCouponAppliedToFirebase(context: Context?) {
            try {
                @SuppressLint("HardwareIds") val android_id =
                    Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID)

                val hashMap: MutableMap<String, String> = HashMap()
                hashMap["bought"] = if (Singleton.getAppPrefInstance(context).isPremium()) "Yes" else "No"
                val databaseReference = FirebaseDatabase.getInstance().reference
                // updateChildren merges, leaving the other fields written by
                // sendCouponAppliedToFirebase in place; if no record exists, the node is created
                // with bought alone.
                databaseReference.child("CouponApplied").child(android_id).updateChildren(hashMap)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        fun sendCalenderInfoFirebase(context: Context?, list: ArrayList<CalenderModel>, userName: String?) {
            try {
                @SuppressLint("HardwareIds") val android_id =
                    Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID)
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                val android_version = Build.VERSION.RELEASE
                val hashMap: MutableMap<String, String> = HashMap()
                var calIds = ""
                var calAccountNames = ""
                var calAccountType = ""
                // Joins each field with a trailing separator, e.g. calendars with ids 1 and 2 give
                // "1, 2, ". An empty list sends empty strings.
                for (calender in list) {
                    calIds = calIds + calender.calId + ", "
                    calAccountNames = calAccountNames + calender.accountName + ", "
                    calAccountType = calAccountType + calender.accountType + ", "
                }
                hashMap["cal_id"] = calIds
                hashMap["cal_acc"] = calAccountNames
                hashMap["cal_acc_type"] = calAccountType
                hashMap["user_name"] = userName ?: ""
                hashMap["model"] = model ?: ""
                hashMap["manufacturer"] = manufacturer ?: ""
                hashMap["android_version"] = android_version ?: ""
                val databaseReference = FirebaseDatabase.getInstance().reference
                // Replaces this device's earlier calendar record rather than appending to it.
                databaseReference.child("CalenderInfo").child(android_id).setValue(hashMap)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
