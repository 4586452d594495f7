package com.dravero.refreshrate

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Splash Activity of the app.
 *
 * Unless ads were removed, a countdown timer runs for a few seconds while consent is gathered
 * and an app open ad is loaded; the ad is shown when the timer finishes, before the app's
 * Main Activity is started.
 */
class SplashActivity : AppCompatActivity() {

    private var secondsRemaining: Long = 0L
    /**
     * Assigned only when ads are not removed. The timer that reads it in onFinish is also created
     * only on that path.
     */
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    private lateinit var sharedPreference: SharedPreferences
    /** Set once consent gathering is done, whether or not it allows ads. */
    private var isConsentGathered = false

    /** Returns true if the code to initialize the Google Mobile Ads SDK has been called. */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Log the Mobile Ads SDK version.
        Log.d(LOG_TAG, "Google Mobile Ads SDK Version: " + MobileAds.getVersion())

        sharedPreference = getSharedPreferences("refreshrate", MODE_PRIVATE)
        val removeads = sharedPreference.getBoolean("removeads", false)
        // With "removeads" set, the timer, consent and ad loading are all skipped and the main
        // activity starts at once.
        if(!removeads)
        {
            createTimer(COUNTER_TIME_MILLISECONDS)

            // Create a new GoogleMobileAdsConsentManager object.
            googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)

            // Consent may finish after the countdown. onFinish starts the main activity only if
            // ads can be requested or consent is gathered, so when the timer has already run out
            // it is started here instead.
            googleMobileAdsConsentManager.gatherConsent(this
            ) { consentError ->
                isConsentGathered = true
                if (consentError != null) {
                    // Consent not obtained in the current session.
                    val errorMessage = String.format("%s: %s", consentError.errorCode, consentError.message)
                    Log.w(LOG_TAG, errorMessage)
                }

                if (googleMobileAdsConsentManager.canRequestAds) {
                    initializeMobileAdsSdk()
                }

                if (secondsRemaining <= 0) {
                    startMainActivity()
                }
            }


            // Consent saved in an earlier session can already allow ads, so the SDK starts now
            // rather than waiting for the callback.
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }
        }
        else{
            startMainActivity()
        }

    }

    /**
     * Create the countdown timer, which counts down to zero and show the app open ad.
     *
     * @param time the countdown duration in milliseconds
     */
    private fun createTimer(time: Long) {
        val counterTextView: TextView = findViewById(R.id.timer)
        val countDownTimer: CountDownTimer =
            object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // toSeconds truncates, so 1 is added to round up. For example, 3500 ms left
                    // gives 3 + 1 = 4 seconds.
                    secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
                    counterTextView.text = "Loading.."
                }

                override fun onFinish() {
                    // Zero tells the consent callback that the countdown is over.
                    secondsRemaining = 0
                    counterTextView.text = "Welcome!"

                    val application = application as MyApplication

                    // Show the app open ad.
                    application.showAdIfAvailable(this@SplashActivity
                    ) {
                        // Make sure to only start the main activity when / if the consent form
                        // is dismissed.
                        if (googleMobileAdsConsentManager.canRequestAds || isConsentGathered) {
                            startMainActivity()
                        }
                    }
                }
            }
        countDownTimer.start()
    }

    /**
     * Initialize the Google Mobile Ads SDK on a background thread.
     */
    private fun initializeMobileAdsSdk() {
        // Both the consent callback and onCreate call this; getAndSet makes only the first call do
        // any work.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Set your test devices.
        val testDeviceIds = listOf(
            "CC17483973B4669BB6366EEFD650157F",

        )

        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build())

        // Initialization runs on an IO thread, and runOnUiThread moves ad loading back to the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            // Initialize the Google Mobile Ads SDK on a background thread.
            MobileAds.initialize(this@SplashActivity) {}
            runOnUiThread {
                // Load an ad on the main thread.

                val application = application as MyApplication
                application.loadAd(this@SplashActivity)
            }
        }
    }

    /** Start the MainActivity. */
    fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        private const val LOG_TAG = "SplashActivity"
        // Set the countdown to 4 seconds (1,000ms = 1 second).
        private const val COUNTER_TIME_MILLISECONDS = 4000L
    }
}
