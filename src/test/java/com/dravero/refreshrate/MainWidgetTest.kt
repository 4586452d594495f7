/*
 * Checks that MainWidget shows the rates FirstFragment stores: before the main screen runs it
 * shows "60" and "60 hz", and after a launch on a 60/120 Hz display plus an update broadcast for
 * the widget's ID, the highest rate reads "120 hz" while the current stays "60".
 */
package com.dravero.refreshrate

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import com.dravero.refreshrate.widget.MainWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainWidgetTest {
    @Test
    fun showsTheRatesTheMainScreenStored() {
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(MainWidget::class.java, R.layout.main_widget)
        fun shown(view: Int) = widgets.getViewFor(id).findViewById<TextView>(view).text.toString()
        assertEquals("60", shown(R.id.freqwidget))
        assertEquals("60 hz", shown(R.id.maxfreqwidget))

        displayWith60And120Hz()
        launchMain()
        // The update broadcast is limited to this package and names only the one widget created
        // above.
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        idle()
        assertEquals("60", shown(R.id.freqwidget))
        assertEquals("120 hz", shown(R.id.maxfreqwidget))
    }
}
