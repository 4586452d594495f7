/*
 * Decides for one purchase whether to consume or acknowledge it, then announces its SKUs on
 * newPurchaseFlow. Scanning the SKUs against knownAutoConsumeSKUs sets the isConsumable flag,
 * which chooses between consumePurchase and an acknowledge call that marks each SKU purchased and
 * acknowledged.
 */
package com.dravero.refreshrate.billing

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import kotlin.jvm.internal.Ref

suspend fun BillingDataSource.handlePurchase(
    purchase: Purchase,
    isConsumable: Ref.BooleanRef
) {
    for (sku in purchase.skus) {
        // Example: with "a" auto-consumed and "b" not, ["b","a"] ends true and is consumed, while
        // ["a","b"] hits the else branch, logs, resets to false and is acknowledged.
        when {
            knownAutoConsumeSKUs.contains(sku) -> {
                isConsumable.element = true
            }
            !isConsumable.element -> {
                isConsumable.element = false
            }
            else -> {
                Log.e(
                    BillingDataSource.TAG,
                    "Purchase cannot contain a mixture of consumable" + "and non-consumable items: ${purchase.skus}"
                )
                isConsumable.element = false
                break
            }
        }
    }

    if (!isConsumable.element) {
        if (purchase.isAcknowledged) {
            // Purchase has already been acknowledged, nothing left to do.
            return
        }
        val ack = billingClient.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                .build()
        )
        if (ack.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(BillingDataSource.TAG, "Error acknowledging purchase: ${purchase.skus}")
        } else {
            // purchase acknowledged
            purchase.skus.forEach { sku ->
                setSkuState(
                    sku,
                    BillingDataSource.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                )
            }
        }
    } else {
        consumePurchase(purchase)
    }

    // Reached after consuming, or after an acknowledge attempt whether or not it succeeded; the
    // early return for already-acknowledged purchases skips this emission.
    newPurchaseFlow.tryEmit(purchase.skus)
}
