/*
 * Appends diagnostic text to two files in the app's lead manager directory and hands either file
 * to another app through a share chooser. The general log is written only while the preference
 * flag enables it, while the sync record is always appended and is the file that deleteLogFile
 * removes. Each write opens its file in append mode, so earlier entries are kept, and write errors
 * are swallowed. Sending builds an ACTION_SEND intent that carries the file as a content URI from
 * FileProvider.
 */
package com.crm.leadmanager.log

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

class LogFile {

    companion object {

        /**
         * Removes only the sync record file; the general log file is left in place.
         */
        fun deleteLogFile(context: Context) {
            val file = Utils.getLeadManagerDirectory(context, "LeadManagerSyncRecord.txt")
            if (file.exists()) {
                file.delete()
            }
        }

        fun writeLog(context: Context, text: String) {
            val appPref = Singleton.getAppPrefInstance(context)
            // Returns before touching the file when logging is off, so no log file is created in
            // that case.
            if (!appPref.isLogFileEnable) return
            val file = Utils.getLeadManagerDirectory(context, "LeadManager.txt")
            // createNewFile sits outside the try, so an IOException from creating the file reaches
            // the caller instead of being ignored.
            if (!file.exists()) file.createNewFile()
            try {
                //true to set append to file flag
                val fOut = FileOutputStream(file, true)
                fOut.use {
                    val osw = OutputStreamWriter(fOut)
                    // The text is appended exactly as given with no newline added, so callers must
                    // include their own separators between entries.
                    osw.append(text)
                    osw.close()
                    fOut.close()
                }
            } catch (ignore: Exception) {

            }
        }

        /**
         * The declared IOException can only come from createNewFile, because every Exception
         * inside the try below is caught.
         */
        @Throws(IOException::class)
        fun writeSyncLog(context: Context, text: String) {
            val file = Utils.getLeadManagerDirectory(context, "LeadManagerSyncRecord.txt")
            if (!file.exists()) file.createNewFile()
            try {
                //true to set append to file flag
                val fOut = FileOutputStream(file, true)
                fOut.use {
                    val osw = OutputStreamWriter(fOut)
                    osw.append(text)
                    osw.close()
                    fOut.close()
                }
            } catch (ignore: Exception) {

            }
        }

        /**
         * Attaches the general log file and leaves the choice of sending app to the user through
         * the chooser.
         */
        fun sendToEmail(context: Context) {
            val file = Utils.getLeadManagerDirectory(context, "LeadManager.txt")
            val intent = Intent(Intent.ACTION_SEND)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("hello@sample-vendor.example")
            )
            intent.type = "plain/text"
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Lead Manager Log File : ${Singleton.getAppPrefInstance(context).userName}"
            )
            // getUriForFile throws if the authority has no matching provider or the file lies
            // outside the provider's configured paths; that call is outside the try.
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    context,
                    "com.crm.leadmanager.FileProvider",
                    file
                )
            )
            // Failures from startActivity, such as no app being able to handle the intent, are
            // only printed.
            try {
                context.startActivity(Intent.createChooser(intent, "Sending email..."))
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Works like sendToEmail, but it attaches the sync record and puts the company key in the
         * message body.
         */
        fun sendSyncLogFileToEmail(context: Context) {
            val file = Utils.getLeadManagerDirectory(context, "LeadManagerSyncRecord.txt")
            val intent = Intent(Intent.ACTION_SEND)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("hello@sample-vendor.example")
            )
            intent.type = "plain/text"
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Lead Manager Log File : ${Singleton.getAppPrefInstance(context).userName}"
            )
            intent.putExtra(Intent.EXTRA_TEXT, "Company Key : ${Singleton.getAppPrefInstance(context).key}")
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    context,
                    "com.crm.leadmanager.FileProvider",
                    file
                )
            )
            try {
                context.startActivity(Intent.createChooser(intent, "Sending email..."))
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }

    }

}
