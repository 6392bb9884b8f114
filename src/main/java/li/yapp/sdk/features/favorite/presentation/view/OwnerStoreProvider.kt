/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on first
 * invocation.
 */
package li.yapp.sdk.features.favorite.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
