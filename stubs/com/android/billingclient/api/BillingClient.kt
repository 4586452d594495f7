// Stand-in for Google Play Billing (com.android.billingclient.api with its ktx extensions), which is
// not served here in a version this app can use. It has only the members this app calls. Its store
// holds no purchase (the user has paid for nothing); only a test's own call to purchaseForTest hands
// it one, which it then delivers to the purchases-updated listener as a real client would.
// Acknowledge and consume answer OK only for a purchase token the store holds.
package com.android.billingclient.api

import android.content.Context
import java.util.UUID

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class Purchase(val skus: ArrayList<String>, val purchaseToken: String, isAcknowledged: Boolean) {
    var isAcknowledged = isAcknowledged
        internal set
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var purchaseToken = ""

        fun setPurchaseToken(token: String) = apply { purchaseToken = token }

        fun build() = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var purchaseToken = ""

        fun setPurchaseToken(token: String) = apply { purchaseToken = token }

        fun build() = ConsumeParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    private val store = mutableMapOf<String, Purchase>()

    /** For tests only: the store takes a purchase of these SKUs and delivers it to the listener. */
    fun purchaseForTest(skus: List<String>, acknowledged: Boolean = false): Purchase {
        val purchase = Purchase(ArrayList(skus), UUID.randomUUID().toString(), acknowledged)
        store[purchase.purchaseToken] = purchase
        listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
        return purchase
    }

    internal fun acknowledge(purchaseToken: String): BillingResult {
        val purchase = store[purchaseToken] ?: return BillingResult(BillingResponseCode.ITEM_NOT_OWNED)
        purchase.isAcknowledged = true
        return BillingResult(BillingResponseCode.OK)
    }

    internal fun consume(purchaseToken: String): BillingResult =
        BillingResult(if (store.remove(purchaseToken) != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED)

    object BillingResponseCode {
        const val OK = 0
        const val ITEM_NOT_OWNED = 8
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun build() = BillingClient(checkNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    acknowledge(params.purchaseToken)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    ConsumeResult(consume(params.purchaseToken), params.purchaseToken)
