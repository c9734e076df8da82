/*
 * Builds and shows the app's dialogs, bottom sheets and pickers from companion functions that take
 * a Context or Activity. Every function except showProgressDialog returns nothing; that one
 * returns the spinner it showed. Most confirmations share one pattern: a
 * MaterialAlertDialogBuilder sets the title, message and buttons, the dialog is created and shown,
 * and only then is the positive button recoloured, because the button views exist only after show.
 * Choices flow back through the small listener interfaces declared at the end, or the functions
 * start activities and share intents themselves. logoutDialog is the heaviest path: it resets
 * stored session values, clears both databases, the follow-up preferences, the log file and the
 * messaging topic, then restarts at SocialLoginActivity.
 */
package com.crm.leadmanager.utils

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityAboutUsBinding
import com.crm.leadmanager.databinding.DialogInputemailBinding
import com.crm.leadmanager.databinding.DialogLeadManagerWebBinding
import com.crm.leadmanager.databinding.DialogNeedDemoBinding
import com.crm.leadmanager.databinding.DialogRefKeyDisplayBinding
import com.crm.leadmanager.databinding.DialogSelectLanguageBinding
import com.crm.leadmanager.databinding.NotificationDialogBinding
import com.crm.leadmanager.importdata.contacts.ImportContactsActivity
import com.crm.leadmanager.importdata.csv.ImportCsvActivity
import com.crm.leadmanager.player.VideoPlayActivity
import com.crm.leadmanager.log.LogFile
import com.crm.leadmanager.roomdatabase.AppDatabase
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabase
import com.crm.leadmanager.sociallogin.SocialLoginActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Holds no state of its own. Every helper sits in the companion object, so callers use
 * DialogUtils.name(...) without creating an instance.
 */
