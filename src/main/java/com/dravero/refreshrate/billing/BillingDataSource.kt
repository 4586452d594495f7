/*
 * Tracks in-app purchase state for the billing client and records acknowledged purchases in
 * preferences. The client is built with this object as its listener, so onPurchasesUpdated
 * receives each batch of purchases and hands each one to the handlePurchase extension on a
 * main-thread coroutine. State lives in an in-memory SKU map written through setSkuState. That
 * method also stores true under the SKU's key in the "refreshrate" preferences when a known in-app
 * SKU becomes purchased and acknowledged. consumePurchase resets a consumed purchase's SKUs to
 * unpurchased in memory only.
 */
package com.dravero.refreshrate.billing

import android.app.Application
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.consumePurchase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

private const val SKU_DETAILS_REQUERY_TIME: Long = 1000 * 60 * 60 * 4

private const val RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L
private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 1000L * 60L * 15L

/**
 * Receives the billing client's purchase updates and runs handlePurchase for each purchase. Once a
 * known non-consumable SKU is purchased and acknowledged, that SKU's key is stored true in the
 * "refreshrate" preferences, where SettingsFragment and SplashActivity read it.
 */
class BillingDataSource(
    private val application: Application,
    private val knownInappSKUs: List<String>,
    autoConsumeSKUs: List<String> = emptyList()
) : PurchasesUpdatedListener {

    enum class SkuState {
        SKU_STATE_UNPURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    val billingClient: BillingClient =
        BillingClient.newBuilder(application).setListener(this).build()
    val knownAutoConsumeSKUs: Set<String> = autoConsumeSKUs.toSet()
    /**
     * The one-slot extra buffer lets handlePurchase's tryEmit succeed without suspending while a
     * collector is still busy with at most one earlier list; with no collector the list is
     * dropped.
     */
    val newPurchaseFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)
    private val skuStates = mutableMapOf<String, SkuState>()
    /**
     * SupervisorJob keeps one failed purchase-handling coroutine from cancelling the scope and
     * later launches.
     */
    private val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * SKUs never set, or never seen, read as unpurchased.
     */
    fun getSkuState(sku: String): SkuState = skuStates[sku] ?: SkuState.SKU_STATE_UNPURCHASED

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A failed response or a null list is only logged, so no state changes.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            Log.d(TAG, "onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
            return
        }
        defaultScope.launch {
            for (purchase in purchases) {
                // A fresh BooleanRef per purchase makes each purchase's consumable scan start from
                // false.
                handlePurchase(purchase, Ref.BooleanRef())
            }
        }
    }

    fun setSkuState(sku: String, newSkuState: SkuState) {
        skuStates[sku] = newSkuState
        // Only SKUs in knownInappSKUs are persisted, and only the true flag; setting unpurchased
        // never clears the stored preference.
        if (newSkuState == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED && sku in knownInappSKUs) {
            application.getSharedPreferences("refreshrate", Context.MODE_PRIVATE)
                .edit().putBoolean(sku, true).apply()
        }
    }

    suspend fun consumePurchase(purchase: Purchase) {
        val result = billingClient.consumePurchase(
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        )
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "Error while consuming: ${result.billingResult.debugMessage}")
        } else {
            purchase.skus.forEach { sku -> setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED) }
        }
    }

    companion object {
        const val TAG = "BillingDataSource"
    }
}
