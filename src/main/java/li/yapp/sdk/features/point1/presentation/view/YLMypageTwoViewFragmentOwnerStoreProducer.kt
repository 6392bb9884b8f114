/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on the first
 * call.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class YLMypageTwoViewFragmentOwnerStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
