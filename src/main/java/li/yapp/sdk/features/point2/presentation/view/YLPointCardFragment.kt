/*
 * Drives the point card screen from YLPointCardViewModel's state: the screen LiveData switches the
 * content, login, logout and error views, and brightness goes to a BrightnessObserver. Loading
 * happens in onStart, with the tab link's href and whether the host is the full-screen activity,
 * so the view model knows which layout and brightness to use. Tapped cells arrive as links on a
 * flow collected only while started. In the full-screen activity each link becomes the activity
 * result, which the tab-side fragment receives and hands to the main activity.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentPointCardBinding
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel.BrightnessState
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel.Screen
import li.yapp.sdk.model.gson.YLLink
import pointcard.BrightnessObserver
import pointcard.OpenLinkFromIntentRunnable
import pointcard.OpenLinkRunnable
import pointcard.ShowLoginAction

/**
 * The point card (a .../api/tab/pointcard/<id> link, or full screen in YLPointCardFullScreenActivity): the card of
 * the member logged in (YLPointCardContentFragment) with a logout button, or the login while no member is. The card
 * loads each time the screen starts, so a login made in the page the login button opened shows on return. A tap on the
 * barcode shows the card full screen; a cell's link opens from the main screen.
 */
@AndroidEntryPoint
class YLPointCardFragment : Hilt_YLPointCardFragment() {
    /**
     * Scoped to this fragment; the content child fragment gets the same instance by naming this
     * fragment as its owner.
     */
    private val viewModel: YLPointCardViewModel by viewModels()
    private lateinit var binding: FragmentPointCardBinding

    /**
     * Decided by the host activity rather than an argument, because the same class serves the tab
     * and YLPointCardFullScreenActivity.
     */
    private val isFullScreen get() = activity is YLPointCardFullScreenActivity

    /** A cell tapped on the full-screen card comes back as the link to open. */
    private val fullScreen = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        BaseApplication.application?.runOnMainActivity(OpenLinkFromIntentRunnable(result))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPointCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only added on a fresh start: after re-creation the child fragment manager restores the
        // content fragment, and replacing it would throw the restored one away.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.point_card_content, YLPointCardContentFragment()).commit()
        }
        viewModel.brightnessState.observe(viewLifecycleOwner, BrightnessObserver(this))
        viewModel.screen.observe(viewLifecycleOwner) { screen ->
            binding.pointCardContent.isVisible = screen is Screen.Card
            // Only the logout button depends on full screen; the card and login views show alike
            // in both hosts.
            binding.logoutButton.isVisible = screen is Screen.Card && !isFullScreen
            binding.loginButton.isVisible = screen is Screen.NotLoggedIn
            if (screen is Screen.NotLoggedIn) {
                binding.loginButton.text = screen.authInfo.title
                // Set again on every NotLoggedIn state, so the listener holds the auth info of the
                // latest screen.
                binding.loginButton.setOnClickListener { ShowLoginAction(this, screen).invoke() }
            }
            if (screen is Screen.Error) {
                // Retry reloads with the last url; the other action backs out through the
                // activity's back dispatcher, and does nothing once detached.
                showErrorView(screen.errorType, ErrorActionType.fromErrorType(screen.errorType, { reloadData() }, { activity?.onBackPressedDispatcher?.onBackPressed() }))
            } else {
                // Every state that is not an error hides the error view, Loading included.
                hideErrorView()
            }
        }
        binding.logoutButton.setOnClickListener { viewModel.logout() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is started; cellLinks has no replay, so a link emitted
            // while nothing collects is not delivered later.
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.cellLinks.collect { openLink(it) } }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so returning from the login page or from the
        // full-screen card fetches the card again.
        viewModel.load(tabbarLink.href, isFullScreen)
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    /** Opens the page where a member logs in. */
    fun launchAuthentication(authInfo: PointCardLayout.AuthenticationInfo) {
        YLRedirectConfig.from(this).fakeEntry(authInfo.url).redirect()
    }

    /** Shows the card full screen, for a reader at a register; the full-screen card itself stays as it is. */
    fun showFullScreen() {
        // Keeps a tap on the full-screen barcode from opening a second full-screen activity on top
        // of it.
        if (isFullScreen) return
        // Passes the same href so the full-screen copy loads the same card; its result comes back
        // through fullScreen.
        fullScreen.launch(Intent(requireContext(), YLPointCardFullScreenActivity::class.java).putExtra("href", tabbarLink.href))
    }

    /** Opens a cell's link from the main screen; the full-screen card hands it back to the card it was opened from. */
    private fun openLink(link: YLLink) {
        val activity = activity
        if (activity is YLPointCardFullScreenActivity) {
            // The link reaches the opener as a JSON string in the "link" extra; finishing then
            // delivers RESULT_OK to the tab fragment's fullScreen callback.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("link", YLGsonUtil.gson().toJson(link)))
            activity.finish()
        } else {
            BaseApplication.application?.runOnMainActivity(OpenLinkRunnable(link))
        }
    }

    companion object

    /** The `when` table over BrightnessState that BrightnessObserver was compiled against: case 1 Normal, case 2 Full. */
    object WhenMappings {
        /**
         * Indexed by ordinal: IntArray(2) { it + 1 } gives [1, 2], so Normal maps to 1 and Full to
         * 2 as long as the enum keeps that order.
         */
        @JvmField
        val `$EnumSwitchMapping$0` = IntArray(BrightnessState.entries.size) { it + 1 }
    }
}
