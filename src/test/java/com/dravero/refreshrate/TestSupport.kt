/*
 * Shared helpers for the Robolectric tests: the application context, the app's two preference
 * stores, a main-looper idle that also moves the clock, and lookups for MainActivity's launch and
 * navigation. launchMain idles once after setup so the nav host's first fragment is attached
 * before a test reads it, and navController and currentFragment depend on that.
 */
package com.dravero.refreshrate

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowDisplayManager

/**
 * This is a getter, so each use fetches the current test's application instead of keeping one from
 * an earlier test.
 */
val context: Context get() = RuntimeEnvironment.getApplication()

/** The "refreshrate" preferences the app keeps its flags in. */
fun appPrefs(): SharedPreferences = context.getSharedPreferences("refreshrate", Context.MODE_PRIVATE)

/**
 * The default preferences hold the settings screen's values, such as the overlay switch and its
 * position and size.
 */
fun defaultPrefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

/**
 * idleFor runs every task due within the duration and moves the looper clock forward by it. The
 * default of zero runs only what is due now.
 */
fun idle(duration: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(duration)

/** Gives the default display a 60 Hz and a 120 Hz mode. */
fun displayWith60And120Hz() {
    val display = ShadowDisplay.getDefaultDisplay()
    // The two modes keep the display's current physical size and differ only in refresh rate.
    ShadowDisplayManager.setSupportedModes(
        Display.DEFAULT_DISPLAY,
        Display.Mode(display.mode.physicalWidth, display.mode.physicalHeight, 60f),
        Display.Mode(display.mode.physicalWidth, display.mode.physicalHeight, 120f)
    )
}

/** Starts MainActivity with its main screen; the first-run popup is off unless asked for. */
fun launchMain(firstRun: Boolean = false): ActivityController<MainActivity> {
    // Marking the first run as done keeps the popup away. With firstRun true the stored flag is
    // left as it is.
    if (!firstRun) appPrefs().edit().putBoolean("isFirstRun", false).commit()
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
}

fun MainActivity.navController(): NavController =
    Navigation.findNavController(this, R.id.nav_host_fragment_content_main)

/**
 * The nav host's child manager holds the shown screen as its primary navigation fragment. The !!
 * fails if the host or its current fragment is absent.
 */
fun MainActivity.currentFragment() =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        .childFragmentManager.primaryNavigationFragment!!

/**
 * Depth-first search that returns the first EditText found, or null when the tree holds none.
 */
fun View.findEditText(): EditText? = when (this) {
    is EditText -> this
    is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findEditText() }
    else -> null
}
