/*
 * Shows the health-care screen as Compose content inside a Fragment and acts as the callback
 * target the screen calls when the user taps something. The fragment itself is handed to the
 * screen, so taps come back here: each is forwarded either to the view model or, for incentive
 * links, to the router plus an analytics event. Data is reloaded on every resume and when the
 * error action is tapped.
 */
package li.yapp.sdk.features.healthcare.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel

class HealthConnectFragment : Hilt_HealthConnectFragment(), HealthCareInterface {

    /**
     * Lazy, so the arguments are read only when the view model is first built; requireNotNull
     * throws if the arguments lack a string under TAB_BAR_ID.
     */
    private val tabBarId: String by lazy { requireNotNull(arguments?.getString(TAB_BAR_ID)) }

    // The view model is created through its assisted factory with the tab bar id
    private val viewModel: HealthCareViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<HealthCareViewModel.Factory> { factory ->
                factory.create(tabBarId)
            }
        }
    )

    @Inject
    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                YappliTheme {
                    // Passing the fragment lets the screen call back through HealthCareInterface.
                    HealthConnectScreen(viewModel, this@HealthConnectFragment)
                }
            }
        }
    }

    override fun targetStepViewClicked() {
        viewModel.targetStepViewClicked()
    }

    override fun incentiveAction(link: HealthData.Incentive.Link, label: String) {
        // The redirect runs before the analytics event, and the event is tagged with the label.
        router.redirect(
            requireActivity(),
            Uri.parse(link.href),
            link.type
        )
        AnalyticsManager.sendEventForHealthcareReward(requireContext(), label)
    }

    override fun onErrorActionClick() {
        viewModel.reloadData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display too, since onResume follows creation.
        viewModel.reloadData()
    }

    companion object {
        /**
         * Key under which callers must put the tab bar id in the arguments.
         */
        const val TAB_BAR_ID = "id"
    }
}
