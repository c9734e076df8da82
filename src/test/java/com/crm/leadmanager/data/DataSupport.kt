package com.crm.leadmanager.data

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.launch
import com.crm.leadmanager.view
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Starting points and readers for the import / export / report job tests. */
object Data {
    val app get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The dashboard, opened as the app does after sign-in. */
    fun openDashboard(): DashboardActivity =
        Robolectric.buildActivity(DashboardActivity::class.java).setup().get().also { idle() }

    /** Taps the drawer item [itemId] on a new dashboard and returns it. */
    fun tapDrawer(itemId: Int): DashboardActivity = openDashboard().also {
        it.view<View>(itemId).performClick()
        idle()
    }

    /** Drawer "Import" → the import-by dialog → [choice]; returns the screen the app started. */
    fun <T : Activity> importFromDrawer(choice: Int): T {
        val dashboard = tapDrawer(R.id.tvImportContacts)
        pickListItem(dashboard.getString(choice))
        return launch(shadowOf(dashboard).nextStartedActivity!!)
    }

    /** Picks the entry labelled [label] in the latest list dialog. */
    fun pickListItem(label: String) {
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == label }
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        idle()
    }

    /** The message of the latest (AppCompat / Material) alert dialog; empty for a dialog without one (a list). */
    fun latestDialogMessage(): String =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty()

    /** A file under the app's cache, offered through the app's FileProvider, as a document picker would hand it. */
    fun pickedFile(name: String, write: (File) -> Unit): Uri {
        val file = File(app.cacheDir, name).also(write)
        return FileProvider.getUriForFile(app, "com.crm.leadmanager.FileProvider", file)
    }

    /** The view showing exactly [text] under [root]. */
    fun viewWithText(root: View, text: String): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first { (it as TextView).text.toString() == text }
    }

    /** The first view of class [type] under [root], or null. */
    fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }
}

/**
 * The device's contacts, as the contacts provider serves them: the Contacts table (id, display name) and the Data
 * rows (phone numbers and e-mails) ordered by contact id. Register with [PhoneContacts.install].
 */
class PhoneContacts : ContentProvider() {
    /** id, display name, phone, e-mail */
    var people: List<Array<Any?>> = emptyList()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        if (uri.pathSegments.first() == "contacts") {
            MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME)).apply {
                people.forEach { addRow(arrayOf(it[0], it[1])) }
            }
        } else {
            val phone = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
            val mail = ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
            MatrixCursor(arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DATA1, ContactsContract.Data.MIMETYPE)).apply {
                people.sortedBy { it[0] as Long }.forEach { p ->
                    if (p[2] != null) addRow(arrayOf(p[0], p[2], phone))
                    if (p[3] != null) addRow(arrayOf(p[0], p[3], mail))
                }
            }
        }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        fun install(vararg people: Array<Any?>) {
            Robolectric.buildContentProvider(PhoneContacts::class.java).create(ContactsContract.AUTHORITY).get()
                .people = people.toList()
        }
    }
}
