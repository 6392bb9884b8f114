/*
 * Implemented by fragments hosting child screens, so that back presses reach their stacks first.
 */
package li.yapp.sdk.core.presentation.view.interfaces

/** A fragment that holds child screens: pops its own back stack first (true: the back press was used). */
interface FragmentContainerFragment {
    fun popFirstBackStack(): Boolean
}
