/*
 * Drives a first launch under the app's test runner. The splash screen starts nothing at once.
 * Once the main looper's clock is moved on by one second, its next started activity is the social
 * sign-in screen.
 */
package com.crm.leadmanager

import android.os.Looper
import com.crm.leadmanager.sociallogin.SocialLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
class StartTest {

    /** MyApplication starts its SDKs, and a fresh install goes from the splash to the sign-in screen. */
    @Test
    fun freshInstallRoutesFromSplashToSocialLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull("routing waits for the 1 s delay", shadowOf(splash).peekNextStartedActivity())
        // Moving the looper's clock forward runs the delayed routing that the splash posted, so
        // the started activity can then be read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(SocialLoginActivity::class.java.name, next.component!!.className)
    }
}
