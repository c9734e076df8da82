/*
 * Turns a user-picked CSV or XLS file of leads into a preview list, then writes the accepted rows
 * to the app database. importCsv clears the shared lists and reads the file on the IO dispatcher,
 * with Apache Commons CSV for csv files or Apache POI for xls files. The reader fills customerList
 * along with de-duplicated status, lead source, product and country lists, and the listener then
 * gets either the preview adapter or a toast. importToDatabase must run after a read: it inserts
 * only rows flagged importStatus, raises the global lead count, and adds each collected lookup
 * value the repository does not yet hold. A second, line-splitting CSV reader, a header-only
 * sample file writer and a date-part range check sit beside this flow.
 */
package com.crm.leadmanager.importdata.csv

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.R
import com.crm.leadmanager.enum_.AdditionalEnum
import com.crm.leadmanager.enum_.PermissionType
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableLocation
import com.crm.leadmanager.roomdatabase.TableProduct
import com.crm.leadmanager.utils.DateUtils.Companion.getUnixEpochTimeStamp
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton.getAppPrefInstance
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.Utils.Companion.getPermissionStatus
import com.crm.leadmanager.utils.Utils.Companion.getUniqueRowId
import com.crm.leadmanager.utils.printMsg
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.csv.CSVFormat
import org.apache.poi.hssf.usermodel.HSSFRow
import org.apache.poi.hssf.usermodel.HSSFSheet
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.poifs.filesystem.POIFSFileSystem

/**
 * Holds one import session. The readers fill the lists and counters below, and importToDatabase
 * consumes them, so both must run on the same instance and in that order.
 */
class ImportCsvViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Receives progress, toasts, the preview list and the finish call. Every call is null-safe, so
     * with no listener set the work still runs but nothing is shown.
     */
    var importCsvListener: ImportCsvListener? = null
    /**
     * Set true once a data row is reached, before the 50-lead limit and blank-name checks. This
     * lets importCsv show "Data already imported" rather than "No records found" when rows were
     * read but none was kept.
     */
    private var readStart: Boolean = false
    /**
     * Preview rows in file order, including rejected ones whose importStatus is false. Only rows
     * with a non-blank name are ever added.
     */
    private val customerList: ArrayList<TableCustomer> = ArrayList()
    /**
     * Distinct non-blank statuses from accepted rows. Matching is exact, so "Hot" and "hot" are
     * both kept.
     */
    private val statusList: ArrayList<String> = ArrayList<String>()
    /**
     * Distinct lead sources from accepted rows. The CSV readers replace a blank source with the
     * localized "imported" text before collecting it, while the XLS reader leaves blank sources
     * out.
     */
    private val leadSourceList: ArrayList<String> = ArrayList<String>()
    /**
     * Filled only when the ADD_PRODUCT permission status is "1". Under any other status, an
     * unknown product rejects its row instead.
     */
    private val productList: ArrayList<String> = ArrayList<String>()
    /**
     * Distinct country values from accepted rows, later written as location records.
     */
    private val locationList: ArrayList<String> = ArrayList<String>()
    /**
     * Reset at the start of each read. A row is first counted as imported and moves to
     * unImportedCount when its product check fails. Example: five rows with one existing contact
     * and one unknown product without permission give importedCount 3 and unImportedCount 2.
     */
    var importedCount = 0
    var unImportedCount = 0

    /**
     * Read from the global repository on every access, and a null count reads as 0.
     */
    val leadImportCount: Int
        get() = globalDatabaseRepository.getCustomerCount() ?: 0

    /**
     * Writes the previewed rows and their lookup values, so call it only after importCsv has
     * filled the lists. Rows with importStatus false are left out; these are existing contacts and
     * rows blocked by product permission.
     */
    fun importToDatabase() {
        viewModelScope.launch {
            // Progress is shown on the main dispatcher before any database work. The toast and
            // finish call follow only after the IO block returns.
            importCsvListener?.showProgress()
            // previousCount is read before incrementCustomerCount. Example: 10 stored leads and 3
            // importable rows give finishActivity(3, 10).
            val previousCount = globalDatabaseRepository.getCustomerCount() ?: 0
            // Filters the list built by the last read, on the main dispatcher.
            val finalCustomerList = ArrayList<TableCustomer>()
            for (tableCustomer in customerList) {
                if (tableCustomer.importStatus) {
                    finalCustomerList.add(tableCustomer)
                }
            }
            // Captured before the IO block, so the listener receives the number of leads actually
            // inserted rather than the preview total.
            val currentCount = finalCustomerList.size
            withContext(Dispatchers.IO) {

                // Read once here for the status and source rows, while the product and location
                // rows read the key from preferences again. The !! below throws if no key is
                // stored, so neither the success toast nor finishActivity follows.
                val userKey = getAppPrefInstance(getApplication()).key
                // Contacts go in first as one batch, and then the global count is raised by the
                // same number.
                appDatabaseRepository.insertAllContacts(finalCustomerList)
                globalDatabaseRepository.incrementCustomerCount(finalCustomerList.size)
                // Each status is checked against the additional table under the STATUS ordinal, so
                // a status already stored is not added twice. New ones are built with 0 and
                // "#000000".
                for (status in statusList) {
                    if (!appDatabaseRepository.isRecordExistInAdditionalTable(
                            status,
                            AdditionalEnum.STATUS.ordinal
                        )
                    ) {
                        val additional = TableAdditional(
                            userKey!!,
                            status,
                            AdditionalEnum.STATUS.ordinal,
                            0,
                            "#000000"
                        )
                        appDatabaseRepository.insertAdditionalTable(additional)
                    }
                }

                // Same existence check under the LEAD_SOURCE ordinal. Unlike statuses, the last
                // field is null here.
                for (leadSource in leadSourceList) {
                    if (!appDatabaseRepository.isRecordExistInAdditionalTable(
                            leadSource,
                            AdditionalEnum.LEAD_SOURCE.ordinal
                        )
                    ) {
                        val additional = TableAdditional(
                            userKey!!,
                            leadSource,
                            AdditionalEnum.LEAD_SOURCE.ordinal,
                            0,
                            null
                        )
                        appDatabaseRepository.insertAdditionalTable(additional)
                    }
                }

                // Add product into Database
                for (product in productList) {
                    // productList holds values only when permission allowed adding products. Each
                    // missing product gets empty strings and zero numbers, a fresh row id and sync
                    // status 0.
                    if (!appDatabaseRepository.isProductExist(product)) {
                        val tableProduct = TableProduct(
                            getAppPrefInstance(getApplication()).key!!, // Key
                            getAppPrefInstance(getApplication()).userName!!, // UserName
                            product, // Product
                            "",
                            "",
                            0.0,
                            0.0,
                            "",
                            0.0,
                            0.0,
                            0.0,
                            0.0,
                            "",
                            getUniqueRowId(getApplication()), // UniqueId
                            0 // SynStatus
                        )
                        // Insert product into database
                        appDatabaseRepository.insertProduct(tableProduct)
                    }
                }

                // Add Location into Database
                for (location in locationList) {
                    // A country becomes a location record only when the repository has no location
                    // with that name.
                    if (!appDatabaseRepository.isRecordExistInLocationTable(location)) {
                        val tableLocation = TableLocation(
                            getAppPrefInstance(getApplication()).key!!,
                            getAppPrefInstance(getApplication()).userName!!,
                            location,
                            "",
                            0
                        )
                        appDatabaseRepository.insertLocationTable(tableLocation)
                    }
                }
            }
            // Runs back on the main dispatcher after every insert has finished. An exception in
            // the IO block skips this event, the toast and the finish call.
            MixPanelUtils.track(getApplication(), "BrowseImportSuccess")
            importCsvListener?.toastMessage("File Imported successfully. Sync company data.")
            // Passes the inserted count first, then the lead count taken before inserting.
            importCsvListener?.finishActivity(currentCount, previousCount)
        }
    }

    /**
     * Entry point for a picked file. The extension is matched case-insensitively, so "CSV" and
     * "Xls" both work. Any other extension reads nothing and ends in "No records found".
     */
    fun importCsv(uri: Uri, extension: String) {
        viewModelScope.launch {
            // readStart and the lists are reset so the preview and the import hold this read only.
            readStart = false
            customerList.clear()
            statusList.clear()
            leadSourceList.clear()
            productList.clear()
            locationList.clear()
            // File reading and repository lookups run on the IO dispatcher. The lists are read
            // back on the main dispatcher once withContext returns.
            withContext(Dispatchers.IO) {
                if (extension.equals("csv", true)) {
                    readCsvByApacheLibrary(uri)
                } else if (extension.equals("xls", true)) {
                    readExcel(uri)
                }
            }
            when {
                customerList.size > 0 -> {
                    importCsvListener?.setAdapter(customerList)
                }
                readStart -> {
                    importCsvListener?.toastMessage("Data already imported")
                }
                else -> {
                    importCsvListener?.toastMessage("No records found")
                }
            }
        }
    }

    /**
     * Line-based CSV reader that splits each line on every comma without quote handling, so fields
     * are taken purely by position in the raw text. Any line with fewer than twelve pieces throws
     * on indexing. The catch logs this and ends the read, keeping the rows gathered so far.
     */
    @Suppress("SpellCheckingInspection")
    private fun readCsv(uri: Uri) {
        var fileReader: BufferedReader? = null
        try {
            // The counters restart for each read, so they describe only this file.
            importedCount = 0
            unImportedCount = 0

            // Permission status string. Throughout this reader, "1" means the user may add
            // products.
            val productPermission = getPermissionStatus(
                getApplication(),
                getAppPrefInstance(getApplication()).userOtherPermission,
                PermissionType.ADD_PRODUCT
            )

            // Existing product names, loaded once. A null result turns off the unknown-product
            // check for every row.
            val products = appDatabaseRepository.getProductName()

            // Known user names. An assignee is accepted only when loginUser contains that name.
            val loginUser = appDatabaseRepository.getUserName()
            val key = getAppPrefInstance(getApplication()).key
            val isAdmin = getAppPrefInstance(getApplication()).isAdmin
            val username = getAppPrefInstance(getApplication()).userName
            val isPremium = getAppPrefInstance(getApplication()).isPremium
            // Starts at the stored lead total and rises with each named row, so the 50-lead cap
            // counts stored and previewed leads together. Example: with 48 stored leads, two named
            // rows pass, and the third row, seeing 50, ends the read.
            var totalCount = globalDatabaseRepository.getCustomerCount() ?: 0
            // One timestamp for every row of this file, used as both the created and the updated
            // time.
            val createdTimestamp = getUnixEpochTimeStamp()

            val contentResolver = getApplication<Application>().contentResolver

            // Read the file contents using a buffered reader
            val `is` = contentResolver.openInputStream(uri)
            fileReader = BufferedReader(InputStreamReader(`is`))
            // The first line is discarded as the header. An empty file makes the next read return
            // null, so the loop never runs.
            fileReader.readLine() // name , email,phone,....
            var line: String? = fileReader.readLine()

            while (line != null) {
                // Columns are fixed by position: 0 name, 1 email, 2 phone, 3 alternative phone, 4
                // address, 5 status, 6 source, 7 notes, 8 remarks, 9 assignee, 10 product, 11
                // country.
                val tokens = line.split(",")
                if (tokens.isNotEmpty()) {
                    readStart = true
                    var duplicates = false
                    var returnWithMsg = ""
                    val name = tokens[0] // 0
                    val email = tokens[1] // 1
                    val phone = tokens[2] // 2
                    val product = tokens[10] // 10

                    // The duplicate check uses this row's phone and email. A matching contact is
                    // still previewed but marked not importable, with "Already Exists".
                    if (appDatabaseRepository.isContactExist(phone, email)) {
                        unImportedCount++
                        returnWithMsg = "Already Exists"
                        duplicates = true
                    } else {
                        // Counted as imported first, then reversed when the product is not in
                        // products and permission is anything but "1". Example: product "Gold"
                        // absent with status "0" leaves importedCount unchanged overall and adds
                        // one to unImportedCount.
                        importedCount++
                        if (products != null && product.isNotBlank()) {
                            if (productPermission != "1") {//Not Allowed
                                if (!products.contains(product)) {
                                    importedCount--
                                    unImportedCount++
                                    duplicates = true
                                    returnWithMsg =
                                        "Product is not exists. Add product permission is not allowed you by admin"
                                }
                            }
                        }
                    }
                    // Non-premium users are limited to 50 leads in total
                    if (!isPremium && totalCount >= 50) {
                        // Returning runs the finally block to close the reader. The rows already
                        // collected stay, and this row and all later ones are dropped.
                        return
                    }

                    // Rows without a name are skipped entirely, though the counters above already
                    // counted them.
                    if (name.isNotBlank()) {
                        totalCount++

                        val altPhone = tokens[3] // 3
                        val address = tokens[4] // 4
                        var stts = tokens[5] // 5
                        var source = tokens[6] // 6
                        val notes = tokens[7] // 7
                        val remarks = tokens[8] // 8
                        var assignedTo = tokens[9]
                        val country = tokens[11] // 11


                        // A blank source is replaced with the localized "imported" text before it
                        // is collected.
                        if (source.isBlank()) {
                            source = getApplication<Application>().getString(R.string.imported)
                        }

                        // Only rows that passed both checks add lookup values, so a rejected row
                        // never creates a status, source, product or location.
                        if (!duplicates) {
                            if (stts.isNotBlank() && !statusList.contains(stts)) {
                                statusList.add(stts)
                            }
                            if (source.isNotBlank() && !leadSourceList.contains(source)) {
                                leadSourceList.add(source)
                            }
                            if (productPermission == "1") {//Allowed
                                if (product.isNotBlank() && !productList.contains(product)) {
                                    productList.add(product)
                                }
                            }
                            if (country.isNotBlank() && !locationList.contains(country)) {
                                locationList.add(country)
                            }
                        }
                        // The status default is applied after collection. The "new lead" text is
                        // therefore stored on the contact but never added to statusList.
                        if (stts.isBlank()) {
                            stts = getApplication<Application>().getString(R.string.status_new_lead)
                        }
                        // An assignee is kept only when the importing user is an admin, the name
                        // differs from their own user name, and loginUser is non-empty and
                        // contains it. Otherwise the lead is stored unassigned as an empty string.
                        assignedTo = if (isAdmin && assignedTo.isNotBlank() &&
                            username != assignedTo &&
                            loginUser?.isNotEmpty() == true && loginUser.contains(assignedTo)
                        ) {
                            assignedTo
                        } else {
                            ""
                        }

                        // Adding the running total makes ids differ between rows of one read even
                        // when getUniqueRowId gives the same value twice.
                        val uniqueId = getUniqueRowId(getApplication()) + totalCount

                        // Built with sync status 1 and equal timestamps. key and username are
                        // forced non-null, so a missing preference throws, and the catch ends the
                        // read.
                        val contacts = TableCustomer(
                            key!!, //Key
                            username!!, //UserName
                            name, //Name
                            phone, //PhoneNumber
                            tokens[1], //Email
                            altPhone, //AltPhoneNumber
                            address, // Address
                            stts, // Status
                            tokens[6], // Lead Source
                            remarks, // Remarks
                            notes, // Notes
                            createdTimestamp, // Created Timestamps
                            createdTimestamp, // Updated Timestamps
                            1, // Sync Status
                            0, // LeadStar
                            assignedTo,
                            0, // ContactStar
                            uniqueId, // UniqueId
                            product,
                            country,
                            0.0,
                            null,
                            null,
                            null,
                            null,
                            null
                        )

                        // importToDatabase uses importStatus to decide whether the row is
                        // inserted. The message explains a rejection in the preview.
                        contacts.importStatus = !duplicates
                        contacts.importIssueMessage = returnWithMsg
                        customerList.add(contacts)
                    }

                }
                line = fileReader.readLine()
            }

        } catch (e: Exception) {
            // Any failure, such as a short line or a missing preference, ends the read with the
            // rows collected so far kept.
            printMsg("Reading CSV Error!")
            e.printStackTrace()
        } finally {
            try {
                // Closing the BufferedReader also closes the InputStreamReader and the content
                // stream beneath it.
                fileReader?.close()
            } catch (e: IOException) {
                printMsg("Closing fileReader Error!")
                e.printStackTrace()
            }
        }
    }
    /**
     * The CSV path importCsv actually calls. Apache Commons CSV keeps quoted fields whole, so a
     * comma inside quotes stays in one column. Values are read by index 0 to 11, so a record with
     * fewer than twelve values throws. The catch then ends the read, keeps the rows gathered so
     * far and reports the error to Crashlytics.
     */
    @Suppress("SpellCheckingInspection")
    private fun readCsvByApacheLibrary(uri: Uri) {
        try {
            importedCount = 0
            unImportedCount = 0

            val productPermission = getPermissionStatus(
                getApplication(),
                getAppPrefInstance(getApplication()).userOtherPermission,
                PermissionType.ADD_PRODUCT
            )

            // Loaded once per read. A null list turns off the unknown-product rejection below.
            val products = appDatabaseRepository.getProductName()

            val loginUser = appDatabaseRepository.getUserName()
            val key = getAppPrefInstance(getApplication()).key

            val isAdmin = getAppPrefInstance(getApplication()).isAdmin
            val username = getAppPrefInstance(getApplication()).userName
            val isPremium = getAppPrefInstance(getApplication()).isPremium

            // Same running total as the line reader: stored leads plus named rows read so far,
            // checked against 50 before each row.
            var totalCount = globalDatabaseRepository.getCustomerCount() ?: 0
            val createdTimestamp = getUnixEpochTimeStamp()

            val contentResolver = getApplication<Application>().contentResolver

            // A null stream from the resolver ends the read with empty lists, so importCsv reports
            // "No records found".
            val `is` = contentResolver.openInputStream(uri) ?: return

            // Both use blocks close their resources on normal exit, on an exception, and on the
            // limit return inside the loop.
            `is`.use { stream ->
                InputStreamReader(stream).use { inputStreamReader ->

                    val records = CSVFormat.DEFAULT.parse(inputStreamReader)

                    val iterator = records.iterator()

                    // Skip the header row
                    if (iterator.hasNext())
                        iterator.next()

                    while (iterator.hasNext()) {

                        val record = iterator.next()

                        // Records whose every value is blank, such as ",,,", are skipped before
                        // readStart is set. A file holding only such rows therefore reports "No
                        // records found".
                        if ((record.all { it.isBlank() }))
                            continue

                        readStart = true
                        var duplicates = false
                        var returnWithMsg = ""

                        val name = record[0] // 0
                        val email = record[1] // 1
                        val phone = record[2] // 2
                        val product = record[10] // 10

                        // Same duplicate and product-permission checks as the line reader, moving
                        // the same two counters.
                        if (appDatabaseRepository.isContactExist(phone, email)) {
                            unImportedCount++
                            returnWithMsg = "Already Exists"
                            duplicates = true
                        } else {
                            importedCount++
                            if (products != null && product.isNotBlank()) {
                                if (productPermission != "1") {//Not Allowed
                                    if (!products.contains(product)) {
                                        importedCount--
                                        unImportedCount++
                                        duplicates = true
                                        returnWithMsg =
                                            "Product is not exists. Add product permission is not allowed you by admin"
                                    }
                                }
                            }
                        }
                        // Non-premium users are limited to 50 leads in total
                        if (!isPremium && totalCount >= 50) {
                            // A non-local return out of both use lambdas: the reader and stream
                            // are closed, collected rows stay, and the remaining records are never
                            // read.
                            return
                        }

                        // A blank name drops the record after the counters have already moved.
                        if (name.isNotBlank()) {
                            totalCount++

                            val altPhone = record[3] // 3
                            val address = record[4] // 4
                            var stts = record[5] // 5
                            var source = record[6] // 6
                            val notes = record[7] // 7
                            val remarks = record[8] // 8
                            var assignedTo = record[9]
                            val country = record[11] // 11

                            if (source.isBlank()) {
                                source = getApplication<Application>().getString(R.string.imported)
                            }

                            if (!duplicates) {
                                if (stts.isNotBlank() && !statusList.contains(stts)) {
                                    statusList.add(stts)
                                }
                                if (source.isNotBlank() && !leadSourceList.contains(source)) {
                                    leadSourceList.add(source)
                                }
                                if (productPermission == "1") {//Allowed
                                    if (product.isNotBlank() && !productList.contains(product)) {
                                        productList.add(product)
                                    }
                                }
                                if (country.isNotBlank() && !locationList.contains(country)) {
                                    locationList.add(country)
                                }
                            }

                            if (stts.isBlank()) {
                                stts = getApplication<Application>().getString(R.string.status_new_lead)
                            }
                            // Same assignee rule as the line reader: admin only, not the importing
                            // user, and contained in loginUser.
                            assignedTo = if (isAdmin && assignedTo.isNotBlank()
                                && username != assignedTo && loginUser?.isNotEmpty() == true
                                && loginUser.contains(assignedTo)
                            ) {
                                assignedTo
                            } else {
                                ""
                            }
                            // The running total keeps ids distinct within this read.
                            val uniqueId = getUniqueRowId(getApplication()) + totalCount

                            // Phone and email come from the same record values that the duplicate
                            // check used.
                            val contacts = TableCustomer(
                                key!!, //Key
                                username!!, //UserName
                                name, //Name
                                record[2], //PhoneNumber
                                record[1], //Email
                                altPhone, //AltPhoneNumber
                                address, // Address
                                stts, // Status
                                record[6], // Lead Source
                                remarks, // Remarks
                                notes, // Notes
                                createdTimestamp, // Created Timestamps
                                createdTimestamp, // Updated Timestamps
                                1, // Sync Status
                                0, // LeadStar
                                assignedTo,
                                0, // ContactStar
                                uniqueId, // UniqueId
                                product,
                                country,
                                0.0,
                                null,
                                null,
                                null,
                                null,
                                null
                            )
                            // Rejected records are still added, so the preview can show why they
                            // will not be inserted.
                            contacts.importStatus = !duplicates
                            contacts.importIssueMessage = returnWithMsg
                            customerList.add(contacts)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // The failure is logged and sent to Crashlytics, and importCsv still runs its when
            // block on whatever was collected.
            printMsg("Reading CSV Error!")
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Reads the first sheet of a legacy .xls workbook through POIFSFileSystem and HSSFWorkbook.
     * Cells are matched by column index, so a missing cell leaves its field empty instead of
     * failing the row. Any exception, including one from opening the workbook, is printed and sent
     * to Crashlytics, and the rows read so far are kept.
     */
    private fun readExcel(uri: Uri) {
        try {
            importedCount = 0
            unImportedCount = 0

            val productPermission = getPermissionStatus(
                getApplication(),
                getAppPrefInstance(getApplication()).userOtherPermission,
                PermissionType.ADD_PRODUCT
            )

            val products = appDatabaseRepository.getProductName()
            val loginUser = appDatabaseRepository.getUserName()
            val key = getAppPrefInstance(getApplication()).key
            val isAdmin = getAppPrefInstance(getApplication()).isAdmin
            val username = getAppPrefInstance(getApplication()).userName
            val isPremium = getAppPrefInstance(getApplication()).isPremium
            var totalCount = globalDatabaseRepository.getCustomerCount() ?: 0
            val createdTimestamp = getUnixEpochTimeStamp()
            val contentResolver = getApplication<Application>().contentResolver
            val inputStream = contentResolver.openInputStream(uri)
            val fs = POIFSFileSystem(inputStream)
            val wb = HSSFWorkbook(fs)
            val sheet: HSSFSheet?
            sheet = wb.getSheetAt(0) as HSSFSheet
            val rows = sheet.rowIterator()
            // Counts rows returned by the iterator, and the one seen at 0 is the header.
            // rowIterator yields only rows that exist in the sheet, so the header is the first
            // defined row, which is not always sheet row 0.
            var adt = 0
            while (rows.hasNext()) {
                val row = rows.next() as HSSFRow
                var name = ""
                var email = ""
                var phone = ""
                var alternativePhone = ""
                var address = ""
                var status = ""
                var leadSource = ""
                var notes = ""
                var remarks = ""
                var assignedTo = ""
                var product = ""
                var country = ""
                // The header row's cells are never read, so its contents do not matter.
                if (adt == 0) {
                    // first row of column headers

                } else {

                    readStart = true
                    var duplicates = false
                    var returnWithMsg = ""

                    // lastCellNum is one past the last cell index, or -1 for a row without cells.
                    // In that case the loop does nothing and the row falls out at the name check.
                    val cellCount = row.lastCellNum
                    for (cellCounter in 0 until cellCount) {
                        // A missing cell keeps its field as an empty string.
                        val cell = row.getCell(cellCounter) ?: continue

                        when (cellCounter) {
                            0 -> name = cell.toString()
                            1 -> email = cell.toString()
                            // A numeric phone cell prints as a double, such as 9.87654321E9, and
                            // BigDecimal turns that into 9876543210. Text that is not a number
                            // makes BigDecimal throw, and the cell text is then kept as it is.
                            2 -> {
                                phone = cell.toString()
                                try {
                                    phone = BigDecimal(phone).toPlainString()
                                } catch (e: Exception) {
                                }
                            }
                            // Same numeric-to-plain conversion for the alternative phone.
                            3 -> {
                                alternativePhone = cell.toString()
                                try {
                                    alternativePhone = BigDecimal(alternativePhone).toPlainString()
                                } catch (e: Exception) {
                                }
                            }
                            4 -> address = cell.toString()
                            5 -> status = cell.toString()
                            6 -> leadSource = cell.toString()
                            7 -> notes = cell.toString()
                            8 -> remarks = cell.toString()
                            9 -> assignedTo = cell.toString()
                            10 -> product = cell.toString()
                            11 -> country = cell.toString()
                        }
                    }
                    // The duplicate check runs even for rows without a name, and counting follows
                    // the same rules as the CSV readers.
                    if (appDatabaseRepository.isContactExist(phone, email)) {
                        unImportedCount++
                        returnWithMsg = "Already Exists"
                        duplicates = true
                    } else {
                        importedCount++
                        if (products != null && product.isNotBlank()) {
                            if (productPermission != "1") {//Not Allowed
                                if (!products.contains(product)) {
                                    importedCount--
                                    unImportedCount++
                                    duplicates = true
                                    returnWithMsg =
                                        "Product is not exists. Add product permission is not allowed you by admin"
                                }
                            }
                        }
                    }
                    // Non-premium users are limited to 50 leads in total
                    if (!isPremium && totalCount >= 50) {
                        // Ends the read with the rows gathered so far kept.
                        return
                    }
                    if (name.isNotBlank()) {
                        totalCount++
                        if (!duplicates) {
                            if (status.isNotBlank() && !statusList.contains(status)) {
                                statusList.add(status)
                            }
                            if (leadSource.isNotBlank() && !leadSourceList.contains(leadSource)) {
                                leadSourceList.add(leadSource)
                            }
                            if (productPermission == "1") {//Allowed
                                if (product.isNotBlank() && !productList.contains(product)) {
                                    productList.add(product)
                                }
                            }
                            if (country.isNotBlank() && !locationList.contains(country)) {
                                locationList.add(country)
                            }
                        }

                        // Applied after collection, as in the CSV readers, so the default status
                        // is not added to statusList.
                        if (status.isBlank()) {
                            status = getApplication<Application>().getString(R.string.status_new_lead)
                        }
                        assignedTo = if (isAdmin && assignedTo.isNotBlank()
                            && username != assignedTo && loginUser?.isNotEmpty() == true
                            && loginUser.contains(assignedTo)
                        ) {
                            assignedTo
                        } else {
                            ""
                        }

                        // The running total keeps ids distinct within this read.
                        val uniqueId = getUniqueRowId(getApplication()) + totalCount
                        val contacts = TableCustomer(
                            key!!, //Key
                            username!!, //UserName
                            name, //Name
                            phone, //PhoneNumber
                            email, //Email
                            alternativePhone, //AltPhoneNumber
                            address, // Address
                            status, // Status
                            leadSource, // Lead Source
                            remarks, // Remarks
                            notes, // notes
                            createdTimestamp, // Created Timestamps
                            createdTimestamp, // Updated Timestamps
                            1, // Sync Status
                            0, // LeadStar
                            assignedTo,
                            0, // ContactStar
                            uniqueId, // UniqueId
                            product,
                            country,
                            0.0,
                            null,
                            null,
                            null,
                            null,
                            null
                        )


                        contacts.importStatus = !duplicates
                        contacts.importIssueMessage = returnWithMsg
                        customerList.add(contacts)

                    }


                }

                // Incremented after the header branch as well, so only the first iterated row is
                // treated as the header.
                adt++
            }

        } catch (exc: Exception) {
            exc.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(exc)
        }
    }

    /**
     * Writes a one-line CSV whose column order matches what all three readers index, then hands
     * the File to the listener. The success callback runs before the finally block flushes and
     * closes the writer.
     */
    fun createSample() {
        var fileWriter: FileWriter? = null
        try {
            // An existing sample is deleted and recreated, so each call starts from an empty file.
            val sampleFile = Utils.getLeadManagerDirectory(getApplication(), "sample.csv")
            if (sampleFile.exists()) {
                sampleFile.delete()
                sampleFile.createNewFile()
            }
            fileWriter = FileWriter(sampleFile)
            // Only the header is written, with no line break after it.
            fileWriter.append("Name, Email, Phone Number, Alternative Phone Number, " +
                    "Address, Status, Lead Source, Notes, Remarks,Assign To,Product,Country")
            importCsvListener?.sampleFileDownloadSuccess(sampleFile)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure to locate or write the file reaches here, and no success callback follows.
            importCsvListener?.toastMessage("Sample file download failed!")
        } finally {
            try {
                // A failure while flushing or closing shows the failure toast, even after the
                // success callback has already run.
                fileWriter?.flush()
                fileWriter?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                importCsvListener?.toastMessage("Sample file download failed!")
            }
        }
    }

    /**
     * Checks only upper bounds and the year's width: a month above 12, a day above 31, or a year
     * whose decimal text is not four characters long fails. Zero values pass and month lengths are
     * not checked, so validate(0, 0, 2020) and validate(31, 2, 2020) both return true, while
     * validate(1, 1, 999) returns false.
     */
    @Suppress("SENSELESS_COMPARISON")
    fun validate(day: Int, month: Int, year: Int): Boolean {
        if (month > 12) {
            return false
        } else if (day > 31) {
            return false
        } else if (year.toString().length != 4) {
            return false
        }
        return true
    }

}
