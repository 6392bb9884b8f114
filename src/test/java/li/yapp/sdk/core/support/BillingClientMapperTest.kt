/*
 * Checks how BillingClientMapper reports purchase updates. Each response code is passed through
 * RefreshAndBillingCallbacks to the mapper's updatesListener as a result type. An update that
 * arrives before a listener is set is not recorded. The manager, with nothing bought, reports that
 * a default reset is needed for the product.
 */
package li.yapp.sdk.core.support

import app.glue.RefreshAndBillingCallbacks
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.support.BillingClientMapper.BillingClientResultType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingClientMapperTest {
    @Test
    fun purchaseUpdatesReachTheListenerMappedAndTheCodeStaysUnpaid() {
        val manager = BillingManager()
        // The purchase call leaves manager.clientMapper set, which the !! on the next line relies
        // on.
        manager.doInAppPurchase(Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), "premium")
        val mapper = manager.clientMapper!!
        val updates = mutableListOf<BillingClientResultType>()
        // Each update is a BillingResult holding only a response code, with a null purchase list.
        fun update(code: Int) = RefreshAndBillingCallbacks(mapper).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(), null)
        update(0) // with no listener the update is dropped
        mapper.updatesListener = BillingClientMapper.BillingUpdatesListener { type, _ -> updates += type }
        // Codes 2 and -1 both come out as ERROR; the other codes each map to their own type.
        listOf(0, 1, 2, 7, 8, -1).forEach(::update)
        assertEquals(listOf(BillingClientResultType.OK, BillingClientResultType.USER_CANCELED, BillingClientResultType.ERROR,
            BillingClientResultType.ITEM_ALREADY_OWNED, BillingClientResultType.ITEM_NOT_OWNED, BillingClientResultType.ERROR), updates)
        // No purchase completed, so the check for the product reports that a reset is needed.
        assertTrue(runBlocking { manager.needsDefaultResetIfNotPurchased("premium") }.getOrThrow())
    }
}
