/*
 * Shows the fragment's coupon-used message for each YLCouponUsedEvent collected.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.event.YLCouponUsedEvent

internal class CouponUsedCollector(
    private val fragment: YLCouponFragment
) : FlowCollector<YLCouponUsedEvent> {

    /**
     * Switches to Dispatchers.Main so the fragment's UI call runs on the main thread, whatever
     * dispatcher the flow emits on.
     */
    override suspend fun emit(value: YLCouponUsedEvent) = withContext(Dispatchers.Main) {
        fragment.showCouponUsed(value)
    }
}
