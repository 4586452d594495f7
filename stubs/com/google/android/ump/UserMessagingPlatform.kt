// Stand-in for Google's User Messaging Platform (com.google.android.ump), which is not served here.
// It has only the members this app and its tests call. No consent form is ever required: the
// consent-info update answers "not required" on the main thread, and from then on ads may be requested.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class FormError(val errorCode: Int, val message: String)

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}

class ConsentInformation internal constructor() {
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    private var updated = false

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    ) {
        Handler(Looper.getMainLooper()).post {
            updated = true
            onSuccess.onConsentInfoUpdateSuccess()
        }
    }

    /** Consent is never required, so ads may be requested once the consent information is updated. */
    fun canRequestAds(): Boolean = updated

    /** Forgets the consent information, so ads may not be requested until it is updated again. */
    fun reset() {
        updated = false
    }
}

fun interface OnConsentFormDismissedListener {
    fun onConsentFormDismissed(error: FormError?)
}

object UserMessagingPlatform {
    private val consentInformation = ConsentInformation()

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: OnConsentFormDismissedListener) {
        Handler(Looper.getMainLooper()).post {
            // No form is required, so none is shown.
            listener.onConsentFormDismissed(null)
        }
    }
}
