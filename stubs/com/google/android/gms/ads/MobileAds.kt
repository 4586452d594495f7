// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
// It has only the members this app calls. There is no ad server: initialize completes at once and
// no ad is ever filled.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

object MobileAds {
    private const val VERSION = "0.0.0-stand-in"

    var requestConfiguration = RequestConfiguration.Builder().build()
        private set

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(InitializationStatus()) }
    }

    @JvmStatic
    fun getVersion(): String = VERSION

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }
}

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var testDeviceIds = emptyList<String>()

        fun setTestDeviceIds(ids: List<String>) = apply { testDeviceIds = ids.toList() }

        fun build() = RequestConfiguration(testDeviceIds)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
