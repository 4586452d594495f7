/*
 * Runs SplashActivity on the Robolectric main looper and checks its countdown text, the ad request
 * configuration, and when MainActivity is started. Time moves only through idle(duration), so each
 * check sits at a known point: still loading at 1 s, then by 5 s the welcome text and a single
 * start of MainActivity. The consent and ad callbacks are posted to the main looper, so they run
 * inside these idles.
 */
package com.dravero.refreshrate

import android.widget.TextView
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun countdownRunsOutThenMainActivityStarts() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val timer = splash.findViewById<TextView>(R.id.timer)
        idle(Duration.ofSeconds(1))
        assertEquals("Loading..", timer.text.toString())
        assertNull(shadowOf(splash).nextStartedActivity)

        idle(Duration.ofSeconds(4))
        assertEquals("Welcome!", timer.text.toString())
        // The configured list of test device ids is read back from MobileAds after start-up.
        assertEquals(listOf("CC34556C8AB3687FA248C5A51083C387"), MobileAds.requestConfiguration.testDeviceIds)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // A second read of null shows that MainActivity was started only once.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun consentThatAllowsNoAdsStillEndsInMainActivity() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // Resetting after the first idle makes canRequestAds false, which covers the path where
        // ads may not be requested. The countdown must still end in MainActivity.
        UserMessagingPlatform.getConsentInformation(splash).reset()
        assertNull(shadowOf(splash).nextStartedActivity)

        idle(Duration.ofSeconds(5))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun removedAdsStartMainActivityAtOnce() {
        // With removeads set, create() alone starts MainActivity, and the timer text stays empty
        // even after 5 s.
        appPrefs().edit().putBoolean("removeads", true).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)

        idle(Duration.ofSeconds(5))
        assertEquals("", splash.findViewById<TextView>(R.id.timer).text.toString())
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
