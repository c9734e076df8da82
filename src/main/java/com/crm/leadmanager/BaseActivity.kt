/*
 * Base activity that the app's screens can extend for shared permission handling, window and
 * action bar styling, and short user messages. A runtime permission request begins in
 * requestPermission. If the permission is missing, the system result comes back through
 * onRequestPermissionsResult, which calls the isPermissionGranted hook that subclasses override.
 * The all-files-access request for Android 11 and later goes through a settings screen instead.
 * Its outcome comes back through startActivityForResult with the given request code, not through
 * the hook. Pressing back hides the soft keyboard before the default back handling runs.
 */
package com.crm.leadmanager

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

open class BaseActivity : AppCompatActivity() {


    /**
     * Empty by default; only subclasses that override it react to permission results.
     */
    open fun isPermissionGranted(isGranted: Boolean, permission: String, requestCode: Int) {}

    /**
     * Returns true at once when the permission is already granted. Otherwise it starts the system
     * request and returns false, and the answer arrives later through isPermissionGranted with the
     * same requestCode.
     */
    fun requestPermission(
        permission: String,
        requestCode: Int
    ): Boolean {
        return if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {

            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission), requestCode
            )
            false
        }
    }

    //request manage storage permission for Android 11
    fun requestAndroidRStoragePermission(requestCode: Int) {
        // Below API 30 this does nothing. On 30 and later it tries the per-app settings screen
        // first and falls back to the general all-files-access list if that launch throws.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data =
                    Uri.parse(String.format("package:%s", applicationContext.packageName))
                startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, requestCode)
            }
        }
    }

    fun setStatusBarColor() {
        val window = window
        window?.statusBarColor = ContextCompat.getColor(this, R.color.white)
    }


    fun setActionBarTitle(string: String) {
        val actionBar = supportActionBar
        actionBar?.title = string
    }

    fun setStatusBarBackground() {
        val window: Window = window
        // These flags let the layout draw behind the status bar and a translucent navigation bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }

    fun hideActionBar() {
        val actionBar = supportActionBar
        actionBar?.hide()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission is checked, which matches the single-element array from
        // requestPermission. An empty result array means the request was cancelled, and then the
        // hook is not called.
        if (grantResults.isNotEmpty())
            isPermissionGranted(
                grantResults[0] == PackageManager.PERMISSION_GRANTED,
                permissions[0],
                requestCode
            )
    }

    protected fun showSnackBar(message: String) {
        // This looks up the app's own R.id.content, not android.R.id.content; a layout without
        // that id gets a Toast instead of a Snackbar.
        val contentView = findViewById<View>(R.id.content)
        if (contentView != null)
            Snackbar.make(contentView, message, Snackbar.LENGTH_SHORT).show()
        else Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // The keyboard is hidden before super, because super may finish the activity.
        hideSoftKeyboard(this)
        super.onBackPressed()
    }

    private fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(
            Activity.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // The focused view's window token is needed to hide the keyboard, so nothing happens when
        // no view has focus.
        if (inputMethodManager.isActive && activity.currentFocus != null) {
            activity.currentFocus?.let {
                inputMethodManager.hideSoftInputFromWindow(
                    it.windowToken,
                    0
                )
            }
        }
    }


}
