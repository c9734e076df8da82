/*
 * Holds one process-wide Room database file, global.db, at schema version 3, with the companies
 * and counter tables. getDatabase builds it lazily once and hands back the shared instance.
 * destroyInstance closes it and clears the reference, so the next getDatabase call opens a fresh
 * one. The migrations carry older files up to version 3 by adding columns to companies.
 */
package com.crm.leadmanager.roomdatabase.globaldatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [TableCompany::class, TableTransactionCount::class], version = 3)
abstract class GlobalDatabase : RoomDatabase() {
    abstract fun globalDao(): GlobalDao
    companion object {
        /**
         * Volatile makes a write here visible to other threads, which the unlocked first check in
         * getDatabase relies on.
         */
        @Volatile
        var INSTANCE: GlobalDatabase? = null

        /**
         * Added columns are nullable, so existing rows get NULL in them rather than failing the
         * upgrade.
         */
        var MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add remarks column
                database.execSQL("ALTER TABLE companies ADD COLUMN remarks TEXT")

                // Add expiryDate column
                database.execSQL("ALTER TABLE companies ADD COLUMN expiry_date INTEGER")

            }
        }

        var MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add permission column
                database.execSQL("ALTER TABLE companies ADD COLUMN permission TEXT")

            }
        }

        /**
         * The second null check inside the lock stops two racing threads from both building a
         * database. The application context keeps the singleton from holding a shorter-lived
         * context. Main-thread queries are allowed, so DAO calls can run on the UI thread.
         */
        fun getDatabase(context: Context): GlobalDatabase? {
            if (INSTANCE == null) {
                synchronized(GlobalDatabase::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            GlobalDatabase::class.java, "global.db"
                        ).allowMainThreadQueries().setJournalMode(JournalMode.TRUNCATE).addMigrations(MIGRATION_1_2,MIGRATION_2_3)
                            .build()
                    }
                }
            }
            return INSTANCE
        }

        /**
         * Objects that kept a DAO from the old instance still point at the closed database after
         * this.
         */
        fun destroyInstance() {
            if (INSTANCE != null) {
                if (INSTANCE!!.isOpen)
                    INSTANCE!!.close()
            }
            INSTANCE = null
        }
    }


}