class DialogUtils {
    companion object {
        /**
         * Only a yes tap reaches the listener; no is given a null listener, so it just closes the
         * dialog. A null context fails at the !! with a NullPointerException before anything is
         * shown.
         */
        fun deleteConfirmationDialog(context: Context?, dialogClick: DialogClickListener) {
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setTitle(context.getString(R.string.delete_confirmation))
            builder.setPositiveButton(R.string.yes) { dialog, which ->
                dialogClick.onPositiveButtonClick()
            }
            builder.setNegativeButton(R.string.no, null)
            val dialog = builder.create()
            dialog.show()
            // Recolouring must follow show(), because AlertDialog creates its button views then.
            // Called earlier, getButton returns null and the chained setTextColor throws.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        /**
         * Formats lead_already_assigned with userId and assignTo as its two arguments, then
         * renders the result as HTML so markup in that resource shows as styling.
         */
        fun leadAssignConfirmationDialog(
            context: Context?,
            userId: String,
            assignTo: String,
            dialogClick: DialogClickListener
        ) {
            val builder = MaterialAlertDialogBuilder(context!!)
            val message = context.getString(R.string.lead_already_assigned, userId, assignTo)
            // The flags overload of Html.fromHtml exists from API 24 (N); older devices use the
            // single-argument form. Both return a Spanned, which the builder accepts as the
            // message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                builder.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
            else
                builder.setMessage(Html.fromHtml(message))
            builder.setPositiveButton(R.string.yes) { dialog, which ->
                dialogClick.onPositiveButtonClick()
            }
            builder.setNegativeButton(R.string.no, null)
            val dialog = builder.create()
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        /**
         * Reports a finished export by showing the file's absolute path, with three buttons: send
         * the file as an email attachment, OK to close, and open it in a viewer picked by the
         * extension in fileType.
         */
        fun sendCsvFileDialog(
            context: Context?,
            file: File,
            fileType: String
        ) {
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setTitle(context.getString(R.string.csv_import_success_message))
            builder.setMessage(file.absolutePath)
            builder.setPositiveButton(R.string.send_to_email) { dialog, which ->
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "plain/text"
                val emailSubject = "Lead Manager Exported File"
                intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                // FileProvider turns the app-private file into a content URI under this authority.
                // The authority must match a provider declared for the app, and the file must lie
                // under a path that provider exposes, or getUriForFile throws
                // IllegalArgumentException.
                val data = FileProvider.getUriForFile(
                    context,
                    "com.crm.leadmanager.FileProvider",
                    file
                )
                intent.putExtra(Intent.EXTRA_STREAM, data)
                intent.putExtra(Intent.EXTRA_TEXT, "")
                // Any exception from launching the chooser is printed; the dialog has already
                // closed through the button click.
                try {
                    context.startActivity(
                        Intent.createChooser(
                            intent,
                            "Sending email..."
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            builder.setNeutralButton(R.string.ok) { dialog, which -> dialog.dismiss() }
            builder.setNegativeButton(context.getString(R.string.open)) { dialog, which ->
                var pdfOpenintent = Intent(Intent.ACTION_VIEW)
                // fileType is treated as a bare extension, for example "csv". MimeTypeMap maps it
                // to a MIME type such as text/csv, and an unknown extension gives null, so the
                // intent then carries only the URI.
                val mime = MimeTypeMap.getSingleton()
                val ext = fileType
                var type = mime.getMimeTypeFromExtension(ext);
                val openFileUrl = FileProvider.getUriForFile(
                    context,
                    "com.crm.leadmanager.FileProvider",
                    file
                )
                pdfOpenintent.setDataAndType(openFileUrl, type)
                // NEW_TASK lets startActivity succeed even when context is not an Activity.
                // addFlags keeps that flag and adds a temporary read grant on the content URI for
                // whichever app opens it.
                pdfOpenintent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    context.startActivity(pdfOpenintent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(context, "No application available to open the file.", Toast.LENGTH_SHORT).show()
                }
            }
            val dialog = builder.create()
            dialog.show()
            // Send is drawn red and open green; the neutral OK keeps the theme colour.
            val posButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val negButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            posButton.setTextColor(ContextCompat.getColor(context, R.color.red))
            negButton.setTextColor(ContextCompat.getColor(context, R.color.green))
        }

        /**
         * Follows the same flow as sendCsvFileDialog for a downloaded sample file. It gets the
         * content URI from Utils.getFileProvider and asks the content resolver for the MIME type
         * instead of mapping an extension.
         */
        fun shareSampleFileDialog(
            context: Context?,
            file: File
        ) {
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setTitle(context.getString(R.string.sample_file_download_success))
            builder.setMessage(file.absolutePath)
            builder.setPositiveButton(R.string.send_to_email) { dialog, which ->
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "plain/text"
                val emailSubject = "Lead Manager Exported File"
                intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                val data = Utils.getFileProvider(context, file)
                intent.putExtra(Intent.EXTRA_STREAM, data)
                intent.putExtra(Intent.EXTRA_TEXT, "")
                try {
                    context.startActivity(
                        Intent.createChooser(
                            intent,
                            "Sending email..."
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            builder.setNegativeButton(R.string.no, null)
            // A builder keeps a single negative button, so this call replaces the no button set
            // just above, and the open action is what appears in that slot.
            builder.setNegativeButton(R.string.open) { dialog, which ->
                val intent = Intent(Intent.ACTION_VIEW)
                val csvUri = Utils.getFileProvider(context, file)
                // getType asks the provider behind the URI for its type; the result can be null,
                // and the intent is then matched on the URI alone.
                val type = context.contentResolver.getType(csvUri)
                intent.setDataAndType(csvUri, type);
                // Assigning flags replaces any flags already on the intent. Read and write grants
                // on the URI both go to the app that handles it.
                intent.flags =
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                try {
                    context.startActivity(intent);
                } catch (E: Exception) {
                    E.printStackTrace()
                    context.toastShort("No Apps found to open csv file.")
                }
            }
            val dialog = builder.create()
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        /**
         * Dispatches on the tapped label text, not its position. An entry equal to
         * import_from_contacts opens ImportContactsActivity, one equal to import_from_csv opens
         * ImportCsvActivity, and any other entry only closes the list. The import_by array must
         * therefore hold those exact strings in every locale.
         */
        fun chooseImportByDialog(context: Context?) {
            // With a null context the chain yields null for arrList, and the !! operators in the
            // adapter call below throw before any dialog exists.
            val arrList = context?.resources?.getStringArray(R.array.import_by)
            val adapter = ArrayAdapter(
                context!!,
                R.layout.spinner_drop_down_item, arrList!!
            )

            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
            // which is the tapped row's index into the adapter, which is also its index into
            // arrList.
            builder.setAdapter(adapter) { dialog, which ->
                val logoPickBy = arrList[which]
                if (logoPickBy == context.getString(R.string.import_from_contacts)) {
                    MixPanelUtils.track(context, "ImportFromDeviceContactClicked")
                    context.startActivity(
                        Intent(
                            context,
                            ImportContactsActivity::class.java
                        )
                    )
                } else if (logoPickBy == context.getString(R.string.import_from_csv)) {
                    MixPanelUtils.track(context, "ImportFromCsvClicked")
                    context.startActivity(
                        Intent(
                            context,
                            ImportCsvActivity::class.java
                        )
                    )
                }
                // The dialog is dismissed after either activity starts, and also when neither
                // label matched.
                dialog?.dismiss()
            }
            val dialog: AlertDialog = builder.create()
            dialog.show()
        }

        /**
         * The same yes/no shape as deleteConfirmationDialog, but the title is a fixed English
         * string rather than a resource.
         */
        fun exitCompanyDialog(context: Context?, dialogClick: DialogClickListener) {
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setTitle("Do you want to close Lead Manager?")
            builder.setPositiveButton(R.string.yes) { dialog, which ->
                dialogClick.onPositiveButtonClick()
            }
            builder.setNegativeButton(R.string.no, null)
            val dialog = builder.create()
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        /**
         * Offers only an OK button, which forwards to the listener. No negative button is set, but
         * the dialog stays cancellable, so back or an outside tap closes it without calling the
         * listener.
         */
        fun displayOverOtherAppsDialog(context: Context?, dialogClick: DialogClickListener) {
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setTitle(context.getString(R.string.permission_overlay))
            builder.setMessage(context.getString(R.string.prompt_overlay_permissions_message))
            builder.setPositiveButton(R.string.ok) { dialog, which ->
                dialogClick.onPositiveButtonClick()
            }
            val dialog = builder.create()
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        //Show Simple Dialog
        fun showDialog(context: Context?, title: String, message: String) {
            // Plain informational dialog: OK has a null listener and only closes it, and no caller
            // is notified.
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(R.string.ok, null)
            val dialog = builder.create()
            dialog.show()
            val docButton: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // android.R.id.message is the framework id of the message TextView inside an
            // AlertDialog. The nullable cast means a layout without that view skips the font and
            // size change instead of crashing.
            val textView: TextView? = dialog.findViewById(android.R.id.message) as TextView?
            textView?.typeface =
                ResourcesCompat.getFont(context, R.font.euclidcirculara_regular)
            textView?.textSize = 15f
            docButton.setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        //Show Html Content Dialog
        fun showDialogWithHtmlContent(context: Context?, title: String, message: String) {
            // Same styling as the plain showDialog, but the message is parsed as HTML, so tags
            // such as bold or line breaks in the text render as formatting.
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setTitle(title)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                builder.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
            else
                builder.setMessage(Html.fromHtml(message))
            builder.setPositiveButton(R.string.ok, null)
            val dialog = builder.create()
            dialog.show()
            val docButton: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val textView: TextView? = dialog.findViewById(android.R.id.message) as TextView?
            textView?.typeface =
                ResourcesCompat.getFont(context, R.font.euclidcirculara_regular)
            textView?.textSize = 15f
            docButton.setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        //Show Dialog With Click Event
        fun showDialog(
            context: Context?,
            title: String,
            message: String,
            dialogClick: DialogClickListener
        ) {
            // Overload with a listener. It is chosen over the plain three-string version because
            // the fourth argument is a DialogClickListener.
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(R.string.ok) { dialog, which ->
                dialogClick.onPositiveButtonClick()
            }
            val dialog = builder.create()
            // Back presses and outside taps are blocked, so the only way out is OK, which calls
            // the listener.
            dialog.setCancelable(false)
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        /**
         * Title-less variant of the overload above. Kotlin picks it when the third argument is a
         * listener rather than a String. The message is drawn at 18sp instead of 15sp.
         */
        fun showDialog(context: Context?, message: String, dialogClick: DialogClickListener) {
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setMessage(message)
            builder.setPositiveButton(R.string.ok) { dialog, which ->
                dialogClick.onPositiveButtonClick()
            }
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.show()
            val docButton: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val textView: TextView? = dialog.findViewById(android.R.id.message) as TextView?
            textView?.typeface =
                ResourcesCompat.getFont(context, R.font.euclidcirculara_regular)
            textView?.textSize = 18f
            docButton.setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        fun shareWhatsAppDialog(
            context: Context?,
            dialogClick: WhatsAppDialogClickListener
        ) {
            // Both labels come from string resources, so the listener receives the localised
            // display text, not an index or a package name.
            val names = arrayOf(
                context!!.getString(R.string.whatsapp),
                context.getString(R.string.whatsapp_business)
            )
            MaterialAlertDialogBuilder(context).setItems(names) { dialog, which ->
                    val selectedApp = names[which]
                    dialogClick.onClick(selectedApp)
                }.show()
        }

        /**
         * Takes an Activity because overridePendingTransition is an Activity method. Close only
         * dismisses. Schedule calls Utils.scheduleDemo(context, false). Watch video starts
         * VideoPlayActivity with a slide-up animation, then notifies the optional callback.
         */
        fun needDemoDialog(context: Activity?, callback: Callback?) {
            MixPanelUtils.track(context!!, "scheduleFreeDemoDialogDisplay")
            val dialogView = DialogNeedDemoBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
            val dialogBuilder = MaterialAlertDialogBuilder(context)
            dialogBuilder.setView(dialogView.root)
            val dialog = dialogBuilder.create()
            // The dialog is shown before the click listeners are attached. That is fine because
            // taps can only arrive on later main-thread turns.
            dialog.show()

            dialogView.imgClose.setOnClickListener {
                MixPanelUtils.track(context, "scheduleFreeDemoDialogDismiss")
                dialog.dismiss()
            }
            dialogView.btnScheduleDemo.setOnClickListener {
                Utils.scheduleDemo(context, false)
                dialog.dismiss()
            }
            dialogView.btnWatchDemoVideo.setOnClickListener {
                MixPanelUtils.track(context, "watchDemoVideoClicked")
                context.startActivity(Intent(context, VideoPlayActivity::class.java))
                // overridePendingTransition applies to the transition just started by
                // startActivity, so it must come directly after it.
                context.overridePendingTransition(R.anim.slide_up, R.anim.stay)
                callback?.onWatchDemoVideoClicked()
                dialog.dismiss()
            }
        }

        /**
         * Bottom sheet with one row per language. Each row closes the sheet and hands a fixed
         * video ID to openYoutubeLink.
         */
        fun youtubePlayVideoLanguageSelectDialog(context: Activity?) {
            MixPanelUtils.track(context!!, "YoutubeVideoClicked")
            val bottomSheetDialog = BottomSheetDialog(context)
            bottomSheetDialog.setTitle("Select Language")
            val dialogView = DialogSelectLanguageBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
            bottomSheetDialog.setContentView(dialogView.root)
            bottomSheetDialog.show()

            dialogView.tvHindi.setOnClickListener {
                MixPanelUtils.track(context, "YoutubeVideoHindiClicked")
                bottomSheetDialog.dismiss()
                val youtubeId = "ORbIWzxvMD0"
                openYoutubeLink(context, youtubeId)
            }

            dialogView.tvEnglish.setOnClickListener {
                MixPanelUtils.track(context, "YoutubeVideoEnglishClicked")
                bottomSheetDialog.dismiss()
                val youtubeId = "Zd_gcsXNS4s"
                openYoutubeLink(context, youtubeId)
            }
        }

        /**
         * Tries the YouTube app first through the vnd.youtube scheme. If no app claims it,
         * ActivityNotFoundException sends the same ID to the web watch URL instead. A null context
         * makes both calls no-ops.
         */
        private fun openYoutubeLink(context: Context?, youtubeID: String?) {
            val intentApp = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$youtubeID"))
            val intentBrowser =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=$youtubeID")
                )
            try {
                context?.startActivity(intentApp)
            } catch (ex: ActivityNotFoundException) {
                context?.startActivity(intentBrowser)
            }
        }

        /**
         * Confirmation with a fixed English title. The positive label is delete and goes to the
         * listener; cancel only closes.
         */
        fun leadsDeletedOfCurrentFollowup(context: Context?, dialogClick: DialogClickListener) {
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setTitle("The lead has been deleted of this followup.")
            builder.setPositiveButton(R.string.delete) { dialog, which ->
                dialogClick.onPositiveButtonClick()
            }
            builder.setNegativeButton(R.string.cancel, null)
            val dialog = builder.create()
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        /**
         * The caller supplies the explanation as message. The positive label delete_for_you is
         * what invokes the listener.
         */
        fun leadsDeletedFromLocalOfCurrentFollowup(
            context: Context?,
            message: String,
            dialogClick: DialogClickListener
        ) {
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setTitle(context.getString(R.string.lead_assigned_to_other_user_title))
            builder.setMessage(message)
            builder.setPositiveButton(R.string.delete_for_you) { dialog, which ->
                dialogClick.onPositiveButtonClick()
            }
            builder.setNegativeButton(R.string.cancel, null)
            val dialog = builder.create()
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        /**
         * Generic confirmation whose title and positive label come from the caller. Cancel is
         * fixed and only closes.
         */
        fun showDialogEvent(
            context: Context?,
            title: String,
            positiveText: String,
            dialogClick: DialogClickListener
        ) {
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setTitle(title)
            builder.setPositiveButton(positiveText) { dialog, which ->
                dialogClick.onPositiveButtonClick()
            }
            builder.setNegativeButton(R.string.cancel, null)
            val dialog = builder.create()
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        /**
         * Same as the three-argument showDialogEvent, plus a message that is parsed as HTML before
         * it is set.
         */
        fun showDialogEvent(
            context: Context?,
            title: String,
            message: String,
            positiveText: String,
            dialogClick: DialogClickListener
        ) {
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setTitle(title)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                builder.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
            else
                builder.setMessage(Html.fromHtml(message))
            builder.setPositiveButton(positiveText) { dialog, which ->
                dialogClick.onPositiveButtonClick()
            }
            builder.setNegativeButton(R.string.cancel, null)
            val dialog = builder.create()
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        /**
         * Shows a custom dialog described by a JSON string kept in app preferences; a null or
         * blank value shows nothing. Six keys are read with getString, which throws JSONException
         * if any key is missing, so the stored object must carry all of them. After showing, false
         * is written through setOpenDialog.
         */
        fun notificationDialog(context: Activity?) {
            val notificationDialogData =
                Singleton.getAppPrefInstance(context!!).getNotificationDialogData()
            if (!notificationDialogData.isNullOrBlank()) {
                val jsonObject = JSONObject(notificationDialogData)
                val title = jsonObject.getString("notification_dialog_title")
                val body = jsonObject.getString("notification_dialog_body")
                val positiveBtn = jsonObject.getString("notification_dialog_positive")
                val negativeBtn = jsonObject.getString("notification_dialog_negative")
                val clickAction =
                    jsonObject.getString("notification_dialog_click_action")
                val dialog = Dialog(context)
                val binding = NotificationDialogBinding.inflate(context.layoutInflater)
                dialog.setContentView(binding.root)
                // A transparent window background removes the default dialog frame, so only the
                // inflated layout's own drawing is visible.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                // imageUrl stays empty when the image value is an empty string, and the image view
                // is hidden. Glide below still receives the empty string, but it loads into that
                // hidden view.
                var imageUrl = ""
                // JSONObject.getString never returns null, so this test amounts to an isEmpty
                // check.
                if (!jsonObject.getString("notification_dialog_image").isNullOrEmpty()) {
                    imageUrl = jsonObject.getString("notification_dialog_image")
                } else {
                    binding.notificationImage.visibility = View.GONE
                }
                binding.notificationTitle.text = title
                binding.notificationBody.text = body
                binding.positiveBtn.text = positiveBtn
                binding.negativeBtn.text = negativeBtn
                Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.notificationImage)
                binding.negativeBtn.setOnClickListener { dialog.dismiss() }
                // The positive button runs the stored action before closing; the negative button
                // only closes.
                binding.positiveBtn.setOnClickListener {
                    handleClickAction(context, clickAction)
                    dialog.dismiss()
                }
                dialog.show()
                Singleton.getAppPrefInstance(context).setOpenDialog(false)
                println("NotificationData==> $jsonObject")
            }
        }

        /**
         * Routes the action text. Anything containing "http" in any letter case is opened as a URI
         * with ACTION_VIEW. Anything else is appended to the package name as a class, so
         * "SettingsActivity" becomes "<package>.SettingsActivity" and is started explicitly.
         * Errors in either branch are printed and ignored, and a null action does nothing.
         */
        private fun handleClickAction(context: Context?, clickAction: String?) {
            if (clickAction != null) {
                if (clickAction.contains("http", true)) {
                    try {
                        val browserIntent = Intent(Intent.ACTION_VIEW)
                        browserIntent.data = Uri.parse(clickAction)
                        context?.startActivity(browserIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        val intent = Intent()
                        val pkgName = context!!.packageName
                        intent.setClassName(context, "$pkgName.$clickAction")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Shows the about-us activity layout inside a dialog. It sets a fixed version label and
         * the caller's plan message, opens the privacy policy page in a browser, and closes from
         * the close icon.
         */
        fun aboutUsDialog(context: Activity?, planMessage: String) {
            val binding = ActivityAboutUsBinding.inflate(LayoutInflater.from(context))
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setView(binding.root)
            val dialog = builder.create()
            // The dialog is shown before its text is filled. The bound views update in place, so
            // the labels appear once set.
            dialog.show()

            binding.tvVersion.text = "Version Number: 1.8.5"
            binding.planMessage.text = planMessage
            binding.privacyPolicy.setOnClickListener {
                MixPanelUtils.track(context, "privacyPolicyClicked")
                val url = "https://www.vendor-site.example/privacy-policy"
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            binding.imgCloseAboutUs.setOnClickListener {
                dialog.dismiss()
            }
        }

        /**
         * Hands the tapped export_to label text, not its index, to the optional callback; a null
         * callback means the list only closes.
         */
        fun chooseExportToDialog(context: Context?, callback: ExportCallback?) {
            val arrList = context?.resources?.getStringArray(R.array.export_to)
            val adapter = ArrayAdapter(
                context!!,
                R.layout.spinner_drop_down_item, arrList!!
            )

            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
            builder.setAdapter(adapter) { dialog, which ->
                val exportTo = arrList[which]
                callback?.exportBy(exportTo)
                dialog?.dismiss()
            }
            val dialog: AlertDialog = builder.create()
            dialog.show()
        }

        /**
         * Non-cancellable yes/no prompt. On yes, a coroutine on the main dispatcher first cancels
         * all follow-ups on the IO dispatcher, then resets the stored session and local data, and
         * finally restarts at SocialLoginActivity.
         */
        fun logoutDialog(context: Context?) {
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setMessage(context.getString(R.string.logout_confirm_msg))
            builder.setPositiveButton(R.string.yes) { _, _ ->
                CoroutineScope(Dispatchers.Main).launch {
                    MixPanelUtils.track(context, "LogoutMenuClicked_Yes")
                    // withContext suspends until cancelAllFollowUp returns, so follow-up
                    // cancellation finishes before anything below is cleared.
                    withContext(Dispatchers.IO) {
                        Utils.cancelAllFollowUp(context)
                    }
                    // The key is read into topic before it is set to null below, because
                    // unSubscribeFromTopic needs the old value.
                    val topic = Singleton.getAppPrefInstance(context).key
                    Singleton.getAppPrefInstance(context).syncUpdatedTimeStamp = 0
                    Singleton.getAppPrefInstance(context).userName = null
                    Singleton.getAppPrefInstance(context).key = null
                    Singleton.getAppPrefInstance(context).setSalesTargetEnable(false)
                    Singleton.getAppPrefInstance(context).setLocationEnableForLeads(false)
                    // Each database has clearAllTables called and then destroyInstance. The global
                    // database is reached through a nullable getDatabase result, so a null there
                    // skips only its clearing.
                    GlobalDatabase.getDatabase(context)?.clearAllTables()
                    GlobalDatabase.destroyInstance()
                    AppDatabase.clearAllTable()
                    AppDatabase.destroyInstance()
                    Singleton.getFollowupPrefInstance(context).clearAll()
                    LogFile.deleteLogFile(context)
                    unSubscribeFromTopic(topic)
                    Utils.deleteLogo(context)
                    val intent = Intent(context, SocialLoginActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK removes every activity in the current
                    // task, so back cannot return to a signed-in screen.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }
            builder.setNegativeButton(R.string.no) { dialog, _ ->
                MixPanelUtils.track(context, "LogoutMenuClicked_No")
                dialog?.dismiss()
            }
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.show()
            // The positive button is recoloured only after show, for the same reason as in
            // deleteConfirmationDialog.
            val positiveBtn: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val textView: TextView? = dialog.findViewById(android.R.id.message) as TextView?
            textView?.typeface =
                ResourcesCompat.getFont(context, R.font.euclidcirculara_regular)
            textView?.textSize = 18f
            positiveBtn.setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        //UnSubscribe User-Id from Fcm Topic
        private fun unSubscribeFromTopic(topic: String?) {
            // A null topic, meaning no stored key, skips the call. The completion listener runs
            // whatever the outcome and prints one fixed message.
            topic?.let {
                Firebase.messaging.unsubscribeFromTopic(topic).addOnCompleteListener { task ->
                    printMsg("UnsubscribeFromTopic successfully")
                }
            }
        }

        /**
         * Shows the web-access dialog. The label is rendered from the web_text1 HTML resource, and
         * the share button sends web_content as plain text through the system chooser.
         */
        fun leadManagerWeb(context: Activity?) {
            val binding = DialogLeadManagerWebBinding.inflate(LayoutInflater.from(context))
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setView(binding.root)
            val dialog = builder.create()
            dialog.show()

            // Same API 24 split as elsewhere for parsing HTML into the label's text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvLabel2.text = Html.fromHtml(
                    context.getString(R.string.web_text1),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                binding.tvLabel2.text = Html.fromHtml(context.getString(R.string.web_text1))
            }
            binding.btnShareWebLink.setOnClickListener {
                MixPanelUtils.track(context, "shareWebLinkClicked")
                try {
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_SUBJECT, "Lead Manager Web Link")
                        putExtra(Intent.EXTRA_TEXT, context.getString(R.string.web_content))
                        type = "text/plain"
                    }
                    // createChooser with a null title uses the system's default heading.
                    context.startActivity(Intent.createChooser(intent, null))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.tvClose.setOnClickListener {
                dialog.dismiss()
            }
        }

        /**
         * Returns a spinner that is already shown and cannot be cancelled. The caller owns it and
         * must dismiss it, since back will not close it. ProgressDialog has been deprecated since
         * API 26, which is why the warning is suppressed.
         */
        @Suppress("DEPRECATION")
        fun showProgressDialog(context: Context?): ProgressDialog {
            val progressDialog = ProgressDialog(context)
            progressDialog.setMessage(context?.getString(R.string.please_wait))
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog.setCancelable(false)
            progressDialog.show()
            return progressDialog
        }

        /**
         * Checks credentials when save is tapped. Both fields are trimmed. Blank fields fail
         * first. In developer mode the email must equal one fixed address. Then the password must
         * equal the expected value for the chosen mode. Only when every check passes does
         * callback.success receive the email and the dialog close; any failure keeps it open with
         * the error showing.
         */
        fun inputEmailPasswordDialog(
            context: Activity?,
            loginAsDeveloper: Boolean,
            callback: InputEmailCallback
        ) {
            val binding = DialogInputemailBinding.inflate(LayoutInflater.from(context))
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setView(binding.root)
            val dialog = builder.create()
            dialog.show()
            binding.btnSave.setOnClickListener {
                val email = binding.etEmail.text.toString().trim()
                val password = binding.etPaswsord.text.toString().trim()
                // The expected password depends on loginAsDeveloper, so the same dialog serves
                // both modes.
                val pas = if (loginAsDeveloper) {
                    "<DEVELOPER_PASSWORD>"
                } else {
                    "<LOGIN_PASSWORD>"
                }
                // The error is hidden at the start of each attempt, so a corrected entry does not
                // keep showing an earlier message.
                binding.tvError.visibility = View.GONE
                if (email.isBlank() || password.isBlank()) {
                    binding.tvError.text = "Both fields are required"
                    binding.tvError.visibility = View.VISIBLE
                    return@setOnClickListener
                } else if (loginAsDeveloper && email != "developer@login.example") {
                    binding.tvError.text = "Invalid username and password"
                    binding.tvError.visibility = View.VISIBLE
                    return@setOnClickListener
                } else if (password != pas) {
                    binding.tvError.text = "Invalid username and password"
                    binding.tvError.visibility = View.VISIBLE
                    return@setOnClickListener
                } else {
                    callback.success(email)
                }
                dialog.dismiss()
            }
            binding.btnCancel.setOnClickListener { dialog.dismiss() }
        }

        /**
         * Vibrates, then shows refKey in a plain Dialog. The copy icon places the key on the
         * clipboard as plain text labelled "Reference Key", shows a toast and closes the dialog.
         */
        fun referenceKeyDisplayDialog(context: Activity?, refKey: String) {
            Utils.vibrate(context!!)
            MixPanelUtils.track(context, "ReferenceKeyDialogOpen")
            val dialog = Dialog(context)
            val binding = DialogRefKeyDisplayBinding.inflate(context.layoutInflater)
            dialog.setContentView(binding.root)
            binding.tvRefKey.text = refKey
            binding.imgCopy.setOnClickListener {
                MixPanelUtils.track(context, "ReferenceKeyCopied")
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label passed to newPlainText describes the clip to the system; the copied
                // content is refKey itself.
                val clip = ClipData.newPlainText("Reference Key", refKey)
                clipboard.setPrimaryClip(clip)
                context.toastShort("Copied")
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * Passes the tapped logo_pick_by label text, not its index, to imagePickerListener, then
         * closes. A null context throws at the !! before the dialog is built.
         */
        fun chooseLogoDialog(context: Context?, imagePickerListener: ImagePickerListener) {
            val arrList = context?.resources?.getStringArray(R.array.logo_pick_by)
            val adapter = ArrayAdapter(
                context!!,
                R.layout.spinner_drop_down_item, arrList!!
            )

            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
            builder.setAdapter(adapter) { dialog, which ->
                val logoPickBy = arrList[which]
                imagePickerListener.choose(logoPickBy)
                dialog?.dismiss()
            }
            val dialog: AlertDialog = builder.create()
            dialog.show()
        }

        /**
         * Lets the user pick a sort type from task_filter_sort_by. The chosen name goes to
         * selectionCallback only when Apply is pressed; Cancel and back discard the choice.
         */
        fun showSingleChoiceDialog(
            context: Context?,
            selectedSortingType: String,
            selectionCallback: SelectionCallback
        ) {
            val options = context!!.resources.getStringArray(R.array.task_filter_sort_by)
            // indexOf gives the current type's position, or -1 when it is absent. Then no row is
            // checked, and Apply returns early because getOrNull(-1) is null. Example: with
            // options [Name, Date, Priority] and "Date" passed in, selectedItem is 1.
            var selectedItem = options.indexOf(selectedSortingType)

            // selectedItem is a local var captured by both this adapter and the click listener. A
            // tap updates the same value that getView reads.
            val adapter = object : ArrayAdapter<String>(
                context,
                android.R.layout.simple_list_item_single_choice,
                options
            ) {
                override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    // The cast holds because simple_list_item_single_choice has a CheckedTextView,
                    // a TextView subclass, as its root.
                    val view = super.getView(position, convertView, parent) as TextView
                    // The selected row is drawn at 16sp bold and the others at 14sp normal. With
                    // selectedItem 1, only the second row is enlarged.
                    view.textSize =
                        if (position == selectedItem) 16f else 14f // highlight selected
                    view.setTypeface(
                        null,
                        if (position == selectedItem) Typeface.BOLD else Typeface.NORMAL
                    )
                    return view
                }
            }

            MaterialAlertDialogBuilder(context)
                .setTitle("Select Sorting Type")
                .setSingleChoiceItems(adapter, selectedItem) { _, which ->
                    selectedItem = which
                    // notifyDataSetChanged makes the list call getView again, so the enlarged bold
                    // row moves to the new choice.
                    adapter.notifyDataSetChanged() // refresh highlight
                }
                .setPositiveButton("Apply") { _, _ ->
                    val selectedOption = options.getOrNull(selectedItem) ?: return@setPositiveButton
                    selectionCallback.getSelectedItem(selectedOption)
                }
                .setNegativeButton("Cancel", null)
                .show()
        }
        /**
         * Non-cancellable confirmation with default title and button labels. Back and outside taps
         * are blocked, so a button tap is the only way to close it, and each tap reaches exactly
         * one of the two callbacks.
         */
        fun showConfirmationDialog(
            context: Context,
            title: String = "Confirm",
            message: String,
            positiveText: String = "Yes",
            negativeText: String = "No",
            callback: ConfirmationCallback
        ) {
            MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText) { _, _ ->
                    callback.onConfirmed()
                }
                .setNegativeButton(negativeText) { _, _ ->
                    callback.onCancelled()
                }
                .show()
        }

        /**
         * Notified by needDemoDialog after VideoPlayActivity has been started and just before the
         * dialog closes.
         */
        interface Callback {
            fun onWatchDemoVideoClicked()
        }

        /**
         * Receives the chosen export_to label from chooseExportToDialog.
         */
        interface ExportCallback {
            fun exportBy(exportBy: String)
        }

        /**
         * Receives the trimmed email only after inputEmailPasswordDialog's checks all pass.
         */
        interface InputEmailCallback {
            fun success(email: String)
        }

        /**
         * Receives the chosen logo_pick_by label from chooseLogoDialog.
         */
        interface ImagePickerListener {
            fun choose(logoPickBy: String)
        }

        /**
         * Receives the sort option chosen in showSingleChoiceDialog, and only when Apply is
         * pressed.
         */
        interface SelectionCallback {
            fun getSelectedItem(selectedSortingType: String)
        }

        /**
         * onConfirmed and onCancelled map to the positive and negative buttons of
         * showConfirmationDialog.
         */
        interface ConfirmationCallback {
            fun onConfirmed()
            fun onCancelled()
        }
    }

    /**
     * Declared on DialogUtils itself rather than in the companion. Only positive buttons call it;
     * negative buttons in this class pass null listeners or close the dialog directly.
     */
    interface DialogClickListener {
        fun onPositiveButtonClick()
    }

    /**
     * Receives the display label of the app picked in shareWhatsAppDialog.
     */
    interface WhatsAppDialogClickListener {
        fun onClick(appName: String)
    }
}
