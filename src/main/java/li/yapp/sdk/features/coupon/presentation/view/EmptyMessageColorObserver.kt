/*
 * Collects the view model's emptyMessageColor flow into an EmptyMessageColorCollector, suspending
 * for as long as collection runs.
 */
package li.yapp.sdk.features.coupon.presentation.view

internal class EmptyMessageColorObserver(
    private val fragment: YLCouponFragment
) {

    suspend fun observe() = fragment.viewModel.emptyMessageColor.collect(
        collector = EmptyMessageColorCollector(fragment)
    )
}
