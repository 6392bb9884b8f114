/*
 * Shows the fragment's favourite-saved confirmation for each YLFavoriteSaveDoneEvent; the event's
 * contents are not used.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

internal class FavoriteSaveDoneCollector(
    private val fragment: YLCouponFragment
) : FlowCollector<YLFavoriteSaveDoneEvent> {

    /**
     * Runs on Dispatchers.Main so the UI call is made on the main thread.
     */
    override suspend fun emit(value: YLFavoriteSaveDoneEvent) = withContext(Dispatchers.Main) {
        fragment.showFavoriteSaveDone()
    }
}
