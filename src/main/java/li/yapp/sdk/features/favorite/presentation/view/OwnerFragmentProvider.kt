/*
 * Hands back the fragment it was built with each time it is invoked.
 */
package li.yapp.sdk.features.favorite.presentation.view

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
