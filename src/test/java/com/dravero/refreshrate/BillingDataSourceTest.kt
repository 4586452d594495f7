/*
 * Checks how the application's BillingDataSource handles purchases delivered through its billing
 * client: which ones get acknowledged or consumed, which SKU states and preferences change, and
 * what newPurchaseFlow emits. Each test makes a purchase, idles the main looper, then asserts on
 * the purchase object, the SKU state, the emissions and the stored removeads flag.
 */
package com.dravero.refreshrate

import androidx.preference.SwitchPreference
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.consumePurchase
import com.dravero.refreshrate.billing.BillingDataSource
import com.dravero.refreshrate.billing.BillingDataSource.SkuState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BillingDataSourceTest {
    /**
     * Relies on the test application being MyApplication, which builds the billing data source for
     * "overlay" and "removeads" in onCreate.
     */
    private val app get() = context as MyApplication

    /** Collects what newPurchaseFlow emits. */
    private fun BillingDataSource.emitted() = mutableListOf<List<String>>().also { emitted ->
        CoroutineScope(Dispatchers.Unconfined).launch { newPurchaseFlow.collect { emitted += it } }
    }

    @Test
    fun boughtOverlayIsAcknowledgedAndEnablesTheOverlaySwitch() {
        val billing = app.billingDataSource
        // Collection starts before the purchase on the Unconfined dispatcher, so each emission is
        // appended at once in the emitting thread and none is missed.
        val emitted = billing.emitted()
        val purchase = billing.billingClient.purchaseForTest(listOf("overlay"))
        idle()
        assertTrue(purchase.isAcknowledged)
        assertEquals(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED, billing.getSkuState("overlay"))
        assertEquals(listOf(listOf("overlay")), emitted)
        assertFalse(appPrefs().getBoolean("removeads", false))

        val activity = launchMain().get()
        activity.navController().navigate(R.id.action_FirstFragment_to_settingsFragment)
        idle()
        val settings = activity.currentFragment() as SettingsFragment
        assertTrue(settings.findPreference<SwitchPreference>("overlay_onoff")!!.isEnabled)
    }

    @Test
    fun alreadyAcknowledgedPurchaseIsLeftAlone() {
        val billing = app.billingDataSource
        val emitted = billing.emitted()
        // A purchase that arrives already acknowledged must leave the SKU unpurchased, emit
        // nothing and keep the removeads flag false.
        billing.billingClient.purchaseForTest(listOf("removeads"), acknowledged = true)
        idle()
        assertEquals(SkuState.SKU_STATE_UNPURCHASED, billing.getSkuState("removeads"))
        assertEquals(emptyList<List<String>>(), emitted)
        assertFalse(appPrefs().getBoolean("removeads", false))
    }

    @Test
    fun autoConsumeSkuIsConsumedNotAcknowledged() {
        // A separate instance that lists "coins" as an auto-consume SKU, which the application's
        // instance is built without.
        val billing = BillingDataSource(app, listOf("overlay", "removeads"), listOf("coins"))
        val emitted = billing.emitted()
        val purchase = billing.billingClient.purchaseForTest(listOf("coins"))
        idle()
        assertFalse(purchase.isAcknowledged)
        assertEquals(listOf(listOf("coins")), emitted)
        // Consuming the same token a second time must report ITEM_NOT_OWNED, which shows the first
        // consume went through.
        val again = runBlocking {
            billing.billingClient.consumePurchase(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build())
        }
        assertEquals(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, again.billingResult.responseCode)
    }

    @Test
    fun mixedPurchaseIsLoggedAndAcknowledged() {
        val billing = BillingDataSource(app, listOf("overlay", "removeads"), listOf("coins"))
        // A purchase mixing the auto-consume "coins" with "removeads" must be logged as a mixture,
        // yet still be acknowledged and set both the removeads state and preference.
        val purchase = billing.billingClient.purchaseForTest(listOf("coins", "removeads"))
        idle()
        assertTrue(ShadowLog.getLogsForTag(BillingDataSource.TAG).any { it.msg.startsWith("Purchase cannot contain a mixture") })
        assertTrue(purchase.isAcknowledged)
        assertEquals(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED, billing.getSkuState("removeads"))
        assertTrue(appPrefs().getBoolean("removeads", false))
    }
}
