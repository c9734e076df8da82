/*
 * Defines the Room database over fifteen entity tables and hands out one shared instance, built
 * lazily under a lock, whose file name comes from a key in the app preferences. Callers get the
 * database from getDatabase and reach queries through appDao. destroyInstance closes and forgets
 * that instance, so the next getDatabase opens a file for whatever key is then stored, while
 * clearAllTable empties the open one. The migration objects form an unbroken chain from schema
 * version 1 to 19, each adding columns or tables in place so existing rows survive an upgrade.
 */
package com.crm.leadmanager.roomdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.crm.leadmanager.utils.Singleton

/**
 * A fresh install creates every listed table directly at version 19 and runs no migration, while
 * an upgrade runs the chain below. Any change to an entity therefore needs a version bump and a
 * matching migration, or Room refuses to open an existing file. Because exportSchema is false, no
 * schema JSON is written, and the migrations are the only record of earlier layouts.
 */
@Database(
    entities = [
        TableCustomer::class,
        TableDeletedData::class,
        TableDeals::class,
        TableFollowup::class,
        TableAdditional::class,
        TableUserManagement::class,
        TableBusinessProfile::class,
        TableProduct::class,
        TableProductSettings::class,
        TableSettings::class,
        TableSalesTarget::class,
        TableLocation::class,
        TableMappingColumn::class,
        TableFolderFiles::class,
        TableMultipleTypeData::class], version = 19, exportSchema = false
)
abstract class AppDatabase: RoomDatabase() {

