/*
 * Runs a callback once, after this fragment is detached, by watching the lifecycle callbacks of
 * its parent FragmentManager.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment.onDetach() 後に利用したい処理をラムダ式で指定します
 */
fun Fragment.doOnFragmentDetached(onFragmentDetached: () -> Unit) {
    parentFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks(){
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            // Detach events from other fragments of the same manager are ignored. Unregistering
            // before the call means the callback runs only once.
            if (f == this@doOnFragmentDetached) {
                parentFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                onFragmentDetached()
            }
        }
    }, false)
}
