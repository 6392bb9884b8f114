/*
 * Replaces the coupon fragment's adapter cells with each emitted list and redraws the whole list.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.coupon.domain.YLCouponCell

internal class CellsCollector<T>(
    private val fragment: YLCouponFragment
) : FlowCollector<List<T>> {

    override suspend fun emit(value: List<T>) {
        fragment.adapter.cells.clear()
        // Every element must be a YLCouponCell, or the cast throws.
        fragment.adapter.cells = value.map { it as YLCouponCell }.toMutableList()
        fragment.adapter.notifyDataSetChanged()
    }
}
