package com.dravero.refreshrate

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.dravero.refreshrate.billing.BillingDataSource
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The application: keeps the app-open ad that SplashActivity loads and shows, and the billing data
 * source that records the "overlay" and "removeads" purchases.
 */
class MyApplication : Application() {

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false
    lateinit var billingDataSource: BillingDataSource
        private set

    /** Called when the app-open ad is dismissed, failed to show, or there was none to show. */
    fun interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    override fun onCreate() {
        super.onCreate()
        billingDataSource = BillingDataSource(this, listOf("overlay", "removeads"))
    }

    /** Loads an app-open ad, unless one is loaded or loading already. */
    fun loadAd(context: Context) {
        if (isLoadingAd || appOpenAd != null) {
            return
        }
        isLoadingAd = true
        AppOpenAd.load(
            context, AD_UNIT_ID, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    Log.d(LOG_TAG, "onAdFailedToLoad: ${loadAdError.message}")
                }
            })
    }

    /** Shows the loaded app-open ad; with none loaded, the listener is called at once. */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        if (isShowingAd) {
            return
        }
        val ad = appOpenAd
        if (ad == null) {
            onShowAdCompleteListener.onShowAdComplete()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = adDone()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = adDone()

            private fun adDone() {
                appOpenAd = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
            }
        }
        isShowingAd = true
        ad.show(activity)
    }

    companion object {
        private const val LOG_TAG = "MyApplication"
        private const val AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921"
    }
}
