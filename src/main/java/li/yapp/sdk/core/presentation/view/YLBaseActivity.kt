/*
 * Keeps the navigation title as a plain string so it outlives any bar: setNavigationBarBinding
 * copies the stored title into a newly set bar, and setNavigationTitle stores the title and, if a
 * bar is set, shows it there as visible.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.databinding.NavigationBarBinding

/** Base of the app's activities: holds the navigation bar and its title. */
open class YLBaseActivity : AppCompatActivity() {
    private var navigationBarBinding: NavigationBarBinding? = null
    private var navigationTitle = ""

    fun setNavigationBarBinding(binding: NavigationBarBinding) {
        navigationBarBinding = binding
        binding.navigationTitle.text = navigationTitle
    }

    fun getNavigationBarBinding(): NavigationBarBinding? = navigationBarBinding

    open fun setNavigationTitle(title: String?) {
        // Null is stored as the empty string, so getNavigationTitle never returns null.
        navigationTitle = title ?: ""
        navigationBarBinding?.navigationTitle?.apply { text = navigationTitle; visibility = View.VISIBLE }
    }

    fun setNavigationTitleInvisible() {
        navigationBarBinding?.navigationTitle?.visibility = View.INVISIBLE
    }

    fun getNavigationTitle(): String = navigationTitle
}
