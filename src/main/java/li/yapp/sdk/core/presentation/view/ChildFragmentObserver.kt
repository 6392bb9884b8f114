/*
 * Points the root's action bar at its current child after every back stack change.
 */
package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.FragmentManager
import li.yapp.sdk.R

/** After a pop, the child screen shown again takes the action bar back. */
class ChildFragmentObserver(private val fragment: YLRootFragment) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // An empty content_fragment container gives null, and then nothing happens.
        fragment.childFragmentManager.findFragmentById(R.id.content_fragment)?.let { fragment.observeActionBar(it) }
    }
}
