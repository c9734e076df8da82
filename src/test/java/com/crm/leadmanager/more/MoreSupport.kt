package com.crm.leadmanager.more

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.TestBackend
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.utils.Singleton
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.graph.GraphServer
import java.net.HttpURLConnection
import java.net.URL

/** The Graph API stand-in from stubs/, started once per sandbox, with the app's Graph base pointed at it. */
object TestGraph {
    val server: GraphServer by lazy {
        GraphServer.start(0).also { System.setProperty("leadmanager.graph_url", it.baseUrl()) }
    }
}

val app get() = RuntimeEnvironment.getApplication()

/** The dashboard as SplashActivity opens it (no extras), after its first main-looper pass. */
fun openDashboard(): DashboardActivity =
    Robolectric.buildActivity(DashboardActivity::class.java).setup().get().also {
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

/** The rows a RecyclerView shows, laid out on a phone-sized area. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).map { getChildAt(it) }
}

/** The next activity [activity] started, and its class name. */
fun Activity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

/** Waits (for the app's IO threads) until the activity started last is [screen], and returns its intent. */
fun Activity.waitForStarted(screen: Class<*>): Intent {
    com.crm.leadmanager.waitUntil { shadowOf(this).peekNextStartedActivity()?.component?.className == screen.name }
    return nextStarted()
}

/** The intent a chooser (Intent.createChooser) wraps. */
fun Intent.chosen(): Intent {
    check(action == Intent.ACTION_CHOOSER) { "not a chooser: $this" }
    @Suppress("DEPRECATION")
    return getParcelableExtra(Intent.EXTRA_INTENT)!!
}

/** Test-only paid state: premium flag plus a business profile on [plan] until 30 days from now. */
fun makePaid(plan: Int) {
    val repository = AppDatabaseRepository(app)
    val profile = repository.getBusinessProfileWithoutLiveData()!!
    profile.currentPlan = plan
    profile.expiryDate = (System.currentTimeMillis() / 1000 + 30L * 24 * 3600).toInt()
    repository.updateBusinessProfile(profile)
    Singleton.getAppPrefInstance(app).isPremium = true
}

/** Lets the company sync a dashboard started run to its end, so none of its work (on this test's paid state) outlives the test. */
fun awaitSyncEnd() = com.crm.leadmanager.waitUntil { !Singleton.isCompanyFileSyncing() }

/** What the backend replacement holds for the company, read the way the app's sync reads it. */
fun backendData(key: String): JsonObject {
    val connection = URL(TestBackend.server.baseUrl() + "v2/syncompanydata").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    connection.outputStream.use { it.write("key=$key&timestamp=0".toByteArray()) }
    val reply = connection.inputStream.bufferedReader().use { it.readText() }
    return JsonParser.parseString(reply).asJsonObject["data"].asJsonObject
}

