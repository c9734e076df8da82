package com.crm.leadmanager.dashboard

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.TestBackend
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Data and screen helpers for the dashboard tests. */
internal object DashboardScreens {

    /**
     * A registered company with three leads added through the app: Asha (New Lead, follow-up "Call Asha" today
     * 00:00), Bala (Interested), Chitra (Converted, follow-up "Visit Chitra" in 40 days). Returns the company key.
     */
    fun companyWithLeads(): String {
        val key = company()
        Fixtures.addFollowup(Fixtures.addLead("Asha", "9000000001", "New Lead"), "Call Asha", daysFromNow = 0, hour = 0)
        Fixtures.addLead("Bala", "9000000002", "Interested")
        Fixtures.addFollowup(Fixtures.addLead("Chitra", "9000000003", "Converted"), "Visit Chitra", daysFromNow = 40)
        return key
    }

    /** A new company; the company database of an earlier test in this sandbox is closed first, as on a company switch. */
    fun company(): String {
        com.crm.leadmanager.roomdatabase.AppDatabase.destroyInstance()
        return Fixtures.registerCompany()
    }

    /** Brings the row at [position] on screen and clicks it. */
    fun clickItem(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        rows(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    fun openDashboard(toContacts: Boolean = false): DashboardActivity {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
        if (toContacts) intent.putExtra("arg_navigate_to_contacts", true)
        return Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun navHost(activity: FragmentActivity): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun destination(activity: FragmentActivity): Int = navHost(activity).navController.currentDestination!!.id

    /** The fragment the nav host shows now. */
    fun current(activity: FragmentActivity): Fragment = navHost(activity).childFragmentManager.fragments.first()

    /** Lays the list out and returns its rows. */
    fun rows(list: RecyclerView): List<View> {
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The texts of the given text view in each row. */
    fun texts(list: RecyclerView, id: Int): List<String> =
        rows(list).map { it.findViewById<android.widget.TextView>(id)!!.text.toString() }

    fun row(list: RecyclerView, id: Int, text: String): View = rows(list).first {
        it.findViewById<android.widget.TextView>(id)!!.text.toString() == text
    }

    /** The company's follow-ups on the backend (full sync download): name → action_status (1 live, 0 deleted). */
    fun serverFollowups(key: String): Map<String, Int> {
        val connection = URL(TestBackend.server.baseUrl() + "v2/syncompanydata").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("key=$key&timestamp=0".toByteArray()) }
        val body = connection.inputStream.bufferedReader().readText()
        val rows = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data").getAsJsonArray("followup")
        return rows.associate { row ->
            val o = row.asJsonObject
            (o.get("flwp_name") ?: o.get("followup_name")).asString to (o.get("action_status")?.asInt ?: 1)
        }
    }
}
