/*
 * Collects stateless helpers shared across the app, all inside one companion object: text, number,
 * phone and file-size formatting; files under app-specific and public storage; email, dial, share
 * and view intents; and per-user permission flags and ownership labels built from stored
 * preferences and database rows. Most helpers read preferences through getAppPrefInstance on every
 * call instead of caching them, so results follow the latest stored session. Several helpers feed
 * one another: the getDisplayName variants supply names to the fetchCreatedBy family,
 * getPermission decodes the dash-separated string that getPermissionStatus and checkBulkMessage
 * consult, and getLeadManagerDirectory locates the logo file that convertBase64ToFile writes,
 * getLogoImage reads and deleteLogo removes. Many methods catch exceptions and return an empty
 * string, zero, null or false, so callers get defaults instead of errors.
 */
package com.crm.leadmanager.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.storage.StorageManager
import android.print.PdfPrint
import android.print.PrintAttributes
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.OpenableColumns
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.android.billingclient.api.BillingClient
import com.crm.leadmanager.R
import com.crm.leadmanager.enum_.PermissionType
import com.crm.leadmanager.model.CalenderModel
import com.crm.leadmanager.model.ContactsModel
import com.crm.leadmanager.model.CountryModel
import com.crm.leadmanager.model.PhoneContact
import com.crm.leadmanager.model.SearchModel
import com.crm.leadmanager.notifications.MyNotification
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableFollowup
import com.crm.leadmanager.roomdatabase.TableSettings
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany
import com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity
import com.crm.leadmanager.utils.DateUtils.Companion.getUnixEpochTimeStamp
import com.crm.leadmanager.utils.Singleton.getAppPrefInstance
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.Firebase
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.itextpdf.text.BadElementException

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.nio.channels.FileChannel
import java.text.DecimalFormat
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Has no instance members; callers use Utils.method() through the companion object, and the only
 * state involved is the preferences, databases and files the helpers read or write.
 */
class Utils {
    companion object {

        /**
         * Wraps FileProvider.getUriForFile with the same authority string that
         * postExportReportDialog uses; the file must lie under a root configured for that
         * provider, otherwise getUriForFile throws IllegalArgumentException.
         */
        fun getFileProvider(context: Context, file: File): Uri {
            return FileProvider.getUriForFile(
                context, "com.crm.leadmanager.FileProvider", file
            )
        }

        /**
         * Returns false for a null context. From Q onward it reads the capabilities of the active
         * network and accepts only cellular, Wi-Fi or Ethernet transports, so a network reporting
         * only another transport, such as Bluetooth, counts as unavailable, and a missing active
         * network or missing capabilities also gives false. Earlier versions use the deprecated
         * NetworkInfo connected state instead.
         */
        fun isNetworkAvailable(context: Context?): Boolean {
            return if (context == null) false else {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            ?: return false
                    return when {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                } else {
                    // The deprecated NetworkInfo path sits inside a try, so any failure there
                    // reads as offline rather than crashing the caller.
                    try {
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                            return true
                        }
                    } catch (e: Exception) {

                    }
                    return false
                }
            }
        }

        /**
         * Derives a label of at most two characters. Null or whitespace-only input gives "", a
         * trimmed length of one or two returns the input as given, a single longer word gives its
         * first two characters, and two or more words give the first letter of each of the first
         * two. The split uses a single space, so text with two spaces in a row yields an empty
         * word whose substring throws; the catch then makes the result "".
         */
        fun getAlphabetName(str: String?): String {
            str?.let {
                try {
                    if (TextUtils.isEmpty(it.trim().toString())) {
                        return ""
                    } else if (it.trim().length == 1 || it.trim().length == 2) {
                        return it
                    } else {
                        val arr = it.trim().split(" ")
                        return if (arr.size == 1) {
                            // One word of three or more characters: its first two characters, e.g.
                            // "Sales" gives "Sa".
                            arr[0].substring(0, 2)
                        } else if (arr.size >= 2) {
                            // Only the first two words count: "Lead Manager Pro" gives "LM".
                            val a = arr[0].substring(0, 1)
                            val b = arr[1].substring(0, 1)
                            return a + b
                        } else {
                            ""
                        }
                    }
                } catch (e: Exception) {

                }
            }
            return ""
        }

        /**
         * Blank input gives ""; otherwise the first character is returned as is, even when it is a
         * space, so " a" gives " ".
         */
        fun getFirstCharFromString(string: String): String {
            return if (string.isBlank()) "" else string.substring(0, 1)
        }

        /**
         * Parses the number using the region from getUserCountry as the default, formats it as
         * E.164 and drops the leading plus. Example with region US: "(201) 555-0123" parses,
         * formats as "+12015550123" and is returned as "12015550123". When no region can be found,
         * or parse throws NumberParseException, the result is "".
         */
        fun getFormattedMobileNumber(context: Context, mobile: String): String {
            try {
                val userCountryISO = getUserCountry(context)
                userCountryISO?.let {
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()
                    val numberProto = phoneNumberUtil.parse(mobile, it)
                    var contactNumber =
                        phoneNumberUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.E164)
                    // E.164 output begins with '+', and removing it leaves digits only.
                    if (contactNumber != null && contactNumber.isNotEmpty() && contactNumber[0] == '+') {
                        contactNumber = contactNumber.substring(1)
                    }
                    return contactNumber ?: ""
                }
            } catch (e: NumberParseException) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Returns the display name, in the default locale's language, of the first available
         * locale whose country equals the code; a null code falls back to the default locale's
         * country. The match is case-sensitive, so "us" finds nothing and returns "", while the
         * upper-case codes from getUserCountry do match; "US" gives "United States" under an
         * English default locale.
         */
        fun getCountryName(cCode: String?): String {
            val countryCode = cCode ?: Locale.getDefault().country
            Locale.getAvailableLocales().forEach {
                try {
                    if (it.country == countryCode) {
                        return it.displayCountry
                    }
                } catch (e: Exception) {
                }
            }
            return ""
        }

