/*
 * Applies each emitted colour integer as the text colour of the fragment's empty-list message
 * view.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyMessageColorCollector(
    private val fragment: YLCouponFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        fragment.binding.emptyMessage.setTextColor(value)
    }
}
