package com.crm.leadmanager

import android.os.Looper
import androidx.core.content.FileProvider
import com.crm.leadmanager.roomdatabase.AppDatabase
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabase
import com.crm.leadmanager.utils.Singleton
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import stubs.backend.BackendServer
import java.lang.reflect.Method

/**
 * Robolectric as the app's host: like Android, it installs the manifest's content providers (Facebook's and
 * Firebase's init providers, the app's own) before Application.onCreate.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // the backend is up and the app pointed at it before any of the app's classes reads its base URL
        val backend = sandbox.robolectricClassLoader.loadClass(TestBackend::class.java.name)
        backend.getMethod("getServer").invoke(backend.getField("INSTANCE").get(null))
        appState(sandbox.robolectricClassLoader, "reset")
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // the next test starts as a new process would: without this test's background work and app-wide holders
        appState(bootstrappedMethod.declaringClass.classLoader, "settle")
        appState(bootstrappedMethod.declaringClass.classLoader, "reset")
        super.afterTest(method, bootstrappedMethod)
    }

    private fun appState(loader: ClassLoader, step: String) {
        val state = loader.loadClass(AppState::class.java.name)
        state.getMethod(step).invoke(state.getField("INSTANCE").get(null))
    }
}

/** The process-wide holders of the app and its libraries that a sandbox keeps from one test to the next. */
object AppState {
    /** Waits (up to 10 s) until the app's sync and its coroutine workers have finished what the test started. */
    fun settle() {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end && (Singleton.isCompanyFileSyncing() || Thread.getAllStackTraces().keys
                .any { it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE })) {
            runCatching { shadowOf(Looper.getMainLooper()).idle() }.onFailure { System.err.println("after the test: $it") }
            Thread.sleep(20)
        }
    }

    fun reset() {
        // An SDK's background thread that throws must fail its test, not end the test JVM (Crashlytics' handler,
        // which each new application wraps around this one, exits when there is none).
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}"); e.printStackTrace() }
        AppDatabase.destroyInstance()
        GlobalDatabase.destroyInstance()
        for (name in listOf("appPref", "followupPref", "mCallViewHelper", "countryListHashMap")) {
            Singleton::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        Singleton.setCompanySyncingStart(false)
        Singleton.leadList = ArrayList()
        // the view-model factory keeps the first application it was given
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // FileProvider keeps the roots of the first application it served
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
    }
}

/** The backend replacement from stubs/, started once per sandbox on a free port, with the app pointed at it. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("leadmanager.base_url", it.baseUrl()) }
    }
}

/** Runs the main looper and waits (for the app's background threads) until [done] holds. */
fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** A view of the activity's layout that must be there. */
fun <T : android.view.View> android.app.Activity.view(id: Int): T = findViewById<T>(id)!!

/** The app's per-company repository, as its view models open it. */
fun repository() = com.crm.leadmanager.roomdatabase.AppDatabaseRepository(org.robolectric.RuntimeEnvironment.getApplication())

/** Starts the activity class named by [intent] with that intent, through its lifecycle. */
@Suppress("UNCHECKED_CAST")
fun <T : android.app.Activity> launch(intent: android.content.Intent): T =
    org.robolectric.Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

/** The row view at [position] once the list is laid out. */
fun androidx.recyclerview.widget.RecyclerView.row(position: Int): android.view.View {
    measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** A view inside [this] that must be there. */
fun <T : android.view.View> android.view.View.find(id: Int): T = findViewById<T>(id)!!

/** Answers the latest confirmation dialog (the app's are androidx AlertDialogs) with its positive button. */
fun confirmLatestDialog() {
    (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
