package com.crm.leadmanager.start

import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import com.crm.leadmanager.AppState
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.SplashActivity
import com.crm.leadmanager.TestBackend
import com.crm.leadmanager.network.ApiRepository
import com.crm.leadmanager.network.MyApi
import com.crm.leadmanager.network.NetworkConnectionInterceptor
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.sync.UploadPendingTransactions
import com.crm.leadmanager.waitUntil
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** Starting points for the start / sign-in / sync job tests. */
object StartSupport {

    /**
     * A freshly installed app pointed at the backend replacement, within a test (a second device or a reinstall): the
     * process-wide holders dropped, and the device database and preferences emptied.
     */
    fun freshInstall() {
        TestBackend.server
        val app = RuntimeEnvironment.getApplication()
        GlobalDatabase.getDatabase(app)?.clearAllTables()
        AppState.reset()
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
    }

    /** Launches the splash as the launcher does and returns the screen it opens after its 1 s delay. */
    fun splashRoute(): Intent? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return shadowOf(splash).nextStartedActivity
    }

    /** A form POST to the backend replacement (what another device or the web app would send), its JSON reply. */
    fun backend(endpoint: String, vararg form: Pair<String, Any>): JsonObject {
        val body = form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }
        val connection = URL(TestBackend.server.baseUrl() + "v2/" + endpoint).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
    }

    /** [Fixtures.registerCompany], then waits until the upload that registration starts has sent every row. */
    fun registerAndUpload(email: String, business: String): String {
        val key = Fixtures.registerCompany(email, business)
        val app = RuntimeEnvironment.getApplication()
        val uploads = UploadPendingTransactions(app, AppDatabaseRepository(app),
            ApiRepository(MyApi.invoke(NetworkConnectionInterceptor(app))))
        waitUntil { !uploads.isPendingTransactionExist() && AppDatabaseRepository(app).getPendingBusinessProfile() == null }
        return key
    }

    /** The company's rows on the server, as a full sync download returns them. */
    fun serverData(key: String): JsonObject = backend("syncompanydata", "key" to key).getAsJsonObject("data")
}
