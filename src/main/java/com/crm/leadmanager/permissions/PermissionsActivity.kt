/*
 * Shows a checklist of app permissions in which each row's button is tinted green with "granted"
 * text or yellow with "grant" text, and rows that do not apply to the running Android version are
 * hidden. Every button handler either asks for permissions directly or opens a system settings
 * screen. When a dialog or settings screen returns, the result callbacks call checkPermissions
 * again to redraw all the rows. The same screen also fetches an extension APK from Firebase
 * Storage into the app's own directory and then copies it into the public Downloads folder.
 */
package com.crm.leadmanager.permissions

import android.Manifest
import android.app.AlarmManager
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.R
import com.crm.leadmanager.common.PermissionsManager
import com.crm.leadmanager.dashboard.DashboardViewModel
import com.crm.leadmanager.databinding.ActivityPermissionsBinding
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.LeadManagerPlugin
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.google.firebase.Firebase
import com.google.firebase.storage.storage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.roundToInt

/**
 * Data binding sets this activity as the layout's `activity` variable, which is what lets the
 * layout call the public request methods below as click handlers.
 */
class PermissionsActivity : AppCompatActivity() {

  private lateinit var binding: ActivityPermissionsBinding
  /**
   * Nullable because the system-service cast can give null; all later uses go through `?.let`, so
   * with null the alarm row is left untouched.
   */
  private var alarmManager: AlarmManager? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    supportActionBar?.hide()
    binding = DataBindingUtil.setContentView(this, R.layout.activity_permissions)
    binding.activity = this
    // The App Info hint is shown only on API 30 (R) and above, and its link text is built only in
    // that case.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      binding.llAppInfoView.visibility = View.VISIBLE
      androidAppInfoSettingsMessage()
    } else {
      binding.llAppInfoView.visibility = View.GONE
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      binding.layoutNotification.visibility = View.VISIBLE
    } else {
      binding.layoutNotification.visibility = View.GONE
    }
    // Must be assigned before checkPermissions runs, because that method reads it to colour the
    // exact-alarm row.
    alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager?
    checkPermissions()
  }

  /**
   * Rebuilds the state of every row from the live permission status, so it is safe to call again
   * after any request returns.
   */
  private fun checkPermissions() {

    // Check Contact Perms
    val contactsPermissions = PermissionsManager.contactsPermissions
    var permissionsNotGranted = PermissionsManager.getPermissionsNotGranted(this, contactsPermissions)
    // A null list and an empty list both count as "everything granted".
    if (permissionsNotGranted.isNullOrEmpty()) {
      binding.btnContact.backgroundTintList = ContextCompat.getColorStateList(this, R.color.greenDark)
      binding.btnContact.text = getString(R.string.permission_granted)
    } else {
      binding.btnContact.backgroundTintList = ContextCompat.getColorStateList(this, R.color.yellow)
      binding.btnContact.text = getString(R.string.grant_permission)
    }

    // On API 33+ the storage row is hidden and its status is not checked at all.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      binding.layoutStorage.visibility = View.GONE
    } else {
      binding.layoutStorage.visibility = View.VISIBLE
      val storagePermissions = PermissionsManager.storagePermissions
      permissionsNotGranted = PermissionsManager.getPermissionsNotGranted(this, storagePermissions)
      if (permissionsNotGranted.isNullOrEmpty()) {
        binding.btnStorage.backgroundTintList =
          ContextCompat.getColorStateList(this, R.color.greenDark)
        binding.btnStorage.text = getString(R.string.permission_granted)
      } else {
        binding.btnStorage.backgroundTintList =
          ContextCompat.getColorStateList(this, R.color.yellow)
        binding.btnStorage.text = getString(R.string.grant_permission)
      }
    }

    val calendarPermissions = PermissionsManager.calendarPermissions
    permissionsNotGranted = PermissionsManager.getPermissionsNotGranted(this, calendarPermissions)
    if (permissionsNotGranted.isNullOrEmpty()) {
      binding.btnCalender.backgroundTintList = ContextCompat.getColorStateList(this, R.color.greenDark)
      binding.btnCalender.text = getString(R.string.permission_granted)
    } else {
      binding.btnCalender.backgroundTintList = ContextCompat.getColorStateList(this, R.color.yellow)
      binding.btnCalender.text = getString(R.string.grant_permission)
    }

    val notificationPermissions = PermissionsManager.notificationPermissions
    permissionsNotGranted = PermissionsManager.getPermissionsNotGranted(this, notificationPermissions)
    if (permissionsNotGranted.isNullOrEmpty()) {
      binding.btnNotification.backgroundTintList = ContextCompat.getColorStateList(this, R.color.greenDark)
      binding.btnNotification.text = getString(R.string.permission_granted)
    } else {
      binding.btnNotification.backgroundTintList = ContextCompat.getColorStateList(this, R.color.yellow)
      binding.btnNotification.text = getString(R.string.grant_permission)
    }

    // Exact-alarm access is checked through canScheduleExactAlarms from API 31 (S); older versions
    // hide the row.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      alarmManager?.let {
        if (it.canScheduleExactAlarms()) {
          binding.btnScheduleAlarm.backgroundTintList = ContextCompat.getColorStateList(this, R.color.greenDark)
          binding.btnScheduleAlarm.text = getString(R.string.permission_granted)
        } else {
          binding.btnScheduleAlarm.backgroundTintList = ContextCompat.getColorStateList(this, R.color.yellow)
          binding.btnScheduleAlarm.text = getString(R.string.grant_permission)
        }
      }
    } else {
      binding.layoutScheduleAlarm.visibility = View.GONE
    }


    // create() builds a new DashboardViewModel on every call instead of taking one stored for this
    // activity.
    val dashboardViewModel = ViewModelProvider.AndroidViewModelFactory(application).create(
        DashboardViewModel::class.java
      )
    // A null count is treated as 0, so for a free user the call-log section stays hidden.
    val contactCount = dashboardViewModel.getContactCount() ?: 0
    // The call-log section is made visible only for non-developer logins that are premium or have
    // at least 10 contacts (for example 10 contacts qualifies, 9 does not); otherwise its
    // visibility is left as the layout sets it.
    if (!Utils.isDeveloperLogin(this)) {
      if (Singleton.getAppPrefInstance(this).isPremium() || contactCount >= 10) {
        binding.llEnableCallLogView.visibility = View.VISIBLE
        if (LeadManagerPlugin.isAppInstalled(this)) {
          // When the extension is installed and current, the status text is cleared and the button
          // keeps its layout text.
          if (LeadManagerPlugin.isRequireToUpdate(this)) {
            binding.btnEnableCallLogs.text = "Update"
            binding.tvAppStatus.text =
              "Update Extension App:" + " After downloading the APK, navigate to the Downloads folder and locate the file named LM_Extension.apk"
          } else {
            binding.tvAppStatus.text = ""
          }
        } else {
          binding.btnEnableCallLogs.text = "Install"
          binding.tvAppStatus.text = "Install Extension App: After downloading the APK, navigate to the Downloads folder and locate the file named LM_Extension.apk"
        }
      }
    }
  }

  // **************** Click Handle Functions ****************

  fun contactPermissionRequest() {
    val permissions = PermissionsManager.contactsPermissions
    // Runtime permission requests exist only from API 23. The request code does not matter here,
    // because onRequestPermissionsResult refreshes every row whatever the code.
    if (Build.VERSION.SDK_INT >= 23) {
      requestPermissions(permissions, 1)
    }
  }

  fun phonePermissionRequest() {
    val permissions = PermissionsManager.phonePermissions
    if (Build.VERSION.SDK_INT >= 23) {
      requestPermissions(permissions, 4)
    }
  }

  fun storagePermissionRequest() {
    if (Build.VERSION.SDK_INT >= 23) {
      val permissions = PermissionsManager.storagePermissions
      requestPermissions(permissions, 2)
    }
  }

  fun calendarPermissionRequest() {
    if (Build.VERSION.SDK_INT >= 23) {
      val permissions = PermissionsManager.calendarPermissions
      requestPermissions(permissions, 5)
    }
  }

  fun notificationPermissionRequest() {
    // On API 33 and above, this does nothing if notifications are already granted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      val permissions = PermissionsManager.notificationPermissions
      val permissionsNotGranted = PermissionsManager.getPermissionsNotGranted(this, permissions)
      if (!permissionsNotGranted.isNullOrEmpty()) {
        // When the system says no rationale is needed, the app's details settings page opens (code
        // 111) instead of the permission dialog; otherwise the POST_NOTIFICATIONS dialog is shown.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
          val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
          val uri = Uri.fromParts("package", this.packageName, null)
          intent.data = uri
          startActivityForResult(intent, 111)
        } else {
          requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 6)
        }
      }
    }
  }

  fun scheduleAlarmPermissionRequest() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      alarmManager?.let {
          // The exact-alarm settings screen opens only while access is missing, and its return is
          // caught in onActivityResult with code 7.
          if (!it.canScheduleExactAlarms()) {
        startActivityForResult(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM), 7)
      }
    }
    }
  }

  fun displayOverOtherApps() {
    DialogUtils.displayOverOtherAppsDialog(this, object : DialogUtils.DialogClickListener {
      override fun onPositiveButtonClick() {
          // If the helper gives no intent, the positive button does nothing.
          val intent = PermissionsManager.getDrawOverlaysIntent(this@PermissionsActivity)
        if (intent != null) {
          startActivityForResult(intent, 103)
        }
      }
    })
  }

  /**
   * A missing extension and an outdated one both lead to a fresh download. Only an installed,
   * current extension is launched, by the activity class name given here.
   */
  fun enableCallLogs() {
    if (LeadManagerPlugin.isAppInstalled(this)) {
      if (LeadManagerPlugin.isRequireToUpdate(this)) {
        // Show Download alert
        downloadFile()
      } else {
        LeadManagerPlugin.launchApp(this, "com.crm.leadmanager.extension.permissions.PermissionsActivity")
      }
    } else {
      downloadFile()
    }
  }

  /**
   * Every permission request result, whatever its code, triggers a full refresh of the rows.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    checkPermissions()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the settings screens opened with codes 7, 103 and 111 cause a refresh; any other
    // activity result is ignored.
    if (requestCode == 7 || requestCode == 103 || requestCode == 111) {
      checkPermissions()
    }
  }

  // Permissions UI Changes
  private fun androidAppInfoSettingsMessage() {
    // The phrase "App Info Settings" inside this message is turned into a link to this app's
    // system details page.
    val message =
      "If you are not able to GRANT PERMISSION from here , Go to the App Info Settings to grant all the permission related to the Lead Manager App."

    val ss = SpannableString(message)

    val clickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
          val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
          val uri = Uri.fromParts("package", this@PermissionsActivity.packageName, null)
          intent.data = uri
          startActivity(intent)
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The link is drawn in red and underlined instead of in the theme's default link style.
        ds.color = Color.RED
        ds.isUnderlineText = true
      }
    }

    // The span covers the 17 characters of the first "App Info Settings" in the message, starting
    // at its indexOf position.
    ss.setSpan(clickableSpan, message.indexOf("App Info Settings"), message.indexOf("App Info Settings") + "App Info Settings".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.tvAppInfo.text = ss
    // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
    binding.tvAppInfo.movementMethod = LinkMovementMethod.getInstance()
  }

  /**
   * Builds a message with the same red, underlined App Info Settings link for enabling background
   * activity.
   */
  private fun backgroundRunInfo() {
    val message = "To display In-Call Popup Window in background, Go to App Info Settings -> Battery Uses -> Enable 'Allow background activity'"
    val ss = SpannableString(message)
    val clickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
          val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
          val uri = Uri.fromParts("package", this@PermissionsActivity.packageName, null)
          intent.data = uri
          startActivity(intent)
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.RED
        ds.isUnderlineText = true
      }
    }
    ss.setSpan(clickableSpan, message.indexOf("App Info Settings"), message.indexOf("App Info Settings") + "App Info Settings".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  }

  /**
   * Downloads the extension from Firebase Storage into the app's Lead Manager directory and passes
   * it on to copyFileToDownloads when the download succeeds.
   */
  private fun downloadFile() {
    val storageRef = Firebase.storage.reference
    val imageRef = storageRef.child("LM_EXTENSION/" + "app-release.app")
    val ext = "LM_Extension.apk"
    val localFile = Utils.getLeadManagerDirectory(this, ext)
    // Any earlier copy is deleted and an empty file is created, so getFile writes into a fresh
    // file.
    if (localFile.exists()) {
      localFile.delete()
    }
    localFile.createNewFile()
    // The dialog cannot be cancelled, so it stays up until the download succeeds, fails, or
    // reports 100%.
    val progressDialog = ProgressDialog(this).apply {
      setTitle("Downloading")
      setMessage("0%")
      setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
      isIndeterminate = false
      setCancelable(false)
      show()
    }
    imageRef.getFile(localFile).addOnSuccessListener {
      // The isShowing check avoids a second dismiss when the progress listener has already closed
      // the dialog at 100%.
      if (progressDialog.isShowing) {
        progressDialog.dismiss()
      }
      copyFileToDownloads(localFile)
    }.addOnFailureListener {
      if (progressDialog.isShowing) {
        progressDialog.dismiss()
      }
      // On failure the exception message from the storage task is shown in a dialog, and nothing
      // is copied.
      DialogUtils.showDialog(this@PermissionsActivity, getString(R.string.download_failed), "Failed to download file: ${it.message}")
    }.addOnProgressListener {
        // Percent is rounded to the nearest whole number; for example 512000 of 2048000 bytes
        // gives 25.0, shown as "25%".
        val progress = ((100.0 * it.bytesTransferred) / it.totalByteCount).roundToInt()
        progressDialog.progress = progress
        progressDialog.setMessage("$progress%")
        if (progress >= 100) {
          progressDialog.dismiss()
        }
    }
  }

  /**
   * Copies the downloaded APK into the public Downloads folder under the same file name and then
   * shows a success dialog. Any IOException along the way shows a failure dialog instead.
   */
  internal fun copyFileToDownloads(sourceFile: File) {
    val fileName = sourceFile.name
    try {
      // API 29 (Q) and above must write through MediaStore with a relative Downloads path, because
      // direct paths to shared storage are not used there.
      if (Build.VERSION.SDK_INT >= 29) { // Android 10 (Q) and above
        val contentValues = ContentValues().apply {
          put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
          put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.android.package-archive")
          put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        val resolver = contentResolver
        // A null insert result is turned into an IOException, so the catch below shows the failure
        // dialog.
        val uri: Uri? = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
          ?: throw IOException("Unable to create file in Downloads")

        uri?.let {
          (resolver.openOutputStream(it) ?: throw IOException("Unable to open file in Downloads")).use { outputStream ->
            sourceFile.inputStream().use { inputStream ->
              copyStream(inputStream, outputStream)
            }
          }
        }

      } else { // Android 9 (Pie) and below
        // Below API 29 the file is written straight into the public Downloads directory, and
        // FileOutputStream overwrites any file of the same name.
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(downloadsDir, fileName)
        // The nested use blocks close both streams even if copyStream throws.
        sourceFile.inputStream().use { inputStream ->
          FileOutputStream(file).use { outputStream ->
            copyStream(inputStream, outputStream)
          }
        }
      }
      // Show Dialog
      DialogUtils.showDialogWithHtmlContent(
        this, getString(R.string.file_downloaded_success), getString(R.string.lm_extension_apk_saved)
      )
    } catch (e: IOException) {
      // Only IOException is caught here; other exceptions are not handled by this method.
      DialogUtils.showDialog(this, getString(R.string.download_failed), "Failed to save file: ${e.message}")
    }
  }

  /**
   * Copies the input to the output in chunks of up to 1024 bytes until read returns -1 at the end
   * of the stream; for example a 2500-byte file is written as 1024, 1024 and 452 bytes. Neither
   * stream is closed here, so the caller owns closing them.
   */
  private fun copyStream(input: InputStream, output: OutputStream) {
    val buffer = ByteArray(1024)
    var bytesRead: Int
    while (input.read(buffer).also { bytesRead = it } > 0) {
      output.write(buffer, 0, bytesRead)
    }
  }

}
