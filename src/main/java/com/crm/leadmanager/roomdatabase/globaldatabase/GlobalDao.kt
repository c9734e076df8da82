/*
 * Room access to two tables: the companies list, readable either as observable LiveData or as a
 * direct list, and a one-row counter table whose row is always addressed as id 1. Company writes
 * go through REPLACE strategies, so writing a key that already exists overwrites that row.
 */
package com.crm.leadmanager.roomdatabase.globaldatabase

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface GlobalDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tableCompany: TableCompany)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCompany(tableCompany: TableCompany)

    @Delete
    fun deleteCompany(tableCompany: TableCompany)

    /**
     * Highest id first, so the newest rows lead the list.
     */
    @Query("SELECT * FROM companies ORDER BY id DESC")
    fun getCompanies():LiveData<List<TableCompany>>

    @Query("SELECT * FROM companies ORDER BY id DESC")
    fun getCompaniesWithoutObserver():List<TableCompany>

    /**
     * Returns null when no company has this key.
     */
    @Query("SELECT * FROM companies WHERE company_key =:key")
    fun getCompany(key:String):TableCompany?

    @Query("SELECT customerCount FROM tableTransactionCount WHERE id=1")
    fun getCustomerCount():Int?

    @Query("SELECT EXISTS (SELECT 1 FROM companies WHERE company_key = :key)")
    fun isCompanyDownloaded(key: String): Boolean

    /**
     * Only touches the row with id 1; if that row was never inserted, nothing is updated and the
     * count stays absent.
     */
    @Query("UPDATE tableTransactionCount SET customerCount = customerCount + :incrementValue WHERE id = 1")
    fun incrementCustomerCount(incrementValue: Int)

    /**
     * Emits again whenever the counter table changes, and emits null while the row with id 1 does
     * not exist.
     */
    @Query("SELECT customerCount FROM tableTransactionCount WHERE id=1")
    fun getContactCount(): LiveData<Int?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCustomerCount(transactionCount: TableTransactionCount)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCustomerCount(transactionCount: TableTransactionCount)
}
