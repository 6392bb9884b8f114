/*
 * Wraps a producer function and calls it afresh on every invocation, without caching the owner.
 */
package li.yapp.sdk.features.favorite.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val producer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
