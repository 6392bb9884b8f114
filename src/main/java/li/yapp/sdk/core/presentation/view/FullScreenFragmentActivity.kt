/*
 * Reuses YLFragmentBaseActivity and only adds an extra to its intent.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle

/** Shows an entry like YLFragmentBaseActivity, over the whole screen: without the navigation bar. */
class FullScreenFragmentActivity : YLFragmentBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate, so the base class finds it from its own onCreate on.
        intent.putExtra(BUNDLE_NO_NAVIGATION_BAR, "1")
        super.onCreate(savedInstanceState)
    }
}
