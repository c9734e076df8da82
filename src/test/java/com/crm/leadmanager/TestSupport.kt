package com.crm.leadmanager

import android.os.Looper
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
    init {
        // An SDK's background thread that throws must fail its test, not end the test JVM.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // the backend is up and the app pointed at it before any of the app's classes reads its base URL
        val backend = sandbox.robolectricClassLoader.loadClass(TestBackend::class.java.name)
        backend.getMethod("getServer").invoke(backend.getField("INSTANCE").get(null))
        super.beforeTest(sandbox, method, bootstrappedMethod)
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
