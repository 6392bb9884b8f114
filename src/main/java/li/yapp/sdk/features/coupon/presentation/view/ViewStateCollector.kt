/*
 * Applies each YLCouponViewModel state to the coupon fragment: Loaded replaces the adapter's cells
 * and redraws the whole list, Error shows the error view, and Loading changes nothing.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel

internal class ViewStateCollector(
    private val fragment: YLCouponFragment
) : FlowCollector<YLCouponViewModel.State> {

    override suspend fun emit(value: YLCouponViewModel.State) {
        when (value) {
            is YLCouponViewModel.State.Loading -> Unit

            is YLCouponViewModel.State.Loaded -> {
                fragment.adapter.cells.clear()
                fragment.adapter.cells = value.data.toMutableList()
                fragment.adapter.notifyDataSetChanged()
            }

            is YLCouponViewModel.State.Error -> fragment.showErrorView(
                errorType = value.errorType,
                action = ErrorActionType.fromErrorType(
                    type = value.errorType,
                    reload = ReloadCouponAction(fragment),
                    back = BackPressAction(fragment)::invoke
                )
            )
        }
    }
}
