// Stand-in for the Google Mobile Ads SDK's app-open ad (com.google.android.gms.ads.appopen), which is
// not served here. There is no ad server, so every load fails with "no fill" and no ad is ever shown.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class AppOpenAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    abstract fun show(activity: Activity)

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}

        open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            Handler(Looper.getMainLooper()).post {
                callback.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No fill for $adUnitId."))
            }
        }
    }
}