        /**
         * Prefers the SIM country; the network country is consulted only when the SIM value is not
         * two characters and the phone type is not CDMA. Upper-casing with Locale.US keeps the
         * code independent of the device language, for example of Turkish dotted-I rules. Returns
         * null when neither source gives a two-letter code or when the telephony lookup throws.
         */
        fun getUserCountry(context: Context): String? {
            try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val simCountry = tm.simCountryIso
                if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                    return simCountry.uppercase(Locale.US)
                } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // device is not 3G (would be unreliable)
                    val networkCountry = tm.networkCountryIso
                    if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                        return networkCountry.uppercase(Locale.US)
                    }
                }
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Always two decimals, rounded HALF_EVEN (DecimalFormat's default) and written with the
         * default locale's symbols: 1234.5 gives "1234.50", or "1234,50" in a locale that uses a
         * decimal comma.
         */
        fun getValue(amount: Double): String {
            return DecimalFormat("0.00").format(amount)
        }

        /**
         * Null, empty or unparsable text all give 0.0; whitespace-only text also ends at 0.0
         * through the exception path.
         */
        fun stringToDouble(str: String?): Double {
            if (str.isNullOrEmpty()) {
                return 0.0
            } else {
                try {
                    return str.toDouble()
                } catch (e: Exception) {
                    return 0.0
                }
            }
        }

        /**
         * Goes through amount.toString() so BigDecimal sees the short decimal form instead of the
         * exact binary value: 2.675 rounds half up to 2.68, whereas BigDecimal(2.675) would round
         * to 2.67. NaN or infinite input makes the BigDecimal constructor throw
         * NumberFormatException.
         */
        fun roundDouble(amount: Double): Double {
            val value = BigDecimal(amount.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            return value.toDouble()
        }

        /**
         * Expands scientific notation into plain digits, e.g. "1.5E+7" becomes "15000000", and
         * prints the result to standard output; non-numeric text throws NumberFormatException,
         * which is not caught here.
         */
        fun convertStringToBigDecimal(str: String): String {
            val formattedNumber = BigDecimal(str).toPlainString()
            println(formattedNumber)
            return formattedNumber
        }

        /**
         * Opens a chooser for a mailto: SENDTO intent to a fixed recipient whose body lists the
         * stored user name, company key, a fixed app version string, device model, OS release,
         * admin flag and the given plan label. SENDTO with a bare mailto: URI limits the choice to
         * email apps, so the recipient travels in EXTRA_EMAIL. A failure to start the activity is
         * only logged.
         */
        fun contactUs(context: Context, planType: String) {
            try {
                var body = "Hello,\n\n\n\n\nEmail : ${getAppPrefInstance(context).userName}\n"
                body += "Company Key : ${getAppPrefInstance(context).key}\n"
                body += "App Version : 1.8.5\n"
                body += "Device Model : ${Build.MODEL}\n"
                body += "Os Version : ${Build.VERSION.RELEASE}\n"
                body += "Admin : ${getAppPrefInstance(context).isAdmin}\n"
                body += "Plan : ${planType}\n"
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("hello@helpdesk.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Lead Manager Query")
                intent.putExtra(Intent.EXTRA_TEXT, body)
                context.startActivity(Intent.createChooser(intent, "Send email..."))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Lists device contacts that have at least one phone number, ordered by contact _ID, as id
         * and display name pairs; phone numbers themselves are not read. Rows with a null or blank
         * name are skipped, and a row that fails to read is skipped too. Without contacts read
         * permission the query throws, the outer catch logs it, and an empty list comes back.
         */
        fun getContacts(application: Application): ArrayList<PhoneContact> {
            val contactList = arrayListOf<PhoneContact>()
            val cr = application.contentResolver
            try {
                val cur = cr.query(
                    ContactsContract.Contacts.CONTENT_URI, null,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER + " != 0", null,
                    ContactsContract.Contacts._ID + " ASC"
                )
                // The !! turns a null cursor into a NullPointerException, which the outer catch
                // turns into an empty result.
                val idColumn = cur!!.getColumnIndexOrThrow(ContactsContract.Contacts._ID)
                val nameColumn = cur.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)
                while (cur.moveToNext()) {
                    try {
                        val id = cur.getLong(idColumn)
                        val name = cur.getString(nameColumn)
                        if (name.isNullOrBlank()) {
                            continue
                        } else {
                            val contactLists = PhoneContact()
                            contactLists.name = name
                            contactLists.id = id
                            contactList.add(contactLists)
                        }
                    } catch (e: java.lang.Exception) {
                        continue
                    }
                }
                cur.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return contactList
        }

        /**
         * Returns <app external files>/<app_name>/<fileName>/<fileName>: the first fileName is
         * created as a directory along with any missing parents, and the returned File is a child
         * of it with the same name, which is not itself created. Example: "report.csv" yields
         * .../report.csv/report.csv.
         */
        fun getDirectoryPath(context: Context, fileName: String): File {
            val destination = File(context.getExternalFilesDir(context.getString(R.string.app_name)), fileName)
            if (!destination.exists()) {
                destination.mkdirs()
            }
            val file = File(destination, fileName)
            return file
        }

        /**
         * Same base folder as getDirectoryPath, but the file sits directly in it and nothing is
         * created here beyond what getExternalFilesDir makes for the app_name folder; when
         * external storage is unavailable that call returns null and the File becomes the bare
         * relative name.
         */
        fun getLeadManagerDirectory(context: Context, fName: String): File {
            return File(context.getExternalFilesDir(context.getString(R.string.app_name)), fName)
        }

        /**
         * Same pattern as getLeadManagerDirectory, under the folder named by the report string
         * resource.
         */
        fun getReportsDirectory(context: Context, fName: String): File {
            return File(context.getExternalFilesDir(context.getString(R.string.report)), fName)
        }

        /**
         * Places files in a folder named after the stored company key, so each company's documents
         * stay apart; a null key makes getExternalFilesDir return the root of the app's external
         * files directory.
         */
        fun getFolderFilesDocDirectory(context: Context, fName: String): File {
            val key = getAppPrefInstance(context).key
            return File(context.getExternalFilesDir(key), fName)
        }

        /**
         * Keeps everything after the last slash, query included: "a/b/c.pdf?x=1" gives
         * "c.pdf?x=1". Without any slash lastIndexOf returns -1, so the whole string comes back.
         */
        fun getFileNameFromUrl(url: String): String {
            return url.substring(url.lastIndexOf('/') + 1)
        }

        /**
         * Appends create_time before the extension. The given name wins; otherwise the last URL
         * segment is percent-decoded, and in both cases all spaces are removed first. Example:
         * null name, URL ending "My%20Doc.pdf", create_time 42: decoded "My Doc.pdf", then
         * "MyDoc.pdf", giving "MyDoc_42.pdf". A name without a dot takes the suffix at its end, so
         * "notes" gives "notes_42".
         */
        fun createNewFileName(fileName: String?, create_time: Int, url: String): String {
            val fileNamee = (fileName ?: decodeStringUrl(getFileNameFromUrl(url))).replace(" ", "")
            val extension =
                if (fileNamee.contains(".")) "." + fileNamee.substringAfterLast('.', "") else ""
            val nameWithoutExtension = "${fileNamee.substringBeforeLast('.')}_${create_time}"
            return nameWithoutExtension + extension
        }

        /**
         * Above Pie the path is in the app-specific Downloads folder, created if missing. When
         * externalStorage is true on R or later it instead points at the public Downloads folder
         * of the first volume StorageManager lists; if that volume reports no directory the path
         * starts at "/Download". Pie and older use the legacy public Downloads directory and
         * create it if needed. Only folders are made, never the file.
         */
        fun getDownloadDirectory(context: Context,fileName: String, externalStorage:Boolean): File {
            return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                val downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                if (downloadDir != null && !downloadDir.exists()) {
                    downloadDir.mkdirs()
                }
                var fileNamee = File(downloadDir, fileName)
                if (externalStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val sm = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                    val volume = sm.storageVolumes[0] // 0 means primary volume.
                    val emulatedPath = volume.directory?.path ?: ""
                    fileNamee = File("$emulatedPath/${Environment.DIRECTORY_DOWNLOADS}/$fileName")
                }
                fileNamee
            } else {
                val downloadDir =
                    File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs()
                }
                val fileNamee = File(downloadDir, fileName)
                fileNamee
            }
        }

        /**
         * Builds maxSize consecutive short day names starting at weekday in getWeekName's 1 (Sun)
         * to 7 (Sat) numbering, wrapping from 7 back to 1. Example: weekday 6, maxSize 4 gives
         * Fri, Sat, Sun, Mon. A start of 0 yields "" first and then wraps normally; a start above
         * 8 never wraps and yields only "" entries; maxSize of zero or less gives an empty list.
         */
        fun getWeekDayList(weekday: Int, maxSize: Int): ArrayList<String> {
            val weekDays = arrayListOf<String>()
            var startPosition = weekday
            repeat(maxSize){
                if (startPosition == 8) {//7-> Saturday
                    startPosition = 1
                }
                weekDays.add(getWeekName(startPosition))
                startPosition ++
            }
            return weekDays
        }

        /**
         * Gives a 10 ms pulse at default amplitude when the device has a vibrator: a one-shot
         * VibrationEffect from O onward, and the deprecated millisecond overload before O. The
         * vibrate call needs the VIBRATE permission.
         */
        fun vibrate(context: Context) {
            val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (v.hasVibrator()) { // Vibrator available
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        v.vibrate(
                            VibrationEffect.createOneShot(
                                10,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        v.vibrate(
                            VibrationEffect.createOneShot(
                                10,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    }
                } else {
                    @Suppress("DEPRECATION") v.vibrate(10)
                }
            }
        }

        /**
         * Same structure as vibrate, with a 3000 ms pulse.
         */
        fun vibrationForNotification(context: Context){
            val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (v.hasVibrator()) { // Vibrator available
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        v.vibrate(
                            VibrationEffect.createOneShot(
                                3000,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        v.vibrate(
                            VibrationEffect.createOneShot(
                                3000,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    }
                } else {
                    @Suppress("DEPRECATION") v.vibrate(3000)
                }
            }
        }

        /**
         * Appends ".pdf" to the base name inside the app-specific Downloads folder;
         * getExternalFilesDir makes the folder, but the file itself is not created.
         */
        fun getPdfFile(context: Context, fName: String): File {
            val pdfFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "$fName.pdf")
            return pdfFile
        }

        /**
         * Null text, decimals such as "3.5", values outside the Int range and untrimmed text such
         * as " 7" all give 0.
         */
        fun getIntFromString(txt: String?): Int {
            if (txt == null) return 0
            return try {
                txt.toIntOrNull() ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                0
            }
        }

        fun getDoubleFromString(txt: String?): Double {
            if (txt.isNullOrBlank()) return 0.0
            return try {
                txt.toDoubleOrNull() ?: 0.0
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                0.0
            }
        }

        /**
         * True for premium accounts, and also for free accounts while the global customer count
         * stays below 50. Example: 49 customers gives true, 50 gives false. A null count is
         * treated as over the limit.
         */
        fun isPlanPurchased(application: Application): Boolean{
            val context = application
            if(getAppPrefInstance(context).isPremium){
                return true
            } else {
                val count = GlobalDatabaseRepository(context).getCustomerCount()
                if (count != null && count < 50) {
                    return true
                }
            }
            return false
        }

        /**
         * Only admins are sent to the upgrade screen; other users get a dialog with the
         * contact-admin title and the free-limit message.
         */
        fun openUpgradeToProActivity(context: Context) {
            if (getAppPrefInstance(context).isAdmin) {
                context.startActivity(Intent(context, NewUpgradeToProActivity::class.java))
            } else {
                DialogUtils.showDialog(
                    context,
                    context.getString(R.string.contact_to_admin),
                    context.getString(R.string.user_free_limit_over_msg)
                )
            }
        }

        /**
         * nextInt(7000000) yields 0 to 6999999, so the number runs from 1000000 to 7999999 and
         * always has seven digits. The text starts with "?", so it forms a complete query string
         * by itself, and each call gives a URL different from the previous one.
         */
        fun randomCacheKey(): String {
            val rand = Random().nextInt(7000000) + 1000000
            return "?cachekey=$rand"
        }

        /**
         * Doubles every single quote, then percent-encodes the whole text if it holds an emoji or
         * any character other than letters, digits, dots and spaces. Example: "A & B" has no
         * quote, contains '&', and becomes "A%20%26%20B". Null becomes "". decodeStringUrl
         * reverses the percent-encoding.
         */
        fun textReplace(text: String?): String {
            return encodeStringUrl(text?.replace("'", "''") ?: "")
        }

        /**
         * Prints the WebView's content through PdfPrint to filePath on A4 pages at 600x600 dpi
         * with no minimum margins; the job name is the app name followed by " Document". filePath
         * and pdfCreateListener are force-unwrapped, so a null for either throws
         * NullPointerException before printing starts.
         */
        fun createWebPrintJob(
            activity: Activity,
            webView: WebView,
            filePath: String?,
            pdfCreateListener: PdfCreateListener?
        ) {
            val jobName =
                "${activity.getString(R.string.app_name)} Document"
            val attributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(
                    PrintAttributes.Resolution(
                        "pdf",
                        "pdf",
                        600,
                        600
                    )
                )
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
            val print = PdfPrint(attributes)
            val printAdapter = webView.createPrintDocumentAdapter(jobName)
            print.print(printAdapter, filePath!!, pdfCreateListener!!)
        }

        /**
         * Draws the view at its current size over a white fill, so transparent areas come out
         * white. The view must already be laid out: a width or height of 0 makes createBitmap
         * throw IllegalArgumentException.
         */
        fun getBitmapFromViewUsingCanvas(view: View): Bitmap {
            val bitmap = Bitmap.createBitmap(
                view.width, view.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            return bitmap
        }

        /**
         * Emails a fixed recipient with a body of business profile fields read synchronously from
         * the database; without a company key, or with no profile row, the same labels are sent
         * empty. After the chooser starts, the preference marking a demo request is set and the
         * chosen subject is tracked. Any exception, including a failed start, is logged and skips
         * those later steps.
         */
        fun scheduleDemo(context: Context, contactForBestOffer: Boolean) {
            try {
                val key = getAppPrefInstance(context).key
                var message =
                    "Business Name : \nPhone :\nEmail : \nCity : \nCountry : \nIndustry : \nWebsite : "
                if (!TextUtils.isEmpty(key)) {
                    AppDatabaseRepository(context).getBusinessProfileWithoutLiveData()?.let {
                        message = "\nBusiness Name : ${it.businessName}\n" +
                                "Phone : ${it.businessPhone}\n" +
                                "Email : ${it.businessEmail}\n" +
                                "City : ${it.businessCity}\n" +
                                "Country : ${it.businessCountry}\n" +
                                "Industry : ${it.industry}\n" +
                                "Website : ${it.businessWebsite}"
                    }
                }
                val subject = if (contactForBestOffer) {
                    "Want to buy | Looking for Best Offer"
                } else {
                    "I Need Demo for Lead Manager & CRM"
                }
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("hello@helpdesk.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, message)
                context.startActivity(Intent.createChooser(intent, "Send email..."))
                getAppPrefInstance(context).setDemoSchedule(true)
                if (contactForBestOffer) {
                    MixPanelUtils.track(context, "contactUsForBestOfferClicked")
                } else {
                    MixPanelUtils.track(context, "scheduleFreeDemoClicked")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Plain text made only of letters, digits, dots and spaces, with no emoji, passes through
         * unchanged; anything else goes through Uri.encode, which also turns spaces into %20.
         */
        private fun encodeStringUrl(message: String): String {
            val isEmojiPresent = EmojiUtils.containsEmoji(message)
            return if (hasSpecialCharacter(message) || isEmojiPresent) {
                Uri.encode(message)
            } else {
                message
            }
        }

        /**
         * Values stamped at or after the cutoff are percent-decoded; earlier ones, and those with
         * a null timestamp (read as 0), come back unchanged, so "A%20B" with timestamp 0 stays
         * "A%20B". Null messages become "".
         */
        fun decodeStringUrl(message: String?, timestamp: Int?): String {
            val msgg = message ?: ""
            // messages with a timestamp before this cutoff are returned as stored
            return if ((timestamp ?: 0) < 1659498317) {
                msgg
            } else {
                Uri.decode(msgg)
            }

        }

        /**
         * Decodes unconditionally, with null treated as ""; createNewFileName uses this form for
         * URL segments.
         */
        fun decodeStringUrl(message: String?): String {
            return Uri.decode(message ?: "")
        }

        /**
         * Case-insensitive search for any character outside a to z, 0 to 9, dot and space. Blank
         * text returns false, so whitespace-only input is never encoded; accented letters count as
         * special, so "café" returns true.
         */
        private fun hasSpecialCharacter(str: String): Boolean {
            if (str.isBlank()) return false
            val regex = "[^a-z0-9. ]"
            val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(str)
            return matcher.find()
        }

        /**
         * Joins brand, model, OS release and ANDROID_ID with semicolons. From O onward ANDROID_ID
         * differs per app signing key, user and device.
         */
        fun getHardwareInfo(context: Context?): String {
            val androidId = Settings.Secure.getString(
                context?.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            return Build.BRAND + ";" + Build.MODEL + ";" + Build.VERSION.RELEASE + ";" + androidId
        }

        /**
         * Shows a connection-failure toast, then offers an ACTION_SEND chooser with a fixed
         * recipient and the purchase token in plain text. Unlike the mailto: helpers, ACTION_SEND
         * with text/plain can be handled by any app that shares text, which may ignore the
         * recipient extra.
         */
        fun sendPaymentErrorMessageMessage(context: Context?, token: String) {
            Toast.makeText(
                context,
                context?.getString(R.string.unable_connect_server),
                Toast.LENGTH_SHORT
            ).show()
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("hello@helpdesk.example"))
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Lead Manager Payment Error")
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Hi Team Lead Manager, Some error occured while updating user subscription. Please check. Purchase ID is: ${token}"
            )
            context?.startActivity(Intent.createChooser(shareIntent, "Send via"))
        }

        /**
         * Grants edit rights in this order: admins, then the lead's creator by exact
         * case-sensitive match with the stored user name, then users whose permission value is
         * exactly "1". A null context throws NullPointerException at the !!.
         */
        fun canModifyAllLeads(context: Context?, createdBy: String): Boolean {
            if (getAppPrefInstance(context!!).isAdmin) {
                return true
            }
            if (createdBy == getAppPrefInstance(context).userName) {
                return true
            }
            return getAppPrefInstance(context).userPermission == "1"
        }

        /**
         * The same check without the creator case: admins or a stored permission of exactly "1".
         */
        fun hasAllLeadsPermission(context: Context?): Boolean {
            if (getAppPrefInstance(context!!).isAdmin) {
                return true
            }
            return getAppPrefInstance(context).userPermission == "1"
        }

        /**
         * Null and whitespace-only text become ""; anything else is returned unchanged and
         * untrimmed.
         */
        fun getStringValue(string: String?): String {
            return if (string.isNullOrBlank()) "" else string
        }

        /**
         * Reports whether the named package is visible to this app; from Android 11, packages not
         * declared in the manifest's queries element report as missing. A null name throws
         * NullPointerException at the !!, which only NameNotFoundException is caught around, so it
         * propagates.
         */
        fun appInstalledOrNot(context: Context, uri: String?): Boolean {
            val pm: PackageManager = context.packageManager
            return try {
                pm.getPackageInfo(uri!!, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Opens a wa.me link with the number and message appended as given. Only when both the
         * regular and the business app packages are present is the intent pinned to one, chosen by
         * comparing the stored share preference with the whatsapp string resource; otherwise the
         * system resolves the link, and a toast appears if nothing can handle it.
         */
        fun shareWhatsApp(context: Context, phoneNumber: String, message: String) {
            val uri = "https://wa.me/" + phoneNumber + "?text=" + message
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            val whatsapp = appInstalledOrNot(context, "com.whatsapp")
            val whatsappBussiness = appInstalledOrNot(context, "com.whatsapp.w4b")
            if (whatsapp && whatsappBussiness) {
                if (getAppPrefInstance(context).whatsappShare == context.getString(R.string.whatsapp)) {
                    i.setPackage("com.whatsapp")
                } else {
                    i.setPackage("com.whatsapp.w4b")
                }
            }
            try {
                context.startActivity(i)
            } catch (e: Exception) {
                Toast.makeText(context, "WhatsApp is not installed.", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Opens the dialer with the number filled in, which ACTION_DIAL allows without call
         * permission; null or blank numbers do nothing and launch failures are only logged.
         */
        fun call(context: Context, phoneNumber: String?) {
            if (!phoneNumber.isNullOrBlank()) {
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Android S requires an explicit mutability flag; FLAG_UPDATE_CURRENT is kept on every
         * version, so reusing an existing matching PendingIntent takes the new extras.
         */
        fun getPendingIntentFlag(): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        }

        /**
         * Removes every whitespace character the regex \s matches (spaces, tabs, line breaks), so
         * "+1 201 555 0123" becomes "+12015550123"; null or blank gives "". Both values are
         * printed to standard output.
         */
        fun getConvertedPhoneNumber(phoneNumber: String?): String {
            return (if (phoneNumber.isNullOrBlank()) "" else phoneNumber.replace(
                "\\s".toRegex(),
                ""
            )).apply {
                println("PhoneNUM getConvertedPhoneNumber : ${this} : Original : ${phoneNumber}")
            }
        }

        /**
         * With a null default region, parse succeeds only for numbers in international form with a
         * leading '+': "+12015550123" gives "2015550123". Anything else, including null, makes
         * parse throw, and the input comes back unchanged.
         */
        fun getPhoneNummberWithoutCountryCode(phoneNo: String?): String? {
            var returnPhone: String? = phoneNo
            try {
                val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
                val phone1 = phoneUtil.parse(phoneNo, null)
                returnPhone = phoneUtil.getNationalSignificantNumber(phone1)
            } catch (ex: Exception) {

            }
            return returnPhone
        }

        /**
         * Like contactUs, but the body carries the profile's business name, phone and current
         * plan; with a null profile those fields print as "null" because string templates render
         * null as text.
         */
        fun mailForUpgradePlan(context: Context, tableBusinessProfile: TableBusinessProfile?) {
            try {
                var body = "Hello,\n\nI want to upgrade my plan.\n\n\n\n"
                body += "Company Info:-\n"
                body += "Company Name : ${tableBusinessProfile?.businessName}\n"
                body += "Admin Email : ${getAppPrefInstance(context).userName}\n"
                body += "Phone Number : ${tableBusinessProfile?.businessPhone}\n"
                body += "Current Plan : ${tableBusinessProfile?.currentPlan}\n"
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("hello@helpdesk.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Lead Manager : Upgrade Plan")
                intent.putExtra(Intent.EXTRA_TEXT, body)
                context.startActivity(Intent.createChooser(intent, "Send email..."))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns a two-slot list, the label string at index 0 and a resolved color int at index
         * 1, so callers read it by position. Only SearchModel and ContactsModel supply creator and
         * assignee; any other type leaves both empty. In single-user mode only assigned leads get
         * a label, and an unassigned lead yields "" in black.
         */
        fun fetchCreatedBy(
            context: Context,
            isMultipleUser: Boolean,
            contactsModel: Any,
            userList: List<TableUserManagement>?
        ): ArrayList<Any> {
            var shortMsg = ""
            var createdBy: String? = ""
            var assignTo: String? = ""
            if (contactsModel is SearchModel) {
                createdBy = contactsModel.username
                assignTo = contactsModel.assignTo
            } else if (contactsModel is ContactsModel) {
                createdBy = contactsModel.username
                assignTo = contactsModel.assign_to
            }

            var color = ContextCompat.getColor(context, R.color.black)
            val userName = getAppPrefInstance(context).userName
            // A blank assignee counts as unassigned.
            val isAssignTo = !assignTo.isNullOrBlank()
            if (isMultipleUser) {
                // In multi-user mode the creator and assignee comparisons with the stored user
                // name ignore case.
                if (createdBy.equals(userName, true)) {
                    if (isAssignTo) {
                        if (assignTo.equals(userName, true)) {
                            shortMsg = context.getString(R.string.assigned_to_self)
                            color = ContextCompat.getColor(context, R.color.black)
                        } else {
                            val assignToo = getDisplayName(assignTo, userList)
                            shortMsg = context.getString(R.string.assigned_to_other, assignToo)
                            color = ContextCompat.getColor(context, R.color.black)
                        }
                    } else {
                        shortMsg = context.getString(R.string.created_by_you)
                        color = ContextCompat.getColor(context, R.color.green)
                    }
                } else {
                    // For a lead created by someone else, permission "1" separates an assignment
                    // to the current user from one to another user. Without it every assigned lead
                    // is labelled as assigned to another person by display name, even when the
                    // assignee is the current user; unassigned leads show the creator in grey
                    // either way.
                    if (getAppPrefInstance(context).userPermission == "1") {
                        if (isAssignTo) {
                            if (assignTo.equals(userName, true)) {
                                color = ContextCompat.getColor(context, R.color.black)
                                shortMsg = context.getString(R.string.assign_you_by_admin)
                            } else {
                                val assignToo = getDisplayName(assignTo, userList)
                                shortMsg = context.getString(R.string.assigned_to_other, assignToo)
                                color = ContextCompat.getColor(context, R.color.black)
                            }
                        } else {
                            val createdByName = getDisplayName(createdBy, userList)
                            shortMsg = context.getString(R.string.created_by_other, createdByName)
                            color = ContextCompat.getColor(context, R.color.grey)
                        }
                    } else {
                        if (isAssignTo) {
                            val assignToo = getDisplayName(assignTo, userList)
                            shortMsg = context.getString(R.string.assigned_to_other, assignToo)
                            color = ContextCompat.getColor(context, R.color.black)
                        } else {
                            val createdByName = getDisplayName(createdBy, userList)
                            shortMsg = context.getString(R.string.created_by_other, createdByName)
                            color = ContextCompat.getColor(context, R.color.grey)
                        }
                    }
                }
            } else {
                // Single-user mode compares the assignee case-sensitively, so names differing only
                // in case take the assigned-to-other branch; the two conditions cover every
                // assigned lead.
                if (isAssignTo && userName.equals(assignTo)) {
                    color = ContextCompat.getColor(context, R.color.black)
                    shortMsg = context.getString(R.string.assign_you_by_admin)
                } else if (isAssignTo && userName != assignTo) {
                    color = ContextCompat.getColor(context, R.color.black)
                    val assignToo = getDisplayName(assignTo, userList)
                    shortMsg = context.getString(R.string.assigned_to_other, assignToo)
                }
            }
            return arrayListOf(shortMsg, color)
        }

        /**
         * With no user list, returns the part of emailId before '@', so an id of the form
         * name@domain gives "name". With a list, returns the matching user's displayName (username
         * matched ignoring case), or that local part when the display name is blank; no match
         * gives "" rather than the id.
         */
        fun getDisplayName(
            emailId: String?,
            userList: List<TableUserManagement>?
        ): String? {
            var returnName: String? = ""
            try {
                if (userList.isNullOrEmpty()) {
                    // An id without '@' makes substring throw, and the catch returns the initial
                    // "".
                    return emailId!!.substring(0, emailId.indexOf("@"))
                } else {
                    userList.find { emailId.equals(it.username, true) }?.let {
                        returnName = if (it.displayName.isNullOrBlank()) {
                            emailId?.substring(0, emailId.indexOf("@")) ?: ""
                        } else {
                            it.displayName
                        }
                    }
                }
            } catch (e: Exception) {

            }
            return returnName
        }

        /**
         * Same lookup as getDisplayName, except a matched user whose role equals "admin" in any
         * case shows as "Admin" whatever the display name.
         */
        fun getDisplayNameForTask(
            emailId: String?,
            userList: List<TableUserManagement>?
        ): String? {
            var returnName: String? = ""
            try {
                if (userList.isNullOrEmpty()) {
                    return emailId!!.substring(0, emailId.indexOf("@"))
                }
                userList.find { emailId.equals(it.username, true) }?.let { tbl ->
                    returnName = if (tbl.role.equals("admin", true)) {
                        "Admin"
                    } else {
                        if (tbl.displayName.isNullOrBlank()) {
                            emailId?.substring(0, emailId.indexOf("@")) ?: ""
                        } else {
                            tbl.displayName
                        }
                    }
                }
            } catch (e: Exception) {

            }
            return returnName
        }

        /**
         * Prefers the given name, returned untrimmed; otherwise falls back to the part of userName
         * before '@'. If userName is null or has no '@', the fallback throws and the result is "".
         */
        fun getDisplayName(name: String?, userName: String?): String {
            return try {
                if (name.isNullOrBlank()) userName!!.substring(
                    0,
                    userName.indexOf("@")
                ) else name
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Gathers every calendar flagged IS_PRIMARY, then scans them in cursor order and picks the
         * first whose account type is LOCAL (ignoring case) or whose account name matches the
         * stored user name (ignoring case); if none match, the first primary calendar is used.
         * With no primary calendars, or a null cursor, the result stays 1. The query needs
         * calendar read permission, and a SecurityException from it is not caught.
         */
        fun getCalenderId(context: Context): Long {
            val CALENDAR_PROJECTION = arrayOf(
                CalendarContract.Calendars._ID,     // 0
                CalendarContract.Calendars.ACCOUNT_NAME,    // 1
                CalendarContract.Calendars.IS_PRIMARY,
                CalendarContract.Calendars.ACCOUNT_TYPE
            )
            val userName = getAppPrefInstance(context).userName
            var calID: Long = 1
            val uri = CalendarContract.Calendars.CONTENT_URI
            val cur = context.contentResolver.query(uri, CALENDAR_PROJECTION, null, null, null)
            val calenderList = arrayListOf<CalenderModel>()
            while (cur != null && cur.moveToNext()) {
                val cid = cur.getLong(0)
                val name = cur.getString(1)
                val isPrimary = cur.getInt(2)
                val accountType = cur.getString(3)
                if (isPrimary == 1) {
                    calenderList.add(CalenderModel(cid, name, accountType))
                }
            }
            cur?.close()
            if (calenderList.size > 0) {
                var primeCalId = calenderList[0].calId
                for (calender in calenderList) {
                    // The first calendar satisfying either test ends the scan, so a local calendar
                    // listed after the user's own account calendar is never chosen.
                    if (calender.accountType.equals("LOCAL", true)) {
                        primeCalId = calender.calId
                        break
                    } else if (userName.equals(calender.accountName, true)) {
                        primeCalId = calender.calId
                        break
                    }
                }
                calID = primeCalId
            }
            return calID
        }

        /**
         * Admins always get "1"; everyone else gets the flag getPermission decodes from the given
         * string.
         */
        fun getPermissionStatus(
            context: Context,
            permission: String?,
            permissionType: PermissionType
        ): String {
            return if (getAppPrefInstance(context).isAdmin) "1" else getPermission(
                permission,
                permissionType
            )
        }

        /**
         * Reads a dash-separated string of flags in fixed positions: 0 edit, 1 delete, 2 add
         * product, 3 edit product, 4 delete product, 5 change lead status, 6 bulk SMS, 7 edit or
         * delete conversion amount. A missing position falls back to "1" for edit, delete and
         * change lead status, and to "0" for the rest. Example: "1-0-1" gives EDIT "1", DELETE
         * "0", ADD_PRODUCT "1", EDIT_PRODUCT "0" and CHANGE_LEAD_STATUS "1". Any other type
         * returns "1".
         */
        fun getPermission(
            permission: String?,
            permissionType: PermissionType
        ): String {
            // A null string becomes an empty list, so every type below takes its default.
            val permissions = permission?.split("-") ?: emptyList()
            return when (permissionType) {
                PermissionType.EDIT -> {
                    try {
                        permissions[0]
                    } catch (e: Exception) {
                        "1"
                    }
                }
                PermissionType.DELETE -> {
                    try {
                        permissions[1]
                    } catch (e: Exception) {
                        "1"
                    }
                }
                PermissionType.ADD_PRODUCT -> {
                    try {
                        permissions[2]
                    } catch (e: Exception) {
                        "0"
                    }
                }
                PermissionType.EDIT_PRODUCT -> {
                    try {
                        permissions[3]
                    } catch (e: Exception) {
                        "0"
                    }
                }
                PermissionType.DELETE_PRODUCT -> {
                    try {
                        permissions[4]
                    } catch (e: Exception) {
                        "0"
                    }
                }
                PermissionType.CHANGE_LEAD_STATUS -> {
                    try {
                        permissions[5]
                    } catch (e: Exception) {
                        "1"
                    }
                }
                PermissionType.BULK_SMS -> {
                    try {
                        permissions[6]
                    } catch (e: Exception) {
                        "0"
                    }
                }
                PermissionType.EDIT_DELETE_CONVERSION_AMOUNT -> {
                    try {
                        permissions[7]
                    } catch (e: Exception) {
                        "0"
                    }
                }
                else -> "1"
            }
        }

        /**
         * Launches scheduleFollowupAlarms on the IO dispatcher in a new scope tied to no
         * lifecycle, so this call returns before the work finishes and the caller never sees its
         * outcome.
         */
        fun setFollowupAlarm(context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                scheduleFollowupAlarms(context)
            }
        }

        /**
         * Queries the current user's follow-ups that getFollowupForAlarm selects for the current
         * epoch timestamp, on the calling thread, and cancels the notification for each
         * followupId. A null stored user name throws at the !!, and that or any repository error
         * is swallowed, leaving notifications as they were.
         */
        fun cancelAllFollowUp(context: Context) {
            try {
                val repository = AppDatabaseRepository(context)
                val userName = getAppPrefInstance(context).userName
                val unixTimeStamp = getUnixEpochTimeStamp()
                val followupAlarmList: List<TableFollowup>? =
                    repository.getFollowupForAlarm(unixTimeStamp, userName!!)
                followupAlarmList?.let {
                    for (item in it) {
                        MyNotification.cancelFollowupNotification(context, item.followupId)
                    }
                }
            } catch (e: Exception) {

            }
        }

        /**
         * Tests three signals in order and returns on the first hit: a stored currency code of
         * "INR" in any case, a SIM or network country whose display name equals "India", and a
         * stored currency symbol of "₹". getCountryName renders the name in the device language,
         * so the middle test only matches where that name reads "India", for example under an
         * English locale; otherwise the symbol test decides.
         */
        fun isIndia(context: Context): Boolean {
            getAppPrefInstance(context).currencyCode?.let {
                if (!it.isNullOrBlank()) {
                    if (it.equals("INR", true)) return true
                }
            }
            val country = getUserCountry(context).let {
                if (it.isNullOrBlank()) null else getCountryName(it)
            }
            if (!country.isNullOrBlank()) {
                if (country.equals("India", true)) return true
            }

            return getAppPrefInstance(context).currencySymbol?.let {
                !it.isNullOrBlank() && it.equals("₹", true)
            } ?: false
        }

        /**
         * Only when no currency code is stored does it open a billing connection, with a purchase
         * listener that ignores updates, and hand both the client and the context to
         * CurrencyCodeBillingListener for the connection callbacks.
         */
        fun getCurrencyCodeFromInApp(context: Context) {
            if (getAppPrefInstance(context).currencyCode.isNullOrBlank()) {
                val billingClient = BillingClient.newBuilder(context)
                    .setListener { _, _ -> }
                    .enablePendingPurchases()
                    .build()
                billingClient.startConnection(CurrencyCodeBillingListener(billingClient, context))
            }
        }

        fun setCrashlaticsCustomKeys(context: Context) {
            with(FirebaseCrashlytics.getInstance()) {
                setCustomKey("", "")
            }
            Firebase.crashlytics.setCustomKeys {
                // CrashlyticsCustomKeysSetter is invoked as a function with the KeyValueBuilder
                // receiver, and it supplies the keys that are set.
                CrashlyticsCustomKeysSetter(context)(this)
            }
        }

        /**
         * Concatenates ANDROID_ID, the stored company key, the epoch timestamp and an underscore
         * plus an eight-digit random suffix: id "a1", key "k", time 1000 and random 4217 give
         * "a1k1000_00004217". A null stored key throws NullPointerException at the !!.
         */
        fun getUniqueRowId(context: Context): String {
            val randString = getRandomNumberString()
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val key = getAppPrefInstance(context).key!!
            val timeStamp = getUnixEpochTimeStamp()
            return androidId + key + timeStamp + "_" + randString
        }

        /**
         * nextInt(99999999) yields 0 to 99999998 and %08d pads with zeros on the left, so 42
         * becomes "00000042" and the result always has eight digits.
         */
        fun getRandomNumberString(): String {
            val rnd = Random()
            val number: Int = rnd.nextInt(99999999)
            return String.format("%08d", number)
        }

        /**
         * Upper-cases the first character and lower-cases the rest with the default locale, so
         * "hELLO wORLD" becomes "Hello world"; only the first word is capitalized, and under a
         * Turkish locale a leading "i" becomes "İ".
         */
        fun firstLetterCapitalize(myString: String?): String {
            if (myString.isNullOrBlank()) return ""
            return (myString.substring(0, 1)).uppercase(Locale.getDefault()) + myString.substring(
                1
            ).lowercase(Locale.getDefault())
        }

        /**
         * Turns a drawable resource into an iText Image by re-encoding its bitmap as PNG, where
         * the quality value of 100 has no effect. Only bitmap drawables work: any other drawable
         * makes the cast throw ClassCastException, which neither catch handles, so it propagates;
         * iText or IO errors give null.
         */
        fun getPdfImage(context: Context, draw: Int): com.itextpdf.text.Image? {
            try {
                val d = ContextCompat.getDrawable(context, draw) as BitmapDrawable
                val bitmap = d.bitmap
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val image = com.itextpdf.text.Image.getInstance(stream.toByteArray())
                return image
            } catch (e: BadElementException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Reads logo.png from the folder convertBase64ToFile writes to and returns it as an iText
         * Image, or null when the file is missing, cannot be decoded into a bitmap, or iText
         * rejects it.
         */
        fun getLogoImage(context: Context): com.itextpdf.text.Image? {
            try {
                val file = getLeadManagerDirectory(context, "logo.png")
                if (file.exists()) {
                    val myBitmap = BitmapFactory.decodeFile(file.absolutePath)
                    myBitmap?.let {
                        val stream = ByteArrayOutputStream()
                        myBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        val image = com.itextpdf.text.Image.getInstance(stream.toByteArray())
                        return image
                    }
                }
            } catch (e: BadElementException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Callback that createWebPrintJob hands to PdfPrint; success is its only notification.
         */
        interface PdfCreateListener {
            fun success()
        }

        /**
         * Only for role exactly "user": when the stored permission and the company's remarks are
         * both non-blank and differ, the remarks value is stored as the new permission and true is
         * returned. Admins, accounts with nothing stored yet and blank incoming values return
         * false and leave the stored value alone.
         */
        fun checkIsPermissionChange(application: Application,company: TableCompany?):Boolean{
            val permission = company?.remarks
            val role = company?.role
            if (!role.isNullOrBlank() && role == "user"){
                val oldPermission = getAppPrefInstance(application).userPermission
                if(!oldPermission.isNullOrBlank()){
                    if (!permission.isNullOrBlank() && oldPermission != permission){
                        getAppPrefInstance(application).userPermission = permission
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Refreshes session state as a side effect: isAdmin from the role, and both permission
         * preferences copied from the company row, set to null when company is null. Access is
         * denied only for role "user" with remarks "0" or "3"; every other case, including a null
         * company or any other role, returns true.
         */
        fun hasPermissionToAccessCompanyFile(application: Application, company: TableCompany?):Boolean{
            val role = company?.role
            val permission = company?.remarks
            val isOtherPermission = company?.permission
            val context = application
            if (!role.isNullOrBlank() && role == "admin") {
                getAppPrefInstance(context).isAdmin = true
            } else {
                getAppPrefInstance(context).isAdmin = false
            }
            getAppPrefInstance(context).userPermission = permission
            getAppPrefInstance(context).userOtherPermission = isOtherPermission
            if (!role.isNullOrBlank() && role == "user"){
                if (!permission.isNullOrBlank()){
                    if (permission == "0" || permission == "3"){
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Returns the same two-slot [label, color] list as fetchCreatedBy: green "created by you"
         * or "uploaded by you" when userName matches the stored one ignoring case, otherwise grey
         * with the getDisplayNameForTask name; isFolder picks between the created and uploaded
         * wording.
         */
        fun fetchCreatedByFolderFiles(
            context: Context,
            isFolder: Boolean,
            userName: String,
            userList: List<TableUserManagement>?
        ): ArrayList<Any> {
            val shortMsg: String
            val color: Int
            if (userName.equals(getAppPrefInstance(context).userName, true)) {
                shortMsg = if (isFolder) {
                    context.getString(R.string.created_by_you)
                } else {
                    context.getString(R.string.uploaded_by_you)
                }
                color = ContextCompat.getColor(context, R.color.green)
            } else {
                shortMsg = if (isFolder) {
                    context.getString(R.string.created_by_other, "${getDisplayNameForTask(userName, userList)}")
                } else {
                    context.getString(R.string.uploaded_by_other, "${getDisplayNameForTask(userName, userList)}")
                }
                color = ContextCompat.getColor(context, R.color.grey)
            }
            return arrayListOf(shortMsg, color)
        }

        /**
         * Labels only in multi-user mode, using the same green/grey split as
         * fetchCreatedByFolderFiles; single-user mode returns "" with the initial black color.
         */
        fun fetchCreatedByForTaskDeals(
            context: Context,
            isMultipleUser: Boolean,
            userName: String,
            userList: List<TableUserManagement>?
        ): ArrayList<Any> {
            var color = ContextCompat.getColor(context, R.color.black)
            val shortMsg: String
            if (isMultipleUser) {
                if (userName.equals(getAppPrefInstance(context).userName, true)) {
                    shortMsg = context.getString(R.string.created_by_you)
                    color = ContextCompat.getColor(context, R.color.green)
                } else {
                    shortMsg = context.getString(R.string.created_by_other, "${getDisplayNameForTask(userName, userList)}")
                    color = ContextCompat.getColor(context, R.color.grey)
                }
            } else {
                shortMsg = ""
            }
            return arrayListOf(shortMsg, color)
        }

        /**
         * Allowed only when the settings row has status 1 and the user is an admin or holds the
         * bulk-SMS flag, position 6 of the other-permission string, which defaults to "0" when
         * absent. A null settings row disables it.
         */
        fun checkBulkMessage(application: Application, settings: TableSettings?): Boolean {
            val hasBulkSmsPermission = getPermissionStatus(
                application,
                getAppPrefInstance(application).userOtherPermission,
                PermissionType.BULK_SMS
            ) == "1"
            val isAdmin = getAppPrefInstance(application).isAdmin
            val isEnabled = settings?.status == 1
            return (isAdmin || hasBulkSmsPermission) && isEnabled
        }

        /**
         * Variant of getPhoneNummberWithoutCountryCode for messages: null, blank and the text
         * "undefined" in any case become "" before parsing; otherwise the same international-form
         * parsing applies, falling back to the input.
         */
        fun getPhoneNummberWithoutCountryCodeForMessage(phoneNo: String?): String? {
            if (phoneNo.isNullOrBlank()) return ""
            if (phoneNo.equals("undefined", true)) return ""
            var returnPhone: String? = phoneNo
            val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
            try {
                val phone1 = phoneUtil.parse(phoneNo, null)
                returnPhone = phoneUtil.getNationalSignificantNumber(phone1)
            } catch (ex: Exception) {

            }
            return returnPhone
        }

        /**
         * Maps stored plan ids to display names, with two ids sharing each of the first three
         * names; a null profile or unlisted id gives "".
         */
        fun getPlanName(tableBusinessProfile: TableBusinessProfile?): String {
            return when (tableBusinessProfile?.currentPlan ?: 0) {
                2, 21 -> "Individual Plan"
                3, 22 -> "Startup/Team Plan"
                4, 23 -> "Small Business Plan"
                31 -> "Starter Plan"
                32 -> "Silver Plan"
                33 -> "Gold Plan"
                34 -> "Platinum Plan"
                else -> ""
            }
        }

        /**
         * Non-premium accounts qualify only when the stored industry type matches the
         * property_dealer string, ignoring case. Premium accounts qualify when planId is 33 or 34,
         * the ids getPlanName labels Gold and Platinum.
         */
        fun isActivePlanIsGoldPremium(application: Application): Boolean {
            if (!getAppPrefInstance(application).isPremium) {
                val industryType = getAppPrefInstance(application).getIndustryType()
                return !industryType.isNullOrBlank() &&
                        industryType.equals(application.getString(R.string.property_dealer), true)
            }
            val planId = getAppPrefInstance(application).planId
            return planId == 33 || planId == 34
        }

        /**
         * Compares epoch seconds with the stored last pop-up time. On first use, with 0 stored, it
         * stores now and backdates the local value by 86401 seconds, so that call returns true.
         * Afterwards it returns true once more than 86400 seconds have passed: with 1000 stored,
         * now 87400 gives false and 87401 gives true. The method stores a time only on that first
         * use.
         */
        fun isOneDayCompleted(context: Context): Boolean {
            val currentTime = System.currentTimeMillis() / 1000
            var lastPopUpTime = getAppPrefInstance(context).notificationPopUpTime
            if (lastPopUpTime == 0L) {
                lastPopUpTime = currentTime - 86400 - 1
                getAppPrefInstance(context).notificationPopUpTime = currentTime
            }
            val status = currentTime - lastPopUpTime > 86400
            println("status==> $status")
            return status
        }

        /**
         * Restricts only non-admins while sales targets are enabled: then the user must be the
         * lead's assignee or creator, compared ignoring case, or the result is false. Every other
         * case, including a null customer, returns true.
         */
        fun canStatusChangeForSalesTargetEnabledUser(context: Context, customer: TableCustomer?): Boolean {
            val isSalesTargetEnable = getAppPrefInstance(context).isSalesTargetEnable
            val isAdmin = getAppPrefInstance(context).isAdmin
            if (isSalesTargetEnable && !isAdmin) {
                val userName = getAppPrefInstance(context).userName
                if (customer != null) {
                    if (!customer.assignTo.isNullOrBlank() && !userName.isNullOrBlank()
                        && userName.equals(customer.assignTo, true)) {
                        return true
                    }
                    if (customer.username.isNotBlank() && !userName.isNullOrBlank()
                        && userName.equals(customer.username, true)) {
                        return true
                    }
                    return false
                }
            }
            return true
        }

        /**
         * A blank saved path or a missing file gives "", while a saved path equal to a non-blank
         * tempPath gives null, so the two outcomes can be told apart. Otherwise the file is
         * streamed through Base64OutputStream with DEFAULT flags, which wraps lines every 76
         * characters.
         */
        fun convertImageFileToBase64(savedPath: String?, tempPath: String?): String? {
            if (savedPath.isNullOrBlank()) return ""
            if (!tempPath.isNullOrBlank() && savedPath == tempPath) return null
            val file = File(savedPath)
            if (file.exists()) {
                return ByteArrayOutputStream().use { outputStream ->
                    Base64OutputStream(outputStream, Base64.DEFAULT).use { base64Stream ->
                        FileInputStream(file).use { inputStream ->
                            inputStream.copyTo(base64Stream)
                        }
                    }
                    // Runs after the inner use blocks have closed the Base64 stream, which is what
                    // writes the last partial group and padding into the buffer.
                    outputStream.toString()
                }
            }
            return ""
        }

        /**
         * Replaces logo.png in the folder getLogoImage reads with the decoded bytes and returns
         * its absolute path; blank input deletes the logo and returns "". Malformed Base64 makes
         * Base64.decode throw IllegalArgumentException, declared alongside IOException to callers
         * only by behavior.
         */
        @Throws(IOException::class)
        fun convertBase64ToFile(context: Context, base64String: String?): String {
            if (base64String.isNullOrBlank()) {
                deleteLogo(context)
                return ""
            }
            val file = getLeadManagerDirectory(context, "logo.png")
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            val fos = FileOutputStream(file)
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
            fos.write(decodedBytes)
            fos.close()
            return file.absolutePath
        }

        fun deleteLogo(context: Context) {
            val file = getLeadManagerDirectory(context, "logo.png")
            if (file.exists()) {
                file.delete()
            }
        }

        /**
         * Copies src to dst with one FileChannel.transferTo over the full source size, overwriting
         * dst. Failures opening either stream propagate, with the source channel closed first when
         * dst fails; errors during the transfer are only logged, and both channels are closed in
         * the finally block.
         */
        @Throws(IOException::class)
        fun copyFile(src: File?, dst: File?) {
            val inChannel: FileChannel? = FileInputStream(src).channel
            val outChannel: FileChannel? = try {
                FileOutputStream(dst).channel
            } catch (e: Exception) {
                inChannel?.close()
                throw e
            }
            try {
                inChannel!!.transferTo(0, inChannel.size(), outChannel)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                inChannel?.close()
                outChannel?.close()
            }
        }

        /**
         * Strips brackets and single quotes, splits on commas and parses each part: "[1,2,'3']"
         * gives [1, 2, 3]. Parts are not trimmed, so in "[1, 2]" the part " 2" throws and the list
         * keeps only the ids read before it, here [1]; blank input gives an empty list.
         */
        fun splitIdsFromString(format: String?): List<Int> {
            val ids: MutableList<Int> = ArrayList()
            if (format.isNullOrBlank()) return ids
            try {
                for (id in format.replace("[", "").replace("]", "").replace("'", "").split(",")) {
                    ids.add(id.toInt())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ids
        }

        /**
         * True only for one fixed user name, compared case-sensitively.
         */
        fun isDeveloperLogin(context: Context): Boolean {
            return getAppPrefInstance(context).userName.equals("usr9999@dev.example")
        }

        /**
         * Rebuilds Singleton.countryHashMap from the CSV rows, keyed by country, with a repeated
         * country keeping the last row read. The map is filled locally and assigned in one step,
         * so readers never see it half built.
         */
        fun setUpCountryHAshMap(application: Application) {
            val countryHashMap = HashMap<String, CountryModel>()
            for (country in ReadCsv.readCountry(application)) {
                countryHashMap[country.country] = CountryModel(
                    country.country,
                    country.currencySymbol,
                    country.currencyCode,
                    country.currencyName
                )
            }
            Singleton.countryHashMap = countryHashMap
        }

        /**
         * Returns the currency name followed by its code in parentheses: name "Euro" and code
         * "EUR" give "Euro (EUR)". A blank code gives just the name; a null model or blank name
         * gives "".
         */
        fun getCountryName(countryModel: CountryModel?): String {
            var name = ""
            if (!countryModel?.currencyName.isNullOrBlank()) {
                name = countryModel?.currencyName ?: ""
                if (name.isNotBlank() && !countryModel?.currencyCode.isNullOrBlank()) {
                    name = "$name (${countryModel?.currencyCode})"
                }
            }
            return name
        }

        /**
         * Lower-cases with Locale.ENGLISH and checks exact membership in a fixed list of three
         * entries; surrounding spaces are not trimmed, so they prevent a match.
         */
        fun isEmailContains(company_email: String): Boolean {
            val normalCmpEmail = arrayOf("member1@mail.example",
                "member2@partner.example", "member3@partner.example")
            val checkCmpName = company_email.lowercase(Locale.ENGLISH)
            return normalCmpEmail.contains(checkCmpName)
        }

        /**
         * Maps 1 to 7 onto Sun to Sat; any other number gives "".
         */
        private fun getWeekName(position: Int):String{
            return when(position){
                1->"Sun"
                2->"Mon"
                3->"Tue"
                4->"Wed"
                5->"Thu"
                6->"Fri"
                7->"Sat"
                else->""
            }
        }

        /**
         * Decimal kilobytes: 1500 bytes gives 1.5.
         */
        fun bytesToKBDecimal(sizeInBytes: Long): Double {
            return sizeInBytes / 1000.0
        }
        /**
         * Binary megabytes, dividing by 1024 × 1024: 2097152 bytes gives 2.0.
         */
        fun bytesToMBBinary(sizeInBytes: Long): Double {
            return sizeInBytes / 1048576.0
        }
        /**
         * Decimal megabytes: 2500000 bytes gives 2.5.
         */
        fun bytesToMBDecimal(sizeInBytes: Long): Double {
            return sizeInBytes / 1000000.0
        }
        /**
         * Dividing by 1024 at each step, picks the largest unit whose value is at least 1 and
         * formats it to two decimals in the default locale: 1536 gives "1.50 KB", 1023 gives "1023
         * bytes". Negative sizes fall through to the bytes form.
         */
        fun formatFileSizeBinary(bytes: Long):String{
            val unit = 1024.0
            val kb = bytes / unit
            val mb = kb / unit
            val gb = mb / unit
            try {
                return if (gb >= 1.0) {
                    String.format("%.2f GB", gb)
                } else if (mb >= 1.0) {
                    String.format("%.2f MB", mb)
                } else if (kb >= 1.0) {
                    String.format("%.2f KB", kb)
                } else {
                    String.format("%d bytes", bytes)
                }
            }catch (e:Exception){
                e.printStackTrace()
                return "${bytes} bytes"
            }
        }
        /**
         * Same as formatFileSizeBinary with steps of 1000, so 1536 gives "1.54 KB" and 1500000
         * gives "1.50 MB".
         */
        fun formatFileSizeDecimal(bytes: Long):String{
            val unit = 1000.0
            val kb = bytes / unit
            val mb = kb / unit
            val gb = mb / unit
            try {
                return if (gb >= 1.0) {
                    String.format("%.2f GB", gb)
                } else if (mb >= 1.0) {
                    String.format("%.2f MB", mb)
                } else if (kb >= 1.0) {
                    String.format("%.2f KB", kb)
                } else {
                    String.format("%d bytes", bytes)
                }
            }catch (e:Exception){
                e.printStackTrace()
                return "${bytes} bytes"
            }
        }

        /**
         * Reads the DISPLAY_NAME column from the first row, and use closes the cursor; a null
         * cursor or an empty result gives null.
         */
        fun getFileNameFromUri(context: Context, uri: Uri): String? {
            var fileName: String? = null

            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    fileName = cursor.getString(displayNameIndex)
                }
            }
            return fileName
        }

        fun getFileSize(file: File): Long {
            return file.length()
        }

        /**
         * Copies the content behind a URI into the cache FolderFiles folder under its display name
         * with spaces removed, overwriting any file of that name. File(fileName).name keeps only
         * the last path segment, and the canonical-parent comparison returns null for names such
         * as ".." that resolve outside the folder. If openInputStream returns null, the new file
         * is left empty and still returned.
         */
        fun getFileFromUri(context: Context, uri: Uri): File? {
            // Get the file name from the URI
            val fileName = getFileNameFromUri(context, uri) ?: return null
            val realName = File(fileName).name.replace(" ", "")
            // Create a temporary file in the cache directory
            val folderFilesDir = getFolderFileDirectory(context)
            val tempFile = File(folderFilesDir, realName)
            if (tempFile.canonicalFile.parentFile != folderFilesDir.canonicalFile) return null

            // Open an InputStream from the URI and copy its contents to the temp file
            val inputStream = context.contentResolver.openInputStream(uri)
            val outputStream = FileOutputStream(tempFile)
            inputStream?.copyTo(outputStream)
            outputStream.close()
            inputStream?.close()

            return tempFile
        }

        /**
         * Creates only the one FolderFiles level with mkdir, since it sits directly under
         * cacheDir; getFileFromUri and clearCache both go through here.
         */
        private fun getFolderFileDirectory(context: Context): File {
            val cacheDir = context.cacheDir
            val folderFilesDir = File(cacheDir, "FolderFiles")

            if (!folderFilesDir.exists()) {
                folderFilesDir.mkdir() // Create the FolderFiles directory if it doesn't exist
            }

            return folderFilesDir
        }

        /**
         * Deletes only the direct children of FolderFiles and logs each outcome; File.delete fails
         * on a subdirectory that still has content, so nested folders remain. Other cache contents
         * are not touched.
         */
        fun clearCache(context: Context){
            try {
                val parentDir = getFolderFileDirectory(context)
                val files = parentDir.listFiles()
                if (files != null) {
                    for (file in files) {
                        val deleted = file.delete()
                        if (deleted) {
                            Log.d("Cache", "Deleted file: ${file.path}")
                        } else {
                            Log.e("Cache", "Failed to delete file: ${file.path}")
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        /**
         * Chooses an icon from the lower-cased text after the last dot; names without a dot and
         * unlisted extensions, such as "xlsx" or "txt", get the unknown icon, and "jpeg" and "jpg"
         * map to different drawables.
         */
        fun getIconForFileExtension(fileName: String): Int {
            val extension = fileName.substringAfterLast(".", "").lowercase()
            return when (extension) {
                "avi","mkv","mp3","mpg","vob","wmv","mpeg", "webm" -> R.drawable.ic_extn_video
                "csv" -> R.drawable.ic_extn_csv
                "doc","docx" -> R.drawable.ic_extn_doc
                "gif" -> R.drawable.ic_extn_gif
                "jpeg" -> R.drawable.ic_extn_photo
                "jpg" -> R.drawable.ic_extn_jpg
                "mp4" -> R.drawable.ic_extn_mp4
                "pdf" -> R.drawable.ic_extn_pdf
                "png" -> R.drawable.ic_extn_png
                "raw" -> R.drawable.ic_extn_raw
                "xls" -> R.drawable.ic_extn_xls
                "xml" -> R.drawable.ic_extn_xml
                else -> R.drawable.ic_extn_unknown
            }
        }

        /**
         * Takes the extension from the file's URI string and looks it up in MimeTypeMap, so
         * "report.pdf" gives "application/pdf"; a missing or unknown extension gives null.
         */
        fun getMimeTypeFromFile(file: File): String? {
            val ext = MimeTypeMap.getFileExtensionFromUrl(file.toURI().toString())
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            return mime
        }

        /**
         * Returns whatever type the content provider reports for the URI, or null when it reports
         * none.
         */
        fun getMimeTypeFromUri(contentResolver: ContentResolver, uri: Uri): String? {
            return contentResolver.getType(uri)
        }

        /**
         * Shows the exported file's path with three actions: OK dismisses, the neutral button
         * shares the file through a FileProvider URI, and the negative button opens it in a
         * viewer. The button colors are set after show(), because getButton returns null until the
         * dialog has been shown.
         */
        fun postExportReportDialog(file: File, message: String, mimeType: String, mContext: Activity) {
            val alertDialog = AlertDialog.Builder(mContext)
            val alert = alertDialog.setTitle(message).setMessage(file.absolutePath)
            alert.setPositiveButton(mContext.getString(R.string.ok)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            alert.setNeutralButton(mContext.getString(R.string.send_to_email)) { _, _ ->
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = mimeType
                // Uses the same authority string as getFileProvider, so the file must lie under a
                // path that provider serves.
                val uriFile = FileProvider.getUriForFile(
                    mContext, "com.crm.leadmanager.FileProvider", file
                )
                intent.putExtra(Intent.EXTRA_STREAM, uriFile)
                mContext.startActivity(Intent.createChooser(intent, "Send via"))
            }

            alert.setNegativeButton(mContext.getString(R.string.open)) { _, _ ->
                val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        mContext, "com.crm.leadmanager.FileProvider", file
                    )
                } else {
                    Uri.fromFile(file)
                }
                // Setting the intent to view the file
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(path, mimeType)
                // Assigning flags replaces any set before, so the read grant is added after it to
                // survive; it gives the viewer app read access to the content URI.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // Check if an app is available to handle the intent
                if (intent.resolveActivity(mContext.packageManager) != null) {
                    mContext.startActivity(intent)
                } else {
                    Toast.makeText(mContext, "No application available to open the file.", Toast.LENGTH_SHORT).show()
                }
            }
            val alerts = alert.create()
            alerts.show()
            val neutralBtn = alerts.getButton(AlertDialog.BUTTON_NEUTRAL)
            val negativeBtn = alerts.getButton(AlertDialog.BUTTON_NEGATIVE)
            neutralBtn.setTextColor(ContextCompat.getColor(neutralBtn.context, R.color.red))
            negativeBtn.setTextColor(ContextCompat.getColor(negativeBtn.context, R.color.green))
        }

    }
}