    companion object{
        /**
         * Marked volatile so that a thread seeing a non-null value outside the lock also sees the
         * fully built database; only getDatabase and destroyInstance write it.
         */
        @Volatile var INSTANCE: AppDatabase? = null

        /**
         * Double-checked locking: the outer null test skips the lock once the database exists, and
         * the inner test stops a thread that waited on the lock from building a second instance.
         */
        fun getDatabase(context: Context): AppDatabase? {
            if(INSTANCE == null) {
                synchronized(AppDatabase::class.java) {
                    if(INSTANCE == null) {
                        // The file name follows the stored key, so a key of abc gives abc.db and
                        // each key keeps its own database. The key is read only while building, so
                        // a changed key takes effect only after destroyInstance.
                        val databaseName = Singleton.getAppPrefInstance(context).key + ".db"
                        // Uses the application context so the cached database holds no activity,
                        // and allowMainThreadQueries lets DAO calls run on the UI thread without
                        // Room throwing. Every step must be listed: a device at version 16 runs
                        // 16_17, 17_18 and 18_19 in order, and a gap leaves Room with no upgrade
                        // path, so opening fails.
                        INSTANCE = Room.databaseBuilder(context.applicationContext,
                            AppDatabase::class.java,
                            databaseName)
                            .allowMainThreadQueries()
                            .addMigrations(MIGRATION_1_2,MIGRATION_2_3,MIGRATION_3_4,MIGRATION_4_5,
                                MIGRATION_5_6,MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9,
                                MIGRATION_9_10,MIGRATION_10_11,MIGRATION_11_12, MIGRATION_12_13,
                                MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16,
                                MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19)
                            .build()
                    }
                }
            }
            return INSTANCE
        }

        /**
         * Closes the database if it is still open and drops the cached reference, so the next
         * getDatabase rebuilds it, possibly under a new file name; it does nothing when no
         * instance exists.
         */
        fun destroyInstance() {
            if(INSTANCE != null) {
                if(INSTANCE!!.isOpen) INSTANCE!!.close()
                INSTANCE = null
            }
        }

        /**
         * Deletes the rows of every entity table in the cached database but keeps the schema and
         * the file; it does nothing when no database has been built or it is closed.
         */
        fun clearAllTable(){
            INSTANCE?.run {
                if(isOpen) clearAllTables()
            }
        }

        /**
         * Room runs each migration only for its exact from-to pair. SQLite's ADD COLUMN with NOT
         * NULL needs a default, so existing customers get active = 1, while the nullable columns
         * start as null.
         */
        var MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE business_profile ADD COLUMN plan_name TEXT")
                database.execSQL("ALTER TABLE business_profile ADD COLUMN expiry_date INTEGER")
                database.execSQL("ALTER TABLE customer ADD COLUMN active INTEGER NOT NULL default 1")
            }
        }

        /**
         * Existing customers start unassigned, with lead_assigned 0 and a null assign_to.
         */
        var MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE customer ADD COLUMN assign_to TEXT")
                database.execSQL("ALTER TABLE customer ADD COLUMN lead_assigned INTEGER NOT NULL default 0")
            }
        }

        /**
         * Follow-ups that already exist get event_id 0, because the column is NOT NULL.
         */
        var MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE followup ADD COLUMN event_id INTEGER NOT NULL default 0")
            }
        }

        var MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_management ADD COLUMN permission TEXT")
            }
        }

        var MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_management ADD COLUMN display_name TEXT")
            }
        }

        var MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // All three tables get the same nullable unique_row_id column, and rows that
                // predate it keep null.
                database.execSQL("ALTER TABLE customer ADD COLUMN unique_row_id TEXT")
                database.execSQL("ALTER TABLE followup ADD COLUMN unique_row_id TEXT")
                database.execSQL("ALTER TABLE deals ADD COLUMN unique_row_id TEXT")
            }
        }

        var MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The NOT NULL columns and single-column primary keys must match how
                // TableProductSettings and TableProduct map them, since Room checks the migrated
                // tables against the entities when it opens the database.
                database.execSQL("CREATE TABLE IF NOT EXISTS product_settings (product_id INTEGER NOT NULL,key TEXT NOT NULL,username TEXT NOT NULL,product_name_label TEXT,product_category_label TEXT,product_category_status INTEGER,product_sub_category_label TEXT,product_sub_category_status INTEGER,product_mrp_label TEXT,product_mrp_status INTEGER,product_selling_price_label TEXT,product_selling_price_status INTEGER,product_color_label TEXT,product_color_status INTEGER,product_size_label TEXT,product_size_status INTEGER,product_height_label TEXT,product_height_status INTEGER,product_width_label TEXT,product_width_status INTEGER,product_weight_label TEXT,product_weight_status INTEGER,product_description_label TEXT,product_description_status INTEGER,server_id INTEGER NOT NULL,PRIMARY KEY(product_id))")
                database.execSQL("CREATE TABLE IF NOT EXISTS product (product_id INTEGER NOT NULL,api_upload_status INTEGER NOT NULL,key TEXT NOT NULL,username TEXT NOT NULL,product_name TEXT,product_category TEXT,product_sub_category TEXT,product_mrp REAL,product_selling_price REAL,product_color TEXT,product_size REAL,product_height REAL,product_width REAL,product_weight REAL,product_description TEXT,unique_row_id TEXT,server_id INTEGER NOT NULL,PRIMARY KEY(product_id))")
                database.execSQL("ALTER TABLE customer ADD COLUMN product TEXT")
            }
        }

        var MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing business profiles get current_plan 1 as the required default.
                database.execSQL("ALTER TABLE business_profile ADD COLUMN current_plan INTEGER  NOT NULL default 1")
            }
        }

        var MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing profiles get max_user_limit 0, because the column is NOT NULL.
                database.execSQL("ALTER TABLE business_profile ADD COLUMN max_user_limit INTEGER  NOT NULL default 0")
            }
        }

        var MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE customer ADD COLUMN country TEXT")
            }
        }

        var MIGRATION_11_12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS leaves an existing settings table untouched instead of failing the
                // upgrade.
                database.execSQL("CREATE TABLE IF NOT EXISTS settings (id INTEGER NOT NULL,key TEXT NOT NULL,name TEXT NOT NULL,label TEXT,status INTEGER,remarks TEXT,server_id INTEGER NOT NULL,PRIMARY KEY(id))")
            }
        }

        var MIGRATION_12_13: Migration = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE business_profile ADD COLUMN bk_ref_key TEXT")
            }
        }

        var MIGRATION_13_14: Migration = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_management ADD COLUMN sales_target REAL")
                // One step both extends user_management and creates two tables; if any statement
                // throws, the upgrade to 14 does not complete.
                database.execSQL("CREATE TABLE IF NOT EXISTS location (id INTEGER NOT NULL,key TEXT NOT NULL,username TEXT NOT NULL,name TEXT,api_upload_status INTEGER  NOT NULL,remarks TEXT,server_id INTEGER NOT NULL,PRIMARY KEY(id))")
                database.execSQL("CREATE TABLE IF NOT EXISTS sales_target (sales_id INTEGER NOT NULL,api_upload_status INTEGER NOT NULL,key TEXT NOT NULL,username TEXT NOT NULL,month_year TEXT,sales_target_amt REAL,conversion_amt REAL,lead_id INTEGER,created_date INTEGER,unique_row_id TEXT,server_sales_id INTEGER NOT NULL,PRIMARY KEY(sales_id))")
            }
        }

        var MIGRATION_14_15: Migration = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE business_profile ADD COLUMN logo TEXT")
            }
        }

        var MIGRATION_15_16: Migration = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // detail1 is REAL while detail2 to detail6 are TEXT, so the matching TableCustomer
                // properties must keep those types for the schema check to pass.
                database.execSQL("ALTER TABLE customer ADD COLUMN detail1 REAL")
                database.execSQL("ALTER TABLE customer ADD COLUMN detail2 TEXT")
                database.execSQL("ALTER TABLE customer ADD COLUMN detail3 TEXT")
                database.execSQL("ALTER TABLE customer ADD COLUMN detail4 TEXT")
                database.execSQL("ALTER TABLE customer ADD COLUMN detail5 TEXT")
                database.execSQL("ALTER TABLE customer ADD COLUMN detail6 TEXT")
                database.execSQL("CREATE TABLE IF NOT EXISTS multiple_type_data (id INTEGER NOT NULL,key TEXT NOT NULL,username TEXT NOT NULL,name TEXT,api_upload_status INTEGER  NOT NULL,remarks TEXT,server_id INTEGER NOT NULL,PRIMARY KEY(id))")
            }
        }

        var MIGRATION_16_17: Migration = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Only cust_name, the ids, key, username and active are NOT NULL here, and the
                // entity's nullability must match column by column.
                database.execSQL("CREATE TABLE IF NOT EXISTS mapping_column (map_id INTEGER NOT NULL,server_id INTEGER NOT NULL,key TEXT NOT NULL,username TEXT NOT NULL,cust_name TEXT NOT NULL,cust_phone TEXT,cust_email TEXT,cust_alternative_phone TEXT,cust_address TEXT,cust_status TEXT,cust_lead_source TEXT,cust_remarks TEXT,cust_notes TEXT,product TEXT,country TEXT,page_id TEXT,page_name TEXT,form_id TEXT,form_name TEXT,page_token TEXT,user_token TEXT,expiry_at INTEGER,unique_row_id TEXT,active INTEGER NOT NULL,PRIMARY KEY(map_id))")
            }
        }

        var MIGRATION_17_18: Migration = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both currency columns are nullable, so existing deals keep null until they are
                // written again.
                database.execSQL("ALTER TABLE deals ADD COLUMN currency_symbol TEXT")
                database.execSQL("ALTER TABLE deals ADD COLUMN currency_name TEXT")
            }
        }

        var MIGRATION_18_19: Migration = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS folder_files (ff_id INTEGER NOT NULL,server_ff_id INTEGER NOT NULL,key TEXT NOT NULL,username TEXT NOT NULL,folder_name TEXT,file_name TEXT,url TEXT,file_size INTEGER,create_time INTEGER NOT NULL,unique_row_id TEXT,PRIMARY KEY(ff_id))")
                // Existing profiles get storage_size 0, because the column is NOT NULL.
                database.execSQL("ALTER TABLE business_profile ADD COLUMN storage_size INTEGER  NOT NULL default 0")
            }
        }
    }

    /**
     * Room generates the implementation of this DAO against the tables listed above.
     */
    abstract fun appDao(): AppDao

}
