/*
 * Walks the app from launch to the main screen under Robolectric with native graphics, saving a
 * PNG of the splash and then of the activity the splash starts. It advances the main looper's
 * clock by hand, because Robolectric neither runs delayed work nor starts activities by itself.
 */
package com.dravero.refreshrate

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as its launcher would, under Robolectric, and writes a PNG of each screen to
 * target/. Not part of the test run: `mvn test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        val context = RuntimeEnvironment.getApplication()
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The class names come from the intents, so the run follows whatever the manifest and the
        // splash choose instead of naming them.
        val splashClass = Class.forName(launchIntent.component!!.className).asSubclass(Activity::class.java)
        val splash = Robolectric.buildActivity(splashClass, launchIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screenshot(splash, "screen-1-splash.png")

        // The countdown runs out, and the splash starts the main activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(splash).nextStartedActivity
        val mainClass = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        // nextStartedActivity only records the intent the splash sent; building an activity from
        // that intent is what actually brings up the main screen.
        val main = Robolectric.buildActivity(mainClass, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(main, "screen-2-main.png")
    }

    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The file goes to target/ under the working directory; PNG is lossless, so the quality
        // value 100 has no effect.
        File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote target/$name (${activity.javaClass.simpleName})")
    }
}
