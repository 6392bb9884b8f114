/*
 * Fragment whose whole view is the Compose MoreScreen, driven by a Hilt-injected YLMoreViewModel.
 * It sends a screen-tracking event each time the fragment resumes.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.composable.MoreScreen
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel

@AndroidEntryPoint
class YLMoreFragment: Hilt_YLMoreFragment() {
    /**
     * The view model is scoped to this fragment, so it survives configuration changes.
     */
    private val viewModel: YLMoreViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            MoreScreen(
                viewModel = viewModel
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from other screens. It uses the navigation
        // title held by the base fragment.
        AnalyticsManager.sendScreenTrackingForMore(requireActivity(), getNavigationTitle())
    }
}
