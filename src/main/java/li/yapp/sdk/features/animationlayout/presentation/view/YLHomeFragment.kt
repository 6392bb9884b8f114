/*
 * Shows a home screen whose layout is picked from a fetched feed. The view model is built from the
 * tab bar link and publishes states, which this fragment collects while its view is started. A
 * loaded feed's categories choose an animation child fragment, which gets the feed as JSON and
 * replaces the base container's content. Reloads start in onResume, or in onStart when
 * isScrollMenuChild() is true. Thumbnail clicks send the tapped entry through YLRouter, and reload
 * failures show a snackbar with a reload listener.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.animation.listeners.BackPressInvoker
import app.animation.listeners.HomeReloadClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentHomeBaseBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel
import li.yapp.sdk.model.gson.YLCategory

@AndroidEntryPoint
class YLHomeFragment : Hilt_YLHomeFragment(), YLHomeThumbnailFragment.OnThumbnailButtonClickListener {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the nullable getter below
     * makes late state updates use safe calls.
     */
    private var _binding: FragmentHomeBaseBinding? = null
    private val binding: FragmentHomeBaseBinding? get() = _binding

    /**
     * Builds the view model's factory arguments from the tab bar href; for example
     * ".../home?id=12&sku=3" gives action "home", contentId "12" and categoryId "3", and any
     * missing part becomes an empty string.
     */
    private val viewModel: HomeViewModel by viewModels(
        extrasProducer = {
            val href = tabbarLink.href
            val parsedUri = Uri.parse(href)
            val action: String = parsedUri.lastPathSegment.orEmpty()
            val contentId = parsedUri.getQueryParameter("id").orEmpty()
            val categoryId = parsedUri.getQueryParameter("sku").orEmpty()
            defaultViewModelCreationExtras.withCreationCallback<HomeViewModel.Factory> { factory ->
                factory.create(action, contentId, categoryId)
            }
        }
    )
    /**
     * Entries of the most recent loaded feed; while null, thumbnail clicks are ignored.
     */
    private var entries: List<YLHomeJSON.Entry>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        val binding = FragmentHomeBaseBinding.inflate(inflater, container, false)
        _binding = binding
        // The progress view is a Compose host that shows the loading indicator until a state hides
        // it.
        binding.progress.setContent {
            YLTheme {
                YLNowLoading()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reloads here only outside a scroll menu; onStart covers the other case, so each return to
     * the foreground triggers exactly one of the two.
     */
    override fun onResume() {
        super.onResume()
        if (!isScrollMenuChild()) {
            reloadData()
        }
    }

    override fun onStart() {
        super.onStart()
        if (isScrollMenuChild()) {
            reloadData()
        }
    }

    /**
     * itemIndex must be a valid index into entries, and the entry needs at least one link; only a
     * non-empty first href is routed, and a router error appears as a long snackbar.
     */
    override fun onThumbnailButtonClick(buttonView: View, itemIndex: Int) {
        entries?.let {
            val entry = it[itemIndex]
            if (entry != null) {
                val link = entry.link[0]
                if (link?.href != null && link.href.isNotEmpty()) {
                    val result = YLRouter.redirectToActivity(this, entry)
                    if (result is Router.RedirectResult.Error) {
                        makeSnackbar(requireActivity(), requireView(), result.errorMessage.get(requireContext()), Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Only asks the view model to fetch; the result comes back through the state collector set up
     * in onViewCreated.
     */
    override fun reloadData() {
        viewModel.fetchLayoutJSON()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is cancelled when the view drops below STARTED and restarts on the next
        // start.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when(state) {
                        is HomeViewModel.State.Initial -> {}
                        is HomeViewModel.State.Loading -> {
                            binding?.progress?.visibility = View.VISIBLE
                        }
                        is HomeViewModel.State.Loaded -> {
                            binding?.progress?.visibility = View.GONE
                            val homeJSON = state.homeJSON
                            val feed = homeJSON.feed
                            entries = feed.entry
                            val out = YLHomeVerticalFragment()
                            var animationType: String? = null
                            var style = 0

                            // The scheme fragment of a category tells whether its term is the animation or the style flags
                            val categoryList: List<YLCategory> = feed.category
                            // If several categories carry the same scheme, the last one wins;
                            // parseInt throws when a style term is not a number.
                            for (category in categoryList) {
                                val term: String? = category.term
                                val scheme: String? = category.scheme
                                val pageName = Uri.parse(scheme).fragment

                                // Compares only the URI fragment, so a scheme ending in
                                // "#!/home?animation" yields "!/home?animation".
                                if (pageName == "!/home?animation") {
                                    animationType = term
                                }
                                if (pageName == "!/home?style") {
                                    style = Integer.parseInt(term)
                                }
                            }
                            // Tests bit 0 of the style flags: style 5 gives 5 and 1 = 1, so
                            // hasList is true, while style 4 gives false.
                            val hasList = style and 1 > 0
                            // Both circle fade types use the same class, with true only for
                            // "circlefadein"; "fade", an unknown type or a missing one falls back
                            // to the vertical fragment.
                            val targetFragment = when (animationType) {
                                "circlefadein" -> YLHomeCircleFadeFragment.newInstance(animationType == "circlefadein")
                                "circlefadeout" -> YLHomeCircleFadeFragment.newInstance(animationType == "circlefadein")
                                "flip" -> YLHomeFlipAnimationFragment()
                                "fade" -> out
                                "horizontalstripe" -> YLHomeHorizontalFragment()
                                "mosaic" -> YLHomeMosaicFragment()
                                else -> out
                            }
                            // The list style swaps in the thumbnail fragment only when the chosen
                            // target is horizontal or vertical; the other animations ignore the
                            // flag.
                            val fragment = if (hasList && (targetFragment is YLHomeHorizontalFragment || targetFragment is YLHomeVerticalFragment)) {
                                YLHomeThumbnailFragment()
                            } else {
                                targetFragment
                            }
                            // Keeps any arguments the factory already set, such as the circle fade
                            // flag, and adds the serialized feed under "feed".
                            val args = fragment.arguments ?: Bundle()
                            val gson: Gson = YLGsonUtil.gson()
                            args.putString("feed", gson.toJson(feed))
                            fragment.arguments = args

                            // Each Loaded state replaces the child in the base container rather
                            // than stacking a new one on top.
                            childFragmentManager
                                .beginTransaction()
                                .replace(R.id.fragment_home_base_layout, fragment)
                                .commit()
                            binding?.progress?.visibility = View.INVISIBLE
                            // requireArguments throws if the fragment was created without
                            // arguments; screen tracking is sent only when the flag is absent or
                            // false.
                            val isInScrollMenu = requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)
                            if (!isInScrollMenu) {
                                activity?.let { activity ->
                                    AnalyticsManager.sendScreenTrackingForHome(activity, feed.title, feed.id)
                                }
                            }
                        }
                        is HomeViewModel.State.Error -> {
                            // ErrorActionType picks, from the error type, whether the error view's
                            // button reloads or acts as a back press.
                            binding?.progress?.visibility = View.GONE
                            showErrorView(
                                errorType = state.errorType,
                                action = ErrorActionType.fromErrorType(
                                    state.errorType,
                                    { reloadData() },
                                    BackPressInvoker(this@YLHomeFragment)
                                )
                            )
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Skips the snackbar when the fragment is detached from its activity; the listener
                // lets the user start another reload.
                viewModel.reloadSnackBarError.collect { error ->
                    val activity = activity ?: return@collect
                    makeLoadDataErrorSnackbar(
                        activity,
                        requireView(),
                        error,
                        HomeReloadClickListener(this@YLHomeFragment)
                    )?.show()
                }
            }
        }
    }

    companion object
}
