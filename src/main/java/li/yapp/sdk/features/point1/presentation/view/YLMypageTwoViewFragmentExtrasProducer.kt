/*
 * Supplies CreationExtras for a view model lookup, preferring the given producer and then the
 * owner's defaults.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class YLMypageTwoViewFragmentExtrasProducer(private val producer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when producer is null, and an owner without default extras
        // yields Empty.
        return producer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
