/*
 * Exercises folder and file management end to end: create and rename a folder, upload a file
 * within the size limit on a paid plan, then download, open, share and delete it. sheetView idles
 * the main looper and then returns the fragment tagged "dialog". moreOption opens a row's more
 * dialog and clicks one item. pick answers the app's GET_CONTENT request with a FileProvider URI.
 * Before any screen opens, the test installs a primary storage volume, a Downloads folder and a
 * txt MIME mapping, so the download and open steps have what they use. Results are checked in
 * toasts, lists, Room rows, the saved file and the backend's folder_files.
 */
package com.crm.leadmanager.more

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.confirmLatestDialog
import com.crm.leadmanager.folder_files.ManageFilesActivity
import com.crm.leadmanager.folder_files.ManageFolderActivity
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableFolderFiles
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File

@RunWith(AppTestRunner::class)
class FolderFilesTest {

    private fun sheetView(activity: FragmentActivity): View {
        // Idling first lets a sheet shown by the last click attach; the !! fails the test if no
        // sheet is showing.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
    }

    /** The row's "more" sheet, then its Edit or Delete item. */
    private fun moreOption(row: View, item: Int) {
        row.findViewById<View>(R.id.imageViewMore)!!.performClick()
        // The more dialog is the latest one shown, and the given id picks its Edit or Delete item.
        ShadowDialog.getLatestDialog().findViewById<View>(item)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** A file the user picks in the system's file chooser (GetContent), served by the app's FileProvider. */
    private fun pick(activity: Activity, sheet: View, name: String, bytes: ByteArray) {
        // The bytes are written to the cache directory and handed over as a content URI from the
        // app's FileProvider authority.
        val file = File(app.cacheDir, name).apply { writeBytes(bytes) }
        sheet.findViewById<View>(R.id.btnBrowseFile)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        // The browse button must have started a GET_CONTENT request.
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "com.crm.leadmanager.FileProvider", file)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Folders and files of a whitelisted company: add, rename, upload within limits, download, open, share, delete. */
    @Test
    fun foldersAndFilesRoundTrip() {
        // the device's shared storage with its Download folder
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(StorageVolumeBuilder("primary",
            Environment.getExternalStorageDirectory(), "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
            .setIsPrimary(true).setIsEmulated(true).build())
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).mkdirs()
        // Maps .txt to text/plain, the same type the open intent below is built with.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain")

        Fixtures.registerCompany(email = "member1@mail.example", business = "Member Co")
        val dashboard = openDashboard()
        // The folders screen opens from tvWeeklyReport, which only becomes visible some time after
        // the dashboard starts.
        waitUntil { dashboard.view<View>(R.id.tvWeeklyReport).visibility == View.VISIBLE }
        dashboard.view<View>(R.id.tvWeeklyReport).performClick()
        val folders = Robolectric.buildActivity(ManageFolderActivity::class.java, dashboard.nextStarted()).setup().get()
        val folderList = folders.view<RecyclerView>(R.id.recyclerView)

        // The add button opens the folder name sheet, and Save creates the folder.
        folders.view<View>(R.id.fabBtnAddTask).performClick()
        sheetView(folders).findViewById<EditText>(R.id.etFolderName)!!.setText("Quotes")
        sheetView(folders).findViewById<View>(R.id.btnSave)!!.performClick()
        waitUntil { folderList.adapter?.itemCount == 1 }
        // Renaming goes through the row's Edit item, which reopens the same sheet.
        moreOption(folderList.rows()[0], R.id.tvEdit)
        sheetView(folders).findViewById<EditText>(R.id.etFolderName)!!.setText("Quotations")
        sheetView(folders).findViewById<View>(R.id.btnSave)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Folder Updated" }

        folderList.rows()[0].performClick()
        val files = Robolectric.buildActivity(ManageFilesActivity::class.java, folders.nextStarted()).setup().get()
        // The files screen's title must show the renamed folder.
        waitUntil { files.view<View>(R.id.tvTitle).let { it as android.widget.TextView }.text.toString() == "Quotations" }
        files.view<View>(R.id.fabBtnAddTask).performClick()
        val sheet = sheetView(files)
        // Files are picked only once the sheet shows its free space text.
        waitUntil { sheet.findViewById<android.widget.TextView>(R.id.tvFreeSpace)!!.text.startsWith("Free Space") }
        // 6 * 1024 * 1024 = 6,291,456 bytes is over the limit, so the toast below reports the 5MB
        // rule.
        pick(files, sheet, "huge.bin", ByteArray(6 * 1024 * 1024))
        assertEquals("The file size must not exceed 5MB.", ShadowToast.getTextOfLatestToast())
        pick(files, sheet, "quote.txt", "Price list 2025".toByteArray())

        // Uploading needs a paid plan (the admin is offered the upgrade mail); the paid state is set here by the test
        sheet.findViewById<View>(R.id.btnSave)!!.performClick()
        // Without a paid plan, Save shows a dialog titled subscription_required instead of
        // uploading.
        assertEquals(app.getString(R.string.subscription_required),
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        makePaid(33)
        sheet.findViewById<View>(R.id.btnSave)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "File Added" }
        val fileList = files.view<RecyclerView>(R.id.recyclerView)
        waitUntil { fileList.adapter?.itemCount == 1 }

        // download from the URL the backend returned, then open and share it
        fileList.rows()[0].performClick()
        // Tapping the file row asks before downloading, and confirming starts the download.
        confirmLatestDialog()
        var stored: List<TableFolderFiles>? = null
        // The stored rows are observed through LiveData, since the Room query delivers its result
        // asynchronously.
        AppDatabaseRepository(app).getFilesList("Quotations")!!.observeForever { stored = it }
        waitUntil { !stored.isNullOrEmpty() }
        val row = stored!!.single()
        // The expected path is built with the same helpers, from the stored name, create time and
        // URL.
        val saved = Utils.getDownloadDirectory(app, Utils.createNewFileName(row.fileName, row.create_time, row.url!!), true)
        waitUntil { saved.exists() && saved.readText() == "Price list 2025" }
        val uri = FileProvider.getUriForFile(app, "com.crm.leadmanager.FileProvider", saved)
        val open = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "text/plain")
        // A fake viewer that resolves the ACTION_VIEW intent gives opening the file a target.
        shadowOf(app.packageManager).addResolveInfoForIntent(open, ResolveInfo().apply {
            isDefault = true
            activityInfo = ActivityInfo().apply {
                packageName = "viewer.app"; name = "viewer.app.Open"
                applicationInfo = ApplicationInfo().apply { packageName = "viewer.app" }
            }
        })
        // After the download an AlertDialog appears: its negative button opens the file and its
        // neutral button shares it.
        waitUntil { ShadowDialog.getLatestDialog() is android.app.AlertDialog }
        val done = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Opening starts a view intent on the file's FileProvider URI.
        assertEquals(uri, files.nextStarted().data)
        done.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        @Suppress("DEPRECATION")
        assertEquals(uri, files.nextStarted().chosen().getParcelableExtra(Intent.EXTRA_STREAM))

        // The file is deleted before its folder, each step confirmed in a dialog.
        moreOption(fileList.rows()[0], R.id.tvDelete)
        confirmLatestDialog()
        waitUntil { fileList.adapter?.itemCount == 0 }
        moreOption(folderList.rows()[0], R.id.tvDelete)
        confirmLatestDialog()
        waitUntil { folderList.adapter?.itemCount == 0 }
        // Once both are deleted, the backend holds no folder_files rows for this company.
        assertTrue(backendData(com.crm.leadmanager.utils.Singleton.getAppPrefInstance(app).key!!)["folder_files"].asJsonArray.isEmpty)
    }
}
