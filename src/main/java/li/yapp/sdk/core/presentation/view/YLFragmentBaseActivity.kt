/*
 * Hosts one YLRootFragment in the R.id.content container and configures it from the launching
 * intent's extras. In onCreate, the layout is inflated and the navigation bar binding is
 * registered. The bar is then either hidden or drawn with a close button, and the title is
 * resolved from the extras. After that, a root fragment is created with those extras as its
 * arguments. onNewIntent repeats the title and fragment steps for a new intent and puts the
 * replacement on the back stack. showMessageSnackbar anchors an error snackbar to the activity's
 * root content view.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityFragmentBinding
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

@AndroidEntryPoint
open class YLFragmentBaseActivity : Hilt_YLFragmentBaseActivity() {

    companion object {
        const val BUNDLE_NAVIGATION_TITLE = "NAVIGATION_TITLE"
        const val BUNDLE_NO_NAVIGATION_BAR = "NO_NAVIGATION_BAR"
    }

    protected lateinit var binding: ActivityFragmentBinding

    /**
     * 閉じるボタンデータ新規作成
     */
    fun createCloseButtonData() : YLNavigationBar.NavigationBarButtonData {
        return YLNavigationBar.NavigationBarButtonData(
            NavigationCloseAction(1, this),
            "close", icon = R.drawable.ic_close
        )
    }

    /**
     * The title comes from the NAVIGATION_TITLE extra first, then from the entry's title with each
     * CRLF turned into a space ("A\r\nB" becomes "A B"), then from the entry's id, and otherwise
     * it is hidden.
     */
    private fun applyNavigationTitleFromExtras(extras: Bundle?) {
        // new->entry (parse to YLTabbarJSON.Entry)
        // then extract title
        extras?.let { extras ->
            val gson = YLGsonUtil.gson()
            val entry = gson.fromJson(extras.getString("entry"), YLTabbarJSON.Entry::class.java)
            // Nothing is applied unless the "entry" extra parses to a non-null Entry, so a
            // NAVIGATION_TITLE extra on its own has no effect here.
            entry?.let {
                val title = extras.getString(BUNDLE_NAVIGATION_TITLE) ?: (if (entry.title?.isNotEmpty() == true) {
                    entry.title?.let { title -> Pattern.compile("\r\n").matcher(title).replaceAll(" ") }
                } else if (entry.id.isNotEmpty()) {
                    entry.id
                } else {
                    // If the entry has neither a title nor an id, the title view is hidden and an
                    // empty string is still set.
                    setNavigationTitleInvisible()
                    ""
                })
                setNavigationTitle(title)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This holds back the enter transition until a postponed-transition start is requested.
        supportPostponeEnterTransition()
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding must be registered here because getNavigationBarBinding below reads it back
        // for drawing.
        setNavigationBarBinding(binding.navigationBarLayout)
        val extras = intent.extras
        // Any non-empty string value under this key hides both the bar and its padding. A missing
        // key or an empty string leaves the bar shown.
        if (extras?.getString(BUNDLE_NO_NAVIGATION_BAR)?.isNotEmpty() == true) {
            binding.navigationBar.visibility = View.GONE
            binding.navigationBarPadding.visibility = View.GONE
        } else {
            val ylNavigationBar = YLNavigationBar(this)
            val rightLinearLayout = ylNavigationBar.createRightNavigationButtonsView(
                listOf(
                    createCloseButtonData()))
            getNavigationBarBinding()?.let { navigationBarBinding -> ylNavigationBar.draw(navigationBarBinding, rightButtonItemsLinearLayout = rightLinearLayout) }
        }
        // The title is resolved before the fragment is built so that getNavigationTitle passes the
        // resolved value to it.
        applyNavigationTitleFromExtras(extras)
        YLCustomView.customActivityView(this)
        val fragment = YLRootFragment()
        fragment.setNavigationTitle(getNavigationTitle())
        // This writes into the intent's own extras bundle, which then becomes the fragment's
        // arguments. If the extras are null, the fragment gets no arguments.
        extras?.putBoolean("BUNDLE_IS_IN_TAB_BAR", false)

        fragment.arguments = extras
        // The fragment is not added to the back stack, so pressing back from this first fragment
        // leaves the activity.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content, fragment
            )
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .setReorderingAllowed(true)
            .commit()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        applyNavigationTitleFromExtras(extras)
        extras?.putBoolean("BUNDLE_IS_IN_TAB_BAR", false)
        val fragment: Fragment = YLRootFragment()
        fragment.arguments = extras
        val fragmentManager = supportFragmentManager
        // addToBackStack lets back return to the previous root fragment. The navigation bar itself
        // is not redrawn.
        fragmentManager
            .beginTransaction()
            .replace(
                R.id.content,
                fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()
    }

    /**
     * This expects android.R.id.content to be a ViewGroup with at least one child, namely the
     * inflated binding root that the snackbar is attached to.
     */
    fun showMessageSnackbar(stringResId: Int, errorType: ErrorType) {
        val content = findViewById<View>(android.R.id.content)
        val errorMessageSnackbar = makeErrorMessageSnackbar(
            parentView = (content as ViewGroup).getChildAt(0),
            errorType = errorType,
            messageId = stringResId
        )
        errorMessageSnackbar.show()
    }
}
