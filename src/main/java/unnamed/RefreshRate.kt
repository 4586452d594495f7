package unnamed

import android.content.Context
import android.provider.Settings

/**
 * Rates are strings with one decimal, e.g. "96.0".
 */
enum class RefreshRate(val refreshRateValue: String) {
    NinetySix("96.0"),
    HundredTwenty("120.0")
}

/**
 * Writes the rate to both "min_refresh_rate" and "peak_refresh_rate", so the display stays at it.
 */
fun setRefreshRate(context: Context, rate: RefreshRate) {
    setConfig(context, "min_refresh_rate", rate.refreshRateValue)
    setConfig(context, "peak_refresh_rate", rate.refreshRateValue)
}

fun setConfig(context: Context, key: String, value: String) {
    Settings.System.putString(context.contentResolver, key, value)
}
