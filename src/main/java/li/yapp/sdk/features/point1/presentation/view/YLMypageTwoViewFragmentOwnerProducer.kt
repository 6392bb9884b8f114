/*
 * Casts the producer's result to ViewModelStoreOwner, and a result of any other type throws
 * ClassCastException.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

internal class YLMypageTwoViewFragmentOwnerProducer(private val producer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke() = producer() as ViewModelStoreOwner
}
