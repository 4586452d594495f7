/*
 * Checks each path that writes the min_refresh_rate and peak_refresh_rate system settings:
 * ManualHZ's preset and custom buttons, SecondFragment's presets, and the two quick-settings
 * tiles. rates() reads both keys back as strings from Settings.System, so a key that was never
 * written reads as null.
 */
package com.dravero.refreshrate

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ControllerTile120
import unnamed.ControllerTile96

@RunWith(RobolectricTestRunner::class)
class SetRefreshRateTest {
    private fun rates() = listOf("min_refresh_rate", "peak_refresh_rate")
        .map { Settings.System.getString(context.contentResolver, it) }

    @Test
    fun manualHzPresetButtonsWriteBothKeys() {
        val activity = Robolectric.buildActivity(ManualHZ::class.java).setup().get()
        activity.findViewById<View>(R.id.refresh96).performClick()
        // Both keys get the same value, written as a float string such as "96.0".
        assertEquals(listOf("96.0", "96.0"), rates())
        activity.findViewById<View>(R.id.refresh120).performClick()
        assertEquals(listOf("120.0", "120.0"), rates())
    }

    @Test
    fun customRateIsWrittenOnlyForAWholeNumberFrom10To120() {
        val activity = Robolectric.buildActivity(ManualHZ::class.java).setup().get()
        // "9" and "121" fall just outside 10 to 120, while "abc" and "" do not parse. Only "75" is
        // written, and it is stored as "75", not in the "75.0" form the presets use.
        for ((input, written) in listOf("9" to null, "121" to null, "abc" to null, "" to null, "75" to "75")) {
            activity.findViewById<View>(R.id.set_costume).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // The dialog's input field is found by searching the decor view, because the test has
            // no id for it.
            dialog.window!!.decorView.findEditText()!!.setText(input)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            // The message names the failing input. The null expectations hold only because the
            // invalid cases run before "75" writes anything.
            assertEquals(input, listOf(written, written), rates())
            if (written == null) {
                assertEquals("Invalid input, Please enter an integer between 10 and 120.", ShadowToast.getTextOfLatestToast())
            }
        }
    }

    @Test
    fun secondFragmentSetsPresetsAndCustomIsComingSoon() {
        val activity = launchMain().get()
        activity.navController().navigate(R.id.SecondFragment)
        idle()
        activity.findViewById<View>(R.id.refresh96).performClick()
        assertEquals(listOf("96.0", "96.0"), rates())
        activity.findViewById<View>(R.id.set_costume).performClick()
        // On this screen the custom button only shows this toast.
        assertEquals("Coming Soon !!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tilesAreRegisteredShowTheirLabelAndSetTheirRate() {
        // Queries the manifest for services that answer the tile action. The set must hold exactly
        // the two tile classes.
        val registered = context.packageManager.queryIntentServices(Intent(TileService.ACTION_QS_TILE), 0)
            .map { it.serviceInfo.name }.toSet()
        assertEquals(setOf(ControllerTile96::class.java.name, ControllerTile120::class.java.name), registered)
        for ((tileClass, label, rate) in listOf(
            Triple(ControllerTile96::class.java, R.string.set_96hz, "96.0"),
            Triple(ControllerTile120::class.java, R.string.set_120hz, "120.0")
        )) {
            // onStartListening must fill in the tile's label, state and icon, and onClick writes
            // that tile's rate.
            val tile = Robolectric.buildService(tileClass).create().get()
            tile.onStartListening()
            assertEquals(context.getString(label), tile.qsTile.label)
            assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
            assertEquals(R.drawable.ic_refresh_black_24dp, tile.qsTile.icon.resId)
            tile.onClick()
            assertEquals(listOf(rate, rate), rates())
        }
    }
}
