package com.crm.leadmanager.admin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.repository
import com.crm.leadmanager.view
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper a frame ahead (data binding rebinds on the next frame). */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))

/** Opens the dashboard, taps the drawer item [itemId] once the drawer shows it and returns the intent the app started. */
fun openFromDrawer(itemId: Int): Intent {
    val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
    val item = dashboard.view<View>(itemId)
    com.crm.leadmanager.waitUntil { item.visibility == View.VISIBLE }
    item.performClick()
    return shadowOf(dashboard).nextStartedActivity!!
}

/** A lead stored through the repository the way the add-lead form stores one (uploaded later by the sync). */
fun insertLead(name: String, phone: String?, email: String? = null, status: String = "New Lead"): Int {
    val app = RuntimeEnvironment.getApplication()
    val pref = com.crm.leadmanager.utils.Singleton.getAppPrefInstance(app)
    val now = com.crm.leadmanager.utils.DateUtils.unixEpochTimeStamp
    return repository().insertCustomer(com.crm.leadmanager.roomdatabase.TableCustomer(
        pref.getKey()!!, pref.userName!!, name, phone, email, null, null, status, null, null, null, now, now,
        1, 0, null, 0, java.util.UUID.randomUUID().toString(), null, null, null, null, null, null, null, null
    ))!!.toInt()
}

/** The view showing exactly [text] on the activity's screen. */
fun Activity.viewWithText(text: String): View {
    fun find(v: View): View? = when {
        v is android.widget.TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(window.decorView)!!
}

/** The current value of a LiveData the app's repository returns (Room computes it off the main thread). */
fun <T> androidx.lifecycle.LiveData<T>.await(): T {
    var value: T? = null
    val observer = androidx.lifecycle.Observer<T> { value = it }
    observeForever(observer)
    com.crm.leadmanager.waitUntil { value != null }
    removeObserver(observer)
    return value!!
}

/** A company sync as the toolbar / force-refresh start it ([clear] = download everything); returns the screen it opens next. */
fun syncCompany(clear: Boolean = true): String {
    val sync = Robolectric.buildActivity(com.crm.leadmanager.sync.SyncCompanyActivity::class.java,
        Intent().putExtra("arg_sync_clear_data", clear)).setup().get()
    com.crm.leadmanager.waitUntil(30000) { shadowOf(sync).peekNextStartedActivity() != null }
    return shadowOf(sync).nextStartedActivity.component!!.className
}

