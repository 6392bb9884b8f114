/*
 * Switches a back callback on and off as the form's child back stack grows and shrinks.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager

/** Back goes to the form's own screen before ([callback]) while the form's screens have one to pop to. */
class Form2BackStackListener(
    private val callback: OnBackPressedCallback,
    private val fragment: Form2Fragment,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // With one entry the callback stays enabled. When the last pop leaves zero, it turns off
        // and back falls through to the dispatcher's other handlers.
        callback.isEnabled = fragment.childFragmentManager.backStackEntryCount > 0
    }
}
