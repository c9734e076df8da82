package com.crm.leadmanager.lead

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.find
import com.crm.leadmanager.launch
import com.crm.leadmanager.repository
import com.crm.leadmanager.row
import com.crm.leadmanager.view
import com.crm.leadmanager.start.StartSupport
import com.crm.leadmanager.waitUntil
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf

/** Idles the main looper once. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A lead added through the form; waits until the app has uploaded it (customerinsert). Returns its local id. */
fun uploadedLead(name: String, phone: String, status: String? = null): Int {
    val id = Fixtures.addLead(name, phone, status).intent.getIntExtra("arg_customer_id", 0)
    waitUntil { (repository().getCustomerById2(id)?.serverCustId ?: 0) > 0 }
    return id
}

/** The live rows of one table the backend holds for the company (a full sync download). */
fun serverRows(key: String, list: String): List<JsonObject> =
    StartSupport.serverData(key).getAsJsonArray(list).map { it.asJsonObject }

/** On the contacts tab, selects its two leads (long press, then tap), taps [action] and opens the [screen] it starts. */
fun <T : Activity> com.crm.leadmanager.dashboard.DashboardActivity.bulkAction(action: String, screen: Class<T>): T {
    view<com.google.android.material.bottomnavigation.BottomNavigationView>(com.crm.leadmanager.R.id.bottom_navigation)
        .selectedItemId = com.crm.leadmanager.R.id.contacts; idle()
    val contacts = (supportFragmentManager.findFragmentById(com.crm.leadmanager.R.id.nav_host_fragment)
        as androidx.navigation.fragment.NavHostFragment).childFragmentManager.primaryNavigationFragment!!.requireView()
    val list = contacts.find<androidx.recyclerview.widget.RecyclerView>(com.crm.leadmanager.R.id.recyclerView)
    waitUntil { list.adapter?.itemCount == 2 }
    list.row(0).performLongClick()
    list.row(1).performClick()
    tap(action)
    var next = shadowOf(this).nextStartedActivity
    while (next.component?.className != screen.name) next = shadowOf(this).nextStartedActivity
    return launch(next)
}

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

/** A view of the dialog that must be there. */
fun <T : View> android.app.Dialog.find(id: Int): T = findViewById<T>(id)!!
