/*
 * Launches MainActivity and follows the navigation graph to the settings, manual, about, privacy
 * and display-info screens, checking what each shows or starts. Navigation and clicks post work to
 * the main looper, so every helper idles before the resulting fragment or view is read. Outgoing
 * intents are read back from the shadow application or activity rather than actually launched.
 */
package com.dravero.refreshrate

import android.app.Application
import android.content.Intent
import android.os.Build
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.widget.FrameLayout
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private fun openSettings(activity: MainActivity): PreferenceFragmentCompat {
        activity.navController().navigate(R.id.action_FirstFragment_to_settingsFragment)
        idle()
        // The cast makes the test fail here if navigation did not land on SettingsFragment.
        return activity.currentFragment() as SettingsFragment
    }

    private fun PreferenceFragmentCompat.click(key: String) {
        // The !! fails the test at once if the key is missing from the preference screen.
        findPreference<Preference>(key)!!.performClick()
        idle()
    }

    @Test
    fun settingsOpenTheManualAboutAndPrivacyScreens() {
        val activity = launchMain().get()
        for ((key, destination) in listOf(
            "manual" to SecondFragment::class.java,
            "about" to AboutFragment::class.java,
            "privacy" to PrivacyFragment::class.java
        )) {
            openSettings(activity).click(key)
            assertEquals(destination, activity.currentFragment().javaClass)
            // Pops back to the first fragment while keeping it, so each turn of the loop opens
            // settings from the main screen.
            activity.navController().popBackStack(R.id.FirstFragment, false)
            idle()
        }
    }

    @Test
    fun sendEmailStartsAMailtoIntentOrToastsWithoutAMailApp() {
        val settings = openSettings(launchMain().get())
        settings.click("send_email_preference")
        val intent = shadowOf(context as Application).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        // The expected URI has empty cc and body parameters and a percent-encoded subject.
        assertEquals("mailto:contact@app.example?cc=&subject=Refresh%20Rate%20App%20Contact&body=", intent.dataString)

        // With checkActivities on, the shadow refuses intents that no activity resolves, so the
        // second click takes the no-mail-app path and shows a toast.
        shadowOf(context as Application).checkActivities(true)
        settings.click("send_email_preference")
        assertEquals("Error to open email app", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun overlaySwitchIsEnabledOnlyOnceTheOverlayIsBought() {
        val activity = launchMain().get()
        assertFalse(openSettings(activity).findPreference<SwitchPreference>("overlay_onoff")!!.isEnabled)
        // Popping back means the second openSettings builds a fresh fragment, which reads the
        // purchase flag again.
        activity.navController().popBackStack()

        // The purchase flag is kept in the "refreshrate" preferences, apart from the default
        // preferences that hold the switch itself.
        appPrefs().edit().putBoolean("overlay", true).commit()
        assertTrue(openSettings(activity).findPreference<SwitchPreference>("overlay_onoff")!!.isEnabled)
    }

    @Test
    fun aboutTextHasATappableLink() {
        val activity = launchMain().get()
        activity.navController().navigate(R.id.action_FirstFragment_to_aboutFragment)
        idle()
        val text = activity.findViewById<TextView>(R.id.text)
        assertTrue(text.movementMethod is LinkMovementMethod)
        // single() also requires the about text to hold exactly one URL span.
        val link = (text.text as Spanned).let { it.getSpans(0, it.length, URLSpan::class.java).single() }
        // Clicking the span starts an intent on the activity, and its data is the mailto link.
        link.onClick(text)
        assertEquals("mailto:contact@app.example", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun privacyScreenLoadsTheShippedPage() {
        val activity = launchMain().get()
        openSettings(activity).click("privacy")
        val webView = activity.findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals("file:///android_asset/privacy.html", shadowOf(webView).lastLoadedUrl)
        // Reading the asset directly shows that the page the WebView is pointed at ships with the
        // app.
        val page = context.assets.open("privacy.html").bufferedReader().readText()
        assertTrue(page.contains("<h1>Privacy policy</h1>"))
    }

    @Test
    fun displayInfoListsTheDisplaysFacts() {
        val activity = launchMain().get()
        activity.findViewById<android.view.View>(R.id.button_refresh).performClick()
        idle()
        val adapter = activity.findViewById<RecyclerView>(R.id.screenInfoRecyclerView).adapter!!
        assertEquals(10, adapter.itemCount)
        val metrics = DisplayMetrics().also { activity.windowManager.defaultDisplay.getMetrics(it) }
        // Each position is bound into a fresh holder and the title is mapped to its value, so rows
        // are checked by label rather than by position.
        val rows = (0 until adapter.itemCount).associate { position ->
            val holder = adapter.createViewHolder(FrameLayout(activity), 0) as ScreenInfoAdapter.ScreenInfoViewHolder
            adapter.bindViewHolder(holder, position)
            holder.titleTextView.text.toString() to holder.valueTextView.text.toString()
        }
        assertEquals(Build.MANUFACTURER, rows["Manufacturer"])
        assertEquals("${metrics.widthPixels} px", rows["Screen Width (pixels)"])
        assertEquals("${metrics.heightPixels} px", rows["Screen Height (pixels)"])
        // The expected value is 60 Hz formatted to two decimals, such as "60.00 Hz" under an
        // English locale.
        assertEquals(String.format("%.2f Hz", 60f), rows["Max Refresh Rate"])
    }
}
