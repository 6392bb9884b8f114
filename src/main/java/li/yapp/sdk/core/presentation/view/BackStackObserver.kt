/*
 * Hands each newly attached child fragment to its root's observeActionBar.
 */
package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

/** A child screen pushed into a root screen takes over the action bar. */
class BackStackObserver(private val fragment: YLRootFragment) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, child: Fragment) {
        // Runs on attach, before the child has created its view.
        fragment.observeActionBar(child)
    }
}
