/*
 * Drives MyNotificationService through Robolectric and checks the ongoing notification with id
 * 1957, the overlay view in the service's window manager, and the overlay's colours. The service
 * is started either by the main screen's start/stop button or by a start intent built in the test.
 * Frames come from a paused ShadowChoreographer that advances 16 ms per frame, so idling the main
 * looper in 16 ms steps gives the FPS counter a steady frame rate. pressStartStop needs an
 * activity from launchMain, because the click is what queues the intent it replays.
 */
package com.dravero.refreshrate

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowWindowManagerImpl

// Instrumented, so that FpsCounter's System.nanoTime follows the host's clock as the frames do.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dravero.refreshrate"])
class NotificationServiceTest {
    /**
     * This is a getter, so each read fetches the shadow of the current application's
     * NotificationManager.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))
    /**
     * Reads the views added through the service's own WindowManager, which is where the overlay
     * lives rather than in any activity's hierarchy.
     */
    private fun windowViews(service: MyNotificationService): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views

    /** A display that draws a frame every 16 ms, as the host's vsync. */
    @Before
    fun vsyncEvery16Ms() {
        // While paused, frame callbacks wait the frame delay of looper time instead of running at
        // once, so the frame count follows idle() time.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /** Presses the main screen's start/stop button and runs the service with the intent it sent. */
    private fun pressStartStop(activity: MainActivity, service: ServiceController<MyNotificationService>?) =
        activity.findViewById<View>(R.id.startstopservice).performClick().let {
            // The click only queues the intent on the shadow application, and the service runs it
            // only when the intent is passed to startCommand here. On a second press the existing
            // controller takes the stop intent, so stop reaches the same service instance.
            val intent = shadowOf(context as android.app.Application).nextStartedService
            (service?.withIntent(intent) ?: Robolectric.buildService(MyNotificationService::class.java, intent).create())
                .startCommand(0, 1)
        }

    @Test
    fun buttonStartsTheFpsNotificationAndStopsIt() {
        val activity = launchMain().get()
        val button = activity.findViewById<TextView>(R.id.startstopservice)
        val service = pressStartStop(activity, null)
        assertEquals(context.getString(R.string.stoptxt), button.text.toString())
        val scanning = notifications.getNotification(1957)
        assertEquals("Display Frequency", scanning.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Scanning display..", scanning.extras.getString(Notification.EXTRA_TEXT))
        // A nonzero FLAG_ONGOING_EVENT bit means the notification was posted as ongoing.
        assertTrue(scanning.flags and Notification.FLAG_ONGOING_EVENT != 0)

        // 100 steps of 16 ms give 100 frames. The expected text is 1000/16 = 62.5, formatted as
        // "62.50" in the default locale.
        repeat(100) { idle(Duration.ofMillis(16)) }
        assertEquals(
            String.format("%.2f", 1000.0 / 16),
            notifications.getNotification(1957).extras.getString(Notification.EXTRA_TEXT)
        )

        // Passing the running controller sends the stop intent to the same service, which must
        // cancel notification 1957 and stop itself.
        pressStartStop(activity, service)
        assertEquals(context.getString(R.string.start), button.text.toString())
        assertNull(notifications.getNotification(1957))
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun overlayTakesTheChosenCornerSizeAndTransparentBackground() {
        // The stored list values "4" and "3" are checked below to give bottom-end gravity and 20
        // sp text.
        defaultPrefs().edit().putBoolean("overlay_onoff", true).putString("overlay_position", "4")
            .putString("overlay_size", "3").putBoolean("transparentbg", true).commit()
        val service = pressStartStop(launchMain().get(), null)
        val overlay = windowViews(service.get()).single { it is OverlayTextView } as OverlayTextView
        val params = overlay.layoutParams as WindowManager.LayoutParams
        assertEquals(Gravity.BOTTOM or Gravity.END, params.gravity)
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type)
        // The expected size is 20 sp converted to pixels with the test display's metrics, compared
        // within 0.01 px.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, context.resources.displayMetrics)
        assertEquals(px, overlay.textSize, 0.01f)
        assertEquals(Color.TRANSPARENT, (overlay.background as ColorDrawable).color)
        // dynamiccolor is not set, so the text gets this fixed green instead of an FPS band
        // colour.
        assertEquals(Color.argb(255, 0, 190, 0), overlay.currentTextColor)

        // Destroying the service must remove the overlay from the window manager, or the view
        // would outlive the service.
        service.destroy()
        assertTrue(windowViews(service.get()).none { it is OverlayTextView })
    }

    @Test
    fun dynamicColoursFollowTheFpsBands() {
        // The flags travel as intent extras instead of preferences, so this test needs no
        // activity.
        val intent = android.content.Intent(context, MyNotificationService::class.java)
            .setAction(Constants.ACTION_START).putExtra("overlay_onoff", true).putExtra("dynamiccolor", true)
        val service = Robolectric.buildService(MyNotificationService::class.java, intent).create().startCommand(0, 1).get()
        val overlay = windowViews(service).single { it is OverlayTextView } as OverlayTextView
        // The pairs trace the bands: 30 stays white, 59.94 and 100.99 share one colour, 120 has
        // its own, and 149 and 0 share a pale red. The non-number "n/a" falls back to white.
        for ((text, colour) in listOf(
            "30.00" to "#FFFFFF", "59.94" to "#FFCBBDFF", "100.99" to "#FFCBBDFF", "120.00" to "#F63A8B",
            "149.00" to "#FFFFB7B7", "0.00" to "#FFFFB7B7", "n/a" to "#FFFFFF"
        )) {
            service.updateOverlayText(text)
            assertEquals(text, overlay.text.toString())
            assertEquals(text, Color.parseColor(colour), overlay.currentTextColor)
        }
        // Text that does not parse gives 50. "59.94" gives 59, so the fraction is dropped rather
        // than rounded up to 60.
        assertEquals(50, service.convertStringToRoundedInt("abc"))
        assertEquals(59, service.convertStringToRoundedInt("59.94"))

        val locale = Locale.getDefault()
        // Under the German locale 120.0 is shown as "120,00", and the colour must still be the 120
        // band, so the band lookup has to accept a comma decimal. The finally restores the locale
        // so later tests are not affected.
        Locale.setDefault(Locale.GERMANY)
        try {
            service.onFpsUpdated(120.0)
            assertEquals("120,00", overlay.text.toString())
            assertEquals(Color.parseColor("#F63A8B"), overlay.currentTextColor)
        } finally {
            Locale.setDefault(locale)
        }
    }
}
