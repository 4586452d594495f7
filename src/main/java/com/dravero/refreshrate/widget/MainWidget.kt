/*
 * Fills the home-screen widget from default shared preferences. onUpdate calls updateAppWidget for
 * each widget ID. That function builds RemoteViews from main_widget, sets a black background and
 * writes the stored last and maximum refresh rates into two text views before pushing the views.
 */
package com.dravero.refreshrate.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.graphics.Color
import android.preference.PreferenceManager
import android.util.Log
import android.widget.RemoteViews
import com.dravero.refreshrate.R

/**
 * Home-screen widget showing the last refresh rate and the highest rate the main screen stored.
 */
class MainWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }
}

internal fun updateAppWidget(
    context: Context, appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    val sp = PreferenceManager.getDefaultSharedPreferences(context)

    val views = RemoteViews(context.packageName, R.layout.main_widget)

    // This push sends the layout before its background and texts are set; the push at the end
    // delivers them.
    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)

    views.setInt(R.id.widgetlayout, "setBackgroundColor", Color.BLACK)
    // Missing keys fall back to 60 and "60 hz".
    views.setTextViewText(
        R.id.freqwidget,
        sp.getInt("lastrefresh", 60).toString()
    )
    views.setTextViewText(
        R.id.maxfreqwidget,
        sp.getString("maxrefresh", "60 hz")
    )
    appWidgetManager.notifyAppWidgetViewDataChanged( appWidgetId, R.id.freqwidget)
    appWidgetManager.updateAppWidget(appWidgetId, views)
    Log.e("TAG", "updateAppWidget: ${System.currentTimeMillis()}" )

}
