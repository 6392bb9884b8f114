/*
 * Returns the same fragment it was constructed with on every invocation.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
