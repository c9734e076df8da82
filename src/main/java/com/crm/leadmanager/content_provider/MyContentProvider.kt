/*
 * Exposes the app's customer (lead) table to other apps through a ContentProvider: listing leads,
 * looking up contact details by phone number, inserting a lead, and deleting or updating one by
 * id. query and insert choose their action by comparing the whole Uri with the companion
 * constants. delete and update go through the UriMatcher and read the row id from the URI's last
 * segment. Insert, delete and update each call notifyChange, so cursors registered with
 * setNotificationUri can refresh. Inserted and updated rows are built by fromContentValues from
 * three columns plus values taken from app preferences.
 */
package com.crm.leadmanager.content_provider

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import androidx.core.net.toUri
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

class MyContentProvider : ContentProvider() {

    // Built per call: the provider starts before the app opens a company, and the company (so the
    // database) may change while it lives.
    val appDatabaseRepository: AppDatabaseRepository get() = AppDatabaseRepository(context)


    companion object {
        const val AUTHORITY = "com.crm.leadmanager.provider"

        const val TABLE_NAME = "customer"
        val URI_LEADS: Uri = Uri.parse("content://$AUTHORITY/$TABLE_NAME")

        var CONTENT_URI_CONTACT_DETAILS_BY_PHONE_NUMBER: Uri =
            "content://$AUTHORITY/contact_details_by_phone_number".toUri()

        var CONTENT_URI_INSERT_LEAD: Uri =
            "content://$AUTHORITY/insert_lead".toUri()

        // UriMatcher codes
        private const val LEADS = 1
    }

    // UriMatcher instance to determine the request type
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        // '#' matches a numeric segment, so both customer and customer/<id> map to LEADS.
        addURI(AUTHORITY, TABLE_NAME, LEADS)
        addURI(AUTHORITY, "$TABLE_NAME/#", LEADS)
    }

    /**
     * There is nothing to open here because the repository is created on each access. Returning
     * true marks the provider as loaded.
     */
    override fun onCreate(): Boolean {
        return true
    }


    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {

        // Matches by Uri equality, so a URI with extra segments or a query string falls to the
        // else branch and throws.
        return when (uri) {
            URI_LEADS -> {
                val cursor = appDatabaseRepository.getLeadsAsCursor()
                cursor?.setNotificationUri(context!!.contentResolver, uri)
                cursor
            }
            CONTENT_URI_CONTACT_DETAILS_BY_PHONE_NUMBER -> { //return contact details by phone number.
                // The phone number is the first selection argument. With no arguments, the lookup
                // uses an empty string.
                val cursor =
                    appDatabaseRepository.getContactsByNumberForContentProvider(
                        selectionArgs?.get(
                            0
                        ) ?: ""
                    )
                cursor?.setNotificationUri(context!!.contentResolver, uri)
                cursor
            }
            else -> {
                throw IllegalArgumentException("Unknown URI: $uri")
            }
        }
    }


    override fun getType(uri: Uri): String? {
        return when (uri) {
            URI_LEADS -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$TABLE_NAME"
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        when {
            uri == CONTENT_URI_INSERT_LEAD -> {
                // Premium users insert without a limit. Others may insert only while the customer
                // count from GlobalDatabaseRepository is below 50, and a null count is taken as 0.
                // At 49 the insert proceeds; at 50 the method falls through and throws
                // IllegalArgumentException.
                if (Singleton.getAppPrefInstance(context!!).isPremium) {//if premium user, allow insert
                    return insertContact(uri, values)
                }
                else{//if not premium user, check if contact count is less than 50
                    val globalDatabaseRepository = GlobalDatabaseRepository(context!!)
                    if((globalDatabaseRepository.getCustomerCount() ?: 0) < 50){
                        return insertContact(uri, values)
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
        throw IllegalArgumentException("Unknown URI: $uri")
    }

    /**
     * Returns the request URI with the new row id appended, e.g. insert_lead/17 for id 17.
     * insertCustomer must return a non-null id.
     */
    fun insertContact(uri: Uri, values: ContentValues?): Uri {
        val lead = appDatabaseRepository.insertCustomer(fromContentValues(values))
        context!!.contentResolver.notifyChange(uri, null)
        return ContentUris.withAppendedId(uri, lead!!.toLong())
    }


    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val id: Int
        when (uriMatcher.match(uri)) {
            LEADS -> {
                // parseId reads the last path segment as a number, so customer/12 deletes id 12.
                id = ContentUris.parseId(uri).toInt()
                val deleteCount = appDatabaseRepository.deleteCustomer(id) ?: 0
                context!!.contentResolver.notifyChange(uri, null)
                return deleteCount
            }
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {

        when (uriMatcher.match(uri)) {
            LEADS -> {
                // The row comes from a record rebuilt from values and the id in the URI, and
                // selection and selectionArgs are not used.
                val deleteCount = appDatabaseRepository.updateCustomer(fromContentValues(values)
                    .apply { custId = ContentUris.parseId(uri).toInt() })
                    ?: 0
                context!!.contentResolver.notifyChange(uri, null)
                return deleteCount
            }
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    /**
     * Reads only cust_name, cust_phone and cust_status, each defaulting to an empty string when
     * absent or when values is null. The other columns are fixed (visit count 1, lat 0.0, two
     * zeros) or null. App preferences must hold a key and a user name, since both are asserted
     * non-null. Time and date both get the current Unix epoch timestamp.
     */
    private fun fromContentValues(values: ContentValues?): TableCustomer {
        val regNo = Singleton.getAppPrefInstance(context!!).key!!
        val userName =
            Singleton.getAppPrefInstance(context!!).userName!!
        val custName = values?.getAsString("cust_name") ?: ""
        val custPhone = values?.getAsString("cust_phone") ?: ""
        val custStatus = values?.getAsString("cust_status") ?: ""
        val currentTime = DateUtils.unixEpochTimeStamp
        val currentDate = DateUtils.unixEpochTimeStamp
        val time_stamp = Utils.getUniqueRowId(context!!)
        val visit_count = 1
        val lat = 0.0
        return TableCustomer(
            regNo,
            userName,
            custName,
            custPhone,
            null,
            null,
            null,
            custStatus,
            null,
            null,
            null,
            currentTime,
            currentDate,
            visit_count,
            0,
            null,
            0,
            time_stamp,
            null,
            null,
            lat,
            null,
            null,
            null,
            null,
            null
        )
    }
}
