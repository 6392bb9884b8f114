/*
 * Adapts an untyped producer into one returning a ViewModelStoreOwner. The cast throws if the
 * value is null or of another type.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerWrapper(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer.invoke() as ViewModelStoreOwner
}
