package com.crm.leadmanager

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start command (README): starts the backend replacement, launches the launcher activity the way Android
 * would (MyApplication.onCreate, then SplashActivity through its lifecycle and its 1 s delay) and prints the
 * screen the app reaches.
 */
@RunWith(AppTestRunner::class)
class AppStart {
    @Test
    fun start() {
        println("Backend replacement at " + TestBackend.server.baseUrl())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(splash).nextStartedActivity
        println("Screen reached: " + (next?.component?.className ?: splash.javaClass.name))
    }
}
