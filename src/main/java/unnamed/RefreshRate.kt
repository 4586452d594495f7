package unnamed

/**
 * Rates are strings with one decimal, e.g. "96.0".
 */
enum class RefreshRate(val refreshRateValue: String) {
    NinetySix("96.0"),
    HundredTwenty("120.0")
}
