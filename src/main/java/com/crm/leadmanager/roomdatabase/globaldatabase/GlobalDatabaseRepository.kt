/*
 * Thin wrapper that forwards each call to GlobalDao from the shared GlobalDatabase. When built
 * without a context, or with a null one, the DAO stays null. In that case every call does nothing
 * and every getter returns null.
 */
package com.crm.leadmanager.roomdatabase.globaldatabase

import android.content.Context
import androidx.lifecycle.LiveData

class GlobalDatabaseRepository {
    private var globalDao: GlobalDao? = null

    constructor()
    constructor(context: Context?) {
        val db = context?.let { GlobalDatabase.getDatabase(it) }
        if (db != null) {
            globalDao = db.globalDao()
        }
    }

    fun insert(tableCompany: TableCompany) {
        globalDao?.insert(tableCompany)
    }

    /**
     * Goes through the REPLACE insert, so a row with the same key is overwritten and a missing one
     * is added.
     */
    fun update(tableCompany: TableCompany) {
        globalDao?.insert(tableCompany)
    }

    fun getAllCompanies(): LiveData<List<TableCompany>>? {
        return globalDao?.getCompanies()
    }

    fun getCompaniesWithoutObserver(): List<TableCompany>? {
        return globalDao?.getCompaniesWithoutObserver()
    }

    fun getCompany(key: String): TableCompany? {
        return globalDao?.getCompany(key)
    }

    /**
     * Has an effect only after insertCustomerCount has created the row with id 1.
     */
    fun incrementCustomerCount(incrementValue: Int) {
        globalDao?.incrementCustomerCount(incrementValue)
    }

    fun getCustomerCount(): Int? {
        return globalDao?.getCustomerCount()
    }

    fun getContactCount(): LiveData<Int?>? {
        return globalDao?.getContactCount()
    }

    fun insertCustomerCount(transactionCount: TableTransactionCount) {
        globalDao?.insertCustomerCount(transactionCount)
    }

    fun updateCustomerCount(transactionCount: TableTransactionCount) {
        globalDao?.updateCustomerCount(transactionCount)
    }

    /**
     * Closes the database shared by every repository instance, not just this one.
     */
    fun destroyInstance() {
        GlobalDatabase.destroyInstance()
    }

}
