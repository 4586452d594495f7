/*
 * Watches the default display through DisplayManager and writes its current refresh rate into the
 * given TextView. startListening registers this listener, reads the rate once and shows it. After
 * that, each onDisplayChanged for the default display reads the rate again, updates the text on
 * the UI thread and prints it, and on Android 12 and later also prints product and HDR info.
 * Callbacks keep arriving until stopListening unregisters the listener.
 */
package com.dravero.refreshrate

import android.app.Activity
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.widget.TextView
import android.view.Display

class RefreshRateListener(private val activity: Activity, private val ratetv: TextView) : DisplayManager.DisplayListener {
    /**
     * Holds the last rate in Hz read from the default display's mode; it is 60 only until
     * startListening or the first change reads the real value.
     */
    private var currentRefreshRate = 60f

    override fun onDisplayAdded(displayId: Int) {}

    override fun onDisplayRemoved(displayId: Int) {}

    override fun onDisplayChanged(displayId: Int) {
        if (displayId == Display.DEFAULT_DISPLAY) {
            val display = activity.windowManager.defaultDisplay
            // The text shows both the mode's rate and display.refreshRate, so the two readings can
            // be compared.
            currentRefreshRate = display.mode.refreshRate
            activity.runOnUiThread {
                ratetv.text = "Current display frequency: $currentRefreshRate Hz, OR : ${display.refreshRate}"
            }
            println("Current display frequency: $currentRefreshRate Hz,  ")

            // deviceProductInfo exists only from API 31 (S) onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                println("deviceProductInfo: ${display.deviceProductInfo}, HDR: ${display.hdrCapabilities} ")

            }

        }
    }

    fun startListening() {
        val displayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // A null handler delivers callbacks on the Looper of the thread that calls this method.
        displayManager.registerDisplayListener(this, null)
        val display = activity.windowManager.defaultDisplay
        currentRefreshRate = display.mode.refreshRate
        activity.runOnUiThread {
            ratetv.text = "Current display frequency: $currentRefreshRate Hz ... "
        }

    }

    fun stopListening() {
        val displayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        displayManager.unregisterDisplayListener(this)
    }
}
