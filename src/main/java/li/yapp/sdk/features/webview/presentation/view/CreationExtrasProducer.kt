/*
 * Supplies CreationExtras lazily for ViewModel creation, trying sources in a fixed order when
 * invoked rather than when built.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [defaultViewModelCreationExtras]の取得を遅延させるためのクラス
 */
internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * An explicit producer wins, and a null result from it also falls through. Next come the
     * owner's default extras, which resolves the lazy owner. An owner without default factory
     * support yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
