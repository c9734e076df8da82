/*
 * Loads the device's contacts, fills in each contact's phone number and email from the contacts
 * provider, and imports them as customer records into the local database before posting each new
 * record to the server. fetchContact reads the list on the IO dispatcher and publishes it through
 * contactList. insertContact takes a chosen list and calls getContactInfo for each contact. It
 * skips contacts whose phone or email is already stored and stops once a non-premium account
 * reaches 50 leads, counting existing ones. The listener gets showProgress before this work and
 * finishActivity with the new, prior and duplicate counts after it.
 */
package com.crm.leadmanager.importdata.contacts

import android.app.Application
import android.database.Cursor
import android.provider.ContactsContract
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.R
import com.crm.leadmanager.enum_.AdditionalEnum
import com.crm.leadmanager.model.PhoneContact
import com.crm.leadmanager.network.response.ContactResponse
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImportContactsViewModel(application: Application) :
    BaseAndroidViewModel(application) {

    var contactList = MutableLiveData<ArrayList<PhoneContact>>()

    var importContactsListener: ImportContactsListener? = null

    /**
     * Returns the LiveData at once, while its value is set later when the coroutine finishes, so
     * callers must observe it rather than read value straight away.
     */
    fun fetchContact(): MutableLiveData<ArrayList<PhoneContact>> {

        viewModelScope.launch {

            contactList?.value = returnContact()

        }

        return contactList

    }

    /**
     * Reads the stored count from the global repository and falls back to 0 when it is null.
     */
    fun getLeadImportCount(): Int {
        return getGlobalDatabaseRepository().getCustomerCount() ?: 0
    }

    private suspend fun returnContact(): ArrayList<PhoneContact> {

        return withContext(Dispatchers.IO) {

            return@withContext Utils.getContacts(application)
        }

    }

    // Get the contact's phone number and email.
    fun getContactInfo(phoneContact: PhoneContact): PhoneContact {
        // Scans every Data row whose MIME type is email or phone, sorted by contact id, and copies
        // the values of rows matching phoneContact.id into it. A later matching row overwrites an
        // earlier one of the same kind. Any exception ends the scan silently and the contact is
        // returned as filled so far.
        var cursor: Cursor? = null
        try {
            cursor = application.contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.MIMETYPE + "=? OR "
                        + ContactsContract.CommonDataKinds.Phone.MIMETYPE + "=?",
                arrayOf(
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                ),
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " ASC"
            )

            val contactIdColIndex = cursor!!.getColumnIndexOrThrow(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID
            )
            // Phone.NUMBER and Email.ADDRESS both name the same DATA1 column, so this index reads
            // email rows too.
            val dataColIndex = cursor.getColumnIndexOrThrow(
                ContactsContract.CommonDataKinds.Phone.NUMBER
            )

            var hasNextContact = cursor.moveToNext()
            var nextContactId = cursor.getLong(contactIdColIndex)

            // Ascending id order lets the loop stop at the first larger id: for target 7 and rows
            // with ids 3, 7, 7, 9, row 3 is skipped, both rows with id 7 are applied, and the scan
            // stops at 9.
            while (nextContactId <= phoneContact.id && hasNextContact) {

                if (nextContactId == phoneContact.id) {
                    // This record (email or phone) belongs to the contact.
                    try {
                        val contactInfoStr: String? = cursor.getString(dataColIndex)

                        if (contactInfoStr != null && contactInfoStr.indexOf('@') > -1) {
                            phoneContact.email = contactInfoStr
                        } else if (!TextUtils.isEmpty(contactInfoStr)) {
                            phoneContact.phoneNumber = contactInfoStr
                        }
                    } catch (ignored: java.lang.Exception) {
                    }


                }
                hasNextContact = cursor.moveToNext()

                // The id is only read when another row exists; otherwise the false hasNextContact
                // ends the loop.
                if (hasNextContact) {
                    nextContactId = cursor.getLong(contactIdColIndex)
                }
            }
            cursor.close()
        } catch (ignored: Exception) {
        } finally {
            // Covers the exception path, since the close above is only reached when the scan
            // completes.
            cursor?.close()
        }

        return phoneContact
    }

    fun insertContact(contactList: ArrayList<PhoneContact>) {

        var leadCount = getGlobalDatabaseRepository().getCustomerCount() ?: 0
        // importedLeads keeps the count from before the import, so leadCount minus importedLeads
        // is the number added: with 45 existing leads on a non-premium account and 10 new
        // contacts, 5 are inserted, the loop breaks on the sixth, and 5 and 45 are reported.
        val importedLeads = leadCount
        var duplicateLeads = 0

        viewModelScope.launch {

            importContactsListener?.showProgress()

            val ownerId = Singleton.getAppPrefInstance(application).key

            val ownerName = Singleton.getAppPrefInstance(application).userName

            val formatDate = DateUtils.getUnixEpochTimeStamp()

            // Holds only records whose insert returned a positive row id; it drives both the count
            // increment and the upload.
            val customeList: ArrayList<TableCustomer> = ArrayList()

            withContext(Dispatchers.IO) {

                val isPremium = Singleton.getAppPrefInstance(application).isPremium

                // Insert additional data (Imported) for TableCustomer (leadSource)
                val additionalKey: String = application.getString(R.string.imported)

                val additionalTable: TableAdditional
                // Creates the imported lead-source entry only when it is missing, so every
                // imported customer's custLeadSource names an existing entry.
                if (!getAppDatabaseRepository().isRecordExistInAdditionalTable(
                        additionalKey,
                        AdditionalEnum.LEAD_SOURCE.ordinal
                    )
                ) {
                    additionalTable = TableAdditional(
                        key = ownerId!!,
                        name = additionalKey,
                        remarks = AdditionalEnum.LEAD_SOURCE.ordinal,
                        apiUploadStatus = 0,
                        color = null
                    )

                    getAppDatabaseRepository().insertAdditionalTable(additionalTable)
                }


                for (contact in contactList) {

                    // Fills phone and email in place, so the duplicate check below compares the
                    // looked-up values.
                    getContactInfo(contact)

                    if (getAppDatabaseRepository().isContactExist(
                            contact.phoneNumber,
                            contact.email
                        )
                    ) {
                        // Duplicates are counted but do not use up the 50-lead quota, and the loop
                        // goes on.
                        duplicateLeads++
                    } else if (isPremium || leadCount < 50) {

                        leadCount++

                        val custId = Utils.getUniqueRowId(application) + leadCount

                        val status = getApplication<Application>().getString(R.string.status_new_lead)

                        val modelCustomer = TableCustomer(
                            key = ownerId!!,
                            username = ownerName!!,
                            custName = contact.name!!,
                            custPhone = contact.phoneNumber,
                            custEmail = contact.email,
                            custAlternativePhone = null,
                            custAddress = null,
                            custStatus = status,
                            custLeadSource = additionalKey,
                            custRemarks = null,
                            custNotes = null,
                            custCreateTime = formatDate,
                            custUpdateTime = formatDate,
                            apiUploadStatus = 0,
                            assignTo = null,
                            uniqueRowId = custId,
                            product = null,
                            country = null,
                            detail1 = null, detail2 = null, detail3 = null, detail4 = null, detail5 = null, detail6 = null
                        )

                        val id: Long? = getAppDatabaseRepository().insertCustomer(modelCustomer)

                        if (id != null && id > 0) {
                            // Stores the local row id so updateCustomerServerId can find this
                            // record after the upload.
                            modelCustomer.custId = id.toInt()

                            customeList.add(modelCustomer)
                        }

                    } else {
                        // Limitation reached
                        break
                    }

                }

                // Increments by the records actually stored, which can be fewer than leadCount
                // grew by.
                getGlobalDatabaseRepository().incrementCustomerCount(
                    customeList.size
                )

                // Uploads one record at a time. A failed call is printed and skipped, and that
                // record keeps apiUploadStatus 0.
                customeList.forEach {
                    try {
                        val response = addContactApi(it)
                        if (response != null && !response.error) {
                            // Get isAssigned
                            val isAssigned = it.assignTo?.isNotBlank() == true

                            // Links the server's cust_id to the local row.
                            getAppDatabaseRepository().updateCustomerServerId(
                                response.data.cust_id,
                                it.custId,
                                leadAssign = if (isAssigned) 1 else 0  // 1 means true
                            )

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            // Runs after the IO block returns, back on the viewModelScope dispatcher.
            importContactsListener?.finishActivity(
                leadCount - importedLeads,
                importedLeads,
                duplicateLeads
            )
        }
    }

    /**
     * A null result is treated as a failed upload by the caller.
     */
    suspend fun addContactApi(tableCustomer: TableCustomer): ContactResponse? {
        return withContext(Dispatchers.IO) {
            return@withContext getApiRepository().addContact(tableCustomer)
        }
    }
}
