/*
 * Chooses the ViewModel factory lazily at invocation time. The owner's default factory is used
 * when the owner provides one; otherwise the fragment's own default factory is used. Reading
 * owner.value resolves the lazy owner on the first call.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [defaultViewModelFactory]の取得を遅延させるためのクラス
 */
internal class ViewModelFactoryProducer(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            // Factory指定なし
            ?: fragment.defaultViewModelProviderFactory
}
