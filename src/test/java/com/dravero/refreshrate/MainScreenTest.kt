/*
 * Drives MainActivity and its FirstFragment under Robolectric: the rate texts and stored
 * preferences, the four navigation paths, taps on the words beside the settings and menu icons,
 * the first-run popup, the rating dialog on the third launch and the loading state of
 * ButtonWithProgress. Each test launches the main screen through launchMain and idles the main
 * looper after any action that posts work.
 */
package com.dravero.refreshrate

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import com.codemybrainsout.ratingdialog.RatingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu
import com.codemybrainsout.ratingdialog.R as RatingR

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun showsCurrentAndHighestRateAndStoresThemForTheWidget() {
        // The expected texts follow from a display running at 60 Hz with a 120 Hz mode: the live
        // text keeps the float "60.0", while the highest rate and "lastrefresh" are truncated to
        // ints.
        displayWith60And120Hz()
        val activity = launchMain().get()
        assertTrue(activity.currentFragment() is FirstFragment)
        assertEquals(
            "Current display frequency: 60.0 Hz ... ",
            activity.findViewById<TextView>(R.id.textview_freq).text.toString()
        )
        assertEquals("120 hz", activity.findViewById<TextView>(R.id.textview_maxfreq).text.toString())
        assertEquals(60, defaultPrefs().getInt("lastrefresh", 0))
        assertEquals("120 hz", defaultPrefs().getString("maxrefresh", null))
    }

    @Test
    fun eachNavigationReachesItsDestination() {
        val activity = launchMain().get()
        // Opens the popup menu from the menu button, then calls the popup's listener with the
        // chosen item.
        val viaMenu = { item: Int ->
            activity.findViewById<View>(R.id.menu).performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        }
        for ((go, destination) in listOf(
            { activity.findViewById<View>(R.id.setting).performClick() } to SettingsFragment::class.java,
            { activity.findViewById<View>(R.id.button_refresh).performClick() } to ScreenInfoFragment::class.java,
            { viaMenu(R.id.action_about) } to AboutFragment::class.java
        )) {
            go()
            idle()
            assertEquals(destination, activity.currentFragment().javaClass)
            // Popping back after each destination returns to FirstFragment, so the next click
            // finds its view.
            activity.navController().popBackStack()
            idle()
        }
        viaMenu(R.id.action_costume)
        // The custom-rate item leads to ManualHZ as a new activity, so it is checked through the
        // started intent, not the current fragment.
        assertEquals(ManualHZ::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aTapOnTheSettingsAndMenuWordsReachesTheirIcons() {
        val activity = launchMain().get()
        val tapWordOn = { icon: Int ->
            val word = (activity.findViewById<View>(icon).parent as ViewGroup).getChildAt(1) as TextView
            val at = IntArray(2).also { word.getLocationInWindow(it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // A DOWN then an UP at the centre of the word, in window coordinates, go through
                // the decor view, so the tap must reach the icon via the icon's parent: tapping
                // "Menu" must open a popup and tapping "Settings" must show SettingsFragment.
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(
                    0, 0, action, at[0] + word.width / 2f, at[1] + word.height / 2f, 0
                ))
            }
            idle()
            word.text.toString()
        }
        assertEquals("Menu", tapWordOn(R.id.menu))
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu())
        assertEquals("Settings", tapWordOn(R.id.setting))
        assertEquals(SettingsFragment::class.java, activity.currentFragment().javaClass)
    }

    @Test
    fun firstRunPopupShowsOnceAndOkRecordsIt() {
        launchMain(firstRun = true)
        val dialog = ShadowDialog.getLatestDialog() as popup
        assertTrue(dialog.isShowing)
        assertEquals(
            context.getString(R.string.welcome_message),
            dialog.findViewById<TextView>(R.id.contentText)!!.text.toString()
        )
        assertEquals(R.drawable.icon, shadowOf(dialog.findViewById<ImageView>(R.id.imageView)!!.drawable).createdFromResId)

        // Tapping OK must dismiss the dialog and store isFirstRun as false in the app preferences.
        dialog.findViewById<Button>(R.id.okbutton)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertFalse(appPrefs().getBoolean("isFirstRun", true))

        // A second launch must show no new dialog, so the latest dialog is still the first one.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun ratingDialogAsksOnTheThirdSessionAndLogsLowRatingFeedback() {
        // The first two launches must show no rating dialog; the third must.
        repeat(2) {
            launchMain()
            assertFalse(ShadowDialog.getLatestDialog() is RatingDialog)
        }
        launchMain()
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        assertTrue(dialog.isShowing)

        // A one-star rating opens the feedback form; submitting "Too slow" must log it under the
        // tag "Rate".
        dialog.findViewById<RatingBar>(RatingR.id.dialog_rating_rating_bar)!!.rating = 1f
        idle()
        dialog.findViewById<TextView>(RatingR.id.dialog_rating_feedback)!!.text = "Too slow"
        dialog.findViewById<View>(RatingR.id.dialog_rating_button_feedback_submit)!!.performClick()
        idle()
        assertTrue(ShadowLog.getLogsForTag("Rate").any { it.msg == "onRatingBarFormSubmit: Too slow" })
    }

    @Test
    fun buttonWithProgressShowsTheSpinnerWhileLoading() {
        val control = launchMain().get().findViewById<ButtonWithProgress>(R.id.optimizebutton)
        val button = control.findViewById<Button>(R.id.btn_custom)
        val spinner = control.findViewById<ProgressBar>(R.id.progress_bar)

        // While loading, the button must be disabled and blank with the spinner visible;
        // afterwards the spinner is gone and the "Optimize" label returns.
        control.setLoading(true)
        assertFalse(button.isEnabled)
        assertEquals(View.VISIBLE, spinner.visibility)
        assertEquals("", button.text.toString())

        control.setLoading(false)
        assertTrue(button.isEnabled)
        assertEquals(View.GONE, spinner.visibility)
        assertEquals("Optimize", button.text.toString())
    }
}
