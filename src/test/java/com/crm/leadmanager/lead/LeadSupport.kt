package com.crm.leadmanager.lead

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.start.StartSupport
import com.crm.leadmanager.waitUntil
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Idles the main looper once. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The company's database as the app's view models open it. */
fun repo() = AppDatabaseRepository(RuntimeEnvironment.getApplication())

/** A fresh install, signed in, with a company registered through the app (a free one). */
fun freshCompany(email: String = "owner@example.com"): String {
    // Crashlytics' handler ends the JVM on an uncaught exception when no default handler is set: report it instead
    Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}"); e.printStackTrace() }
    StartSupport.freshInstall()
    return Fixtures.registerCompany(email)
}

/** A lead added through the form; waits until the app has uploaded it (customerinsert). Returns its local id. */
fun uploadedLead(name: String, phone: String, status: String? = null): Int {
    val id = Fixtures.addLead(name, phone, status).intent.getIntExtra("arg_customer_id", 0)
    waitUntil { (repo().getCustomerById2(id)?.serverCustId ?: 0) > 0 }
    return id
}

/** The live rows of one table the backend holds for the company (a full sync download). */
fun serverRows(key: String, list: String): List<JsonObject> =
    StartSupport.serverData(key).getAsJsonArray(list).map { it.asJsonObject }

/** Starts the activity class the intent names, with that intent, through its lifecycle. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        .also { idle() }

/** The next activity the screen started. */
fun Activity.started(): Intent = shadowOf(this).nextStartedActivity!!

/** Clicks the [nth] view a user sees labelled [label]: by content description or text (or its clickable card). */
fun Activity.tap(label: String, nth: Int = 0) {
    val found = ArrayList<View>()
    fun find(v: View) {
        if (v.contentDescription == label || (v is TextView && v.text.toString() == label)) {
            var c: View? = v
            while (c != null && !c.hasOnClickListeners()) c = c.parent as? View
            c?.let { found.add(it) }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
    }
    find(window.decorView)
    found[nth].performClick()
    idle()
}

/** The bottom sheet (or dialog fragment) the screen shows under the tag "dialog". */
@Suppress("UNCHECKED_CAST")
fun <T : DialogFragment> FragmentActivity.sheet(): T =
    supportFragmentManager.findFragmentByTag("dialog") as T

/** The dialog the app showed last (its AlertDialogs are androidx ones). */
fun latestDialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

/** Whether the last dialog shows [text] (its title or message). */
fun dialogShows(text: String): Boolean {
    fun has(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
        (v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
    return has(latestDialog().window!!.decorView)
}

/** Answers the last dialog with its positive button. */
fun confirmLatestDialog() {
    latestDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

/** The row view at [position] once the list is laid out. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** A child view that must be there. */
fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

/** A view of the dialog that must be there. */
fun <T : View> android.app.Dialog.find(id: Int): T = findViewById<T>(id)!!
