/*
 * Returns the lazily resolved owner's store. The owner is produced on the first invocation, not
 * when this object is built.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [viewModelStore]の取得を遅延させるためのクラス
 */
internal class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
