/*
 * Shows a coupon's detail screen. It passes the launch arguments, content name and request URL to
 * the view model, then renders data-bound XML views and Compose sections that observe couponData.
 * The view model drives the screen through the Callback methods implemented here: loading images,
 * animating the use button through its confirmation, used and countdown states, showing errors,
 * and opening the barcode reader, whose result goes back to the view model. Every onResume reloads
 * data unless a barcode result has just set skipResume. While resumed, screen brightness follows
 * needScreenBrightness, and outside YLMainActivity a pull-down past a threshold closes the screen.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.doOnFragmentDetached
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.composable.MediumTextButton
import li.yapp.sdk.core.presentation.view.composable.SmallTextButton
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.navigationTitle
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.CellCouponDetailInformationBinding
import li.yapp.sdk.databinding.FragmentCouponDetailBinding
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel
import li.yapp.sdk.model.YLBrightness
import li.yapp.sdk.support.YLGlideSupport
import me.everything.android.ui.overscroll.IOverScrollState
import me.everything.android.ui.overscroll.IOverScrollStateListener
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter

/**
 * Hilt injects router into the fragment; the view model is scoped to this fragment and is told
 * about the fragment through its callback field in onViewCreated.
 */
@AndroidEntryPoint
class YLCouponDetailFragment : Hilt_YLCouponDetailFragment(), YLCouponDetailViewModel.Callback {

    companion object {
        /**
         * Argument keys read in onViewCreated and passed unchanged to viewModel.initViews; the
         * fragment reads no other data from them.
         */
        const val KEY_COUPON_CONTENT_NAME = "KEY_COUPON_CONTENT_NAME"
        const val KEY_COUPON_FAVORITE_STATE = "KEY_FAVORITE"
        const val KEY_COUPON_FAVORITE_VISIBILITY = "KEY_FAVORITE_VISIBILITY"
        const val KEY_COUPON_IMAGE_URL = "KEY_COUPON_IMAGE_URL"
        const val KEY_COUPON_NO_IMAGE_TITLE_COLOR = "KEY_COUPON_NO_IMAGE_TITLE_COLOR"
        const val KEY_COUPON_NO_IMAGE_URL = "KEY_COUPON_NO_IMAGE_URL"
        const val KEY_COUPON_TITLE = "KEY_COUPON_TITLE"
        const val KEY_COUPON_TITLE_BACKGROUND_COLOR = "KEY_COUPON_TITLE_BACKGROUND_COLOR"
        const val KEY_COUPON_TITLE_COLOR = "KEY_COUPON_TITLE_COLOR"

        /**
         * Request code passed to startActivityForResult by showQrCodeReader and matched again in
         * onActivityResult; results with any other code are ignored.
         */
        const val REQUEST_CODE_BARCODE = 2
    }

    /**
     * Created lazily on first access and kept across view recreation, so flags such as skipResume
     * survive a return from the barcode reader.
     */
    val viewModel by viewModels<YLCouponDetailViewModel>()

    private lateinit var binding: FragmentCouponDetailBinding

    @Inject
    lateinit var router: Router

    /**
     * Created with the fragment rather than with its view, so it outlives view recreation;
     * onViewCreated attaches it to binding.information each time and the informationCells observer
     * replaces its contents.
     */
    private val informationAdapter = YLCouponDetailInformationAdapter()

    /**
     * Pixel distance loaded in onCreate, before any view exists, and compared with the scroll
     * view's translationY in overScrollStateListener; until onCreate runs it stays 0.
     */
    private var overScrollThreshold: Int = 0

    // Closes the screen when the page is pulled down beyond the threshold
    private val overScrollStateListener = IOverScrollStateListener { decor, oldState, newState ->
        if (oldState == IOverScrollState.STATE_DRAG_START_SIDE &&
            newState == IOverScrollState.STATE_BOUNCE_BACK &&
            decor.view.translationY > overScrollThreshold
        ) {
            finish()
        }
    }

    /**
     * Gives the confirmation title container a 1dp outline converted to whole pixels, so a density
     * of 1.5 yields 1.5 and is truncated to a 1px stroke. The colour comes from the current
     * coupon's design config, with 0 used when no coupon data has loaded yet.
     */
    override fun createViews() {
        binding.confirmationTitleContainer.background = GradientDrawable().apply {
            setStroke(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    resources.displayMetrics
                ).toInt(),
                viewModel.couponData.value?.designConfig?.confirmationNoticeColor ?: 0
            )
        }
    }

    /**
     * Loads the coupon image into binding.image. Both listener methods return false, so Glide
     * still places the drawable or error itself; the listener only releases the activity's
     * postponed enter transition, on failure and when the delivered resource is not the first one.
     */
    override fun downloadImage(
        url: String
    ) {
        YLGlideSupport.with(this)
            .fitXY(
                url,
                binding.image,
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        activity?.supportStartPostponedEnterTransition()
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        if (!isFirstResource) activity?.supportStartPostponedEnterTransition()
                        return false
                    }
                }
            )
    }

    /**
     * Same flow as downloadImage, but the image goes into the title background view; a failed load
     * still releases the postponed enter transition so the screen is not left waiting.
     */
    override fun downloadTitleBackground(
        url: String
    ) {
        YLGlideSupport.with(this)
            .fitXY(
                url,
                binding.imageTitleBackground,
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        activity?.supportStartPostponedEnterTransition()
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        if (!isFirstResource) activity?.supportStartPostponedEnterTransition()
                        return false
                    }
                }
            )
    }

    /**
     * Finishes the hosting activity after its return transition plays; it does nothing when the
     * fragment is no longer attached.
     */
    override fun finish() {
        activity?.finishAfterTransition()
    }

    /**
     * Animates the use button back from its confirmation position over 200 ms. The top margin goes
     * from its current value to 0, the height moves to the regular use-button height, and the side
     * and bottom margins shrink to 0, all along the same accelerated fraction. For example, a
     * height going from 120 to 96 px is 108 px at fraction 0.5. Nothing happens when the button's
     * layout params are not margin params.
     */
    override fun hideConfirmation() {
        val useButtonParams = binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams
            ?: return

        val currentUseButtonHeight = useButtonParams.height
        val currentUseButtonStartMargin = useButtonParams.marginStart
        val currentUseButtonTopMargin = useButtonParams.topMargin
        val currentUseButtonEndMargin = useButtonParams.marginEnd
        val currentUseButtonBottomMargin = useButtonParams.bottomMargin

        val newUseButtonHeight =
            resources.getDimensionPixelSize(R.dimen.coupon_detail_use_button_height)

        ValueAnimator.ofInt(currentUseButtonTopMargin, 0).apply {
            duration = 200
            interpolator = AccelerateInterpolator(2f)
            addUpdateListener { animator ->
                val fraction = animator.animatedFraction
                // animatedFraction is already interpolated, so height and margins follow the same
                // accelerating curve as animatedValue.
                useButtonParams.height = currentUseButtonHeight +
                    ((newUseButtonHeight - currentUseButtonHeight) * fraction).toInt()
                useButtonParams.setMargins(
                    (currentUseButtonStartMargin * (1f - fraction)).toInt(),
                    animator.animatedValue as Int,
                    (currentUseButtonEndMargin * (1f - fraction)).toInt(),
                    (currentUseButtonBottomMargin * (1f - fraction)).toInt()
                )
                // Reassigning the mutated params object is what requests a new layout; changing
                // its fields alone does not move the button.
                binding.useButton.layoutParams = useButtonParams
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.useButtonText.visibility = View.GONE
                    // INVISIBLE rather than GONE keeps the confirmation container measured, and
                    // showConfirmation reads its height and child positions to compute its
                    // targets.
                    binding.confirmationContainer.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    binding.useCouponButtonText.visibility = View.VISIBLE
                }
            })
        }.start()
    }

    /**
     * Only barcode reader results are handled. For RESULT_OK the next onResume is told to skip its
     * reload. An invalid flag with a non-empty barcode shows the invalid-QR snackbar; any other
     * non-null barcode, valid or empty, goes to useQrCoupon. The use button is re-enabled whether
     * the reader returned a result or was cancelled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_BARCODE -> {
                if (Activity.RESULT_OK == resultCode) {
                    // Set only on success, so after a cancelled scan onResume reloads the data as
                    // usual.
                    viewModel.skipResume = true
                    val isValidBarcode =
                        data?.getBooleanExtra("EX_IS_VALID_BARCODE", false)
                            ?: false
                    // A missing extra or null data leaves barcode null, and then neither message
                    // nor coupon use happens.
                    val barcode = data?.getStringExtra("INTENT_RESULT_BARCODE")
                    if (!isValidBarcode && barcode != null && barcode.isNotEmpty()) {
                        showInvalidQrMessage()
                    } else if (barcode != null) {
                        viewModel.useQrCoupon(barcode)
                    }
                }
                viewModel.setUseButtonEnabled(true)
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overScrollThreshold = resources.getDimensionPixelSize(R.dimen.coupon_detail_back_threshold_over_scroll)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated unattached because the fragment manager adds the returned root
        // to the container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_detail, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers registered with the fragment itself as owner are removed before the view model
        // is told the view is gone.
        viewModel.informationCells.removeObservers(this)
        viewModel.onDestroyView()
    }

    /**
     * This is also where the first load happens, because onViewCreated has already set the content
     * name, request URL and callback. skipResume is a one-shot flag: it is consumed here and
     * cleared, so only the resume right after a successful barcode scan skips reloadData.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.skipResume) {
            viewModel.skipResume = false
        } else {
            reloadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-empty navigation title wins; otherwise the content name comes from the arguments
        // and may be null.
        viewModel.setContentName(
            if (!navigationTitle.isNullOrEmpty()) {
                navigationTitle
            } else {
                args.getString(KEY_COUPON_CONTENT_NAME)
            }
        )

        // The request URL must be set before onResume calls reloadData, which loads from it.
        viewModel.setRequestUrl(tabbarLink.href)

        // From this point the view model can call back into this fragment, for example to animate
        // or show errors during the coming reload.
        viewModel.callback = this

        binding.webLinkButtonsContainer.setContent {
            createWebLinkButtons()
        }

        // The cancel button composes nothing until coupon data exists, and stays hidden when its
        // text is empty, so an empty label hides the option to back out of the confirmation.
        binding.confirmationNotUse.setContent {
            val couponData = viewModel.couponData.observeAsState()
            val cancelButtonText = couponData.value?.cancelButtonText ?: return@setContent
            if (cancelButtonText.isEmpty()) return@setContent

            SmallTextButton(
                text = cancelButtonText,
                textColor = couponData.value?.designConfig?.confirmationTextColor?.let { Color(it) },
                fontWeight = FontWeight.Normal,
            ) {
                viewModel.hideConfirmation()
            }
        }

        // The coupon code block composes only when the coupon's code visibility is VISIBLE.
        // Tapping it copies the code to the clipboard with no label, reading the view model's
        // latest coupon at tap time rather than the one captured in this composition.
        binding.codeContainer.setContent {
            val coupon = viewModel.couponData.observeAsState().value ?: return@setContent
            if (coupon.couponCodeVisibility != View.VISIBLE) return@setContent

            Column(
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth().clickable {
                    val couponCode = viewModel.couponData.value?.couponCode ?: return@clickable
                    requireContext().getSystemService(ClipboardManager::class.java)
                        ?.setPrimaryClip(ClipData.newPlainText(null, couponCode))
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = coupon.couponCode,
                    color = Color(coupon.designConfig.countdownCouponCodeColor),
                    fontSize = 30.sp,
                    textAlign = TextAlign.Center
                )
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(R.string.common_text_copy),
                    color = Color(coupon.designConfig.countdownCopyColor),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Each emission replaces the adapter's whole list and redraws every row, so an empty list
        // clears the information section.
        viewModel.informationCells.observe(viewLifecycleOwner) { cells ->
            informationAdapter.cells.clear()
            informationAdapter.cells.addAll(cells)
            informationAdapter.notifyDataSetChanged()
        }

        // getInt and getBoolean return 0 and false for absent keys, so these values are null only
        // when the fragment has no arguments at all.
        val imageUrl = arguments?.getString(KEY_COUPON_IMAGE_URL)
        val noImageUrl = arguments?.getString(KEY_COUPON_NO_IMAGE_URL)
        val noImageTitleColor = arguments?.getInt(KEY_COUPON_NO_IMAGE_TITLE_COLOR)
        val titleBackgroundColor = arguments?.getInt(KEY_COUPON_TITLE_BACKGROUND_COLOR)
        val title = arguments?.getString(KEY_COUPON_TITLE)
        val titleColor = arguments?.getInt(KEY_COUPON_TITLE_COLOR)
        val favoriteState = arguments?.getBoolean(KEY_COUPON_FAVORITE_STATE)
        val favoriteSwitchVisibility = arguments?.getInt(KEY_COUPON_FAVORITE_VISIBILITY)
        // Sharing is hidden when the screen is hosted by YLMainActivity and shown in any other
        // activity.
        val shareVisibility = if (activity is YLMainActivity) {
            View.GONE
        } else {
            View.VISIBLE
        }
        viewModel.initViews(
            imageUrl = imageUrl,
            noImageUrl = noImageUrl,
            noImageTitleColor = noImageTitleColor,
            titleBackgroundColor = titleBackgroundColor,
            title = title,
            titleColor = titleColor,
            favoriteState = favoriteState,
            favoriteSwitchVisibility = favoriteSwitchVisibility,
            shareVisibility = shareVisibility
        )

        binding.viewModel = viewModel
        // The first asset is played for the favourite-on state and the second for the
        // favourite-off state, following the argument order.
        binding.favorite.setLottieAnimationAssets("lottie_heart_on.json", "lottie_heart_off.json")

        binding.information.adapter = informationAdapter

        // The pull-to-close bounce effect is installed only outside YLMainActivity, so
        // overScrollStateListener never fires within the main activity.
        if (activity !is YLMainActivity) {
            VerticalOverScrollBounceEffectDecorator(ScrollViewOverScrollDecorAdapter(binding.scroll))
                .setOverScrollStateListener(overScrollStateListener)
        }

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.composableContainer.setContent {
            YappliTheme {
                // The composable is called directly with the current composer inside the app
                // theme, so it reads the theme provided here.
                CouponDetailContent(this).invoke(currentComposer, 0)
            }
        }

        // Collection runs only while the view is RESUMED and is cancelled when it drops below that
        // state, then restarts on the next resume. A true value switches brightness with 1 and
        // false with 0; if the flow fails, brightness is switched with 0 and collection ends until
        // the next resume.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.needScreenBrightness
                    .catch {
                        YLBrightness
                            .switchBrightness(requireActivity(), 0)
                    }
                    .collect {
                        YLBrightness
                            .switchBrightness(requireActivity(), if (it) 1 else 0)
                    }
            }
        }
    }

    /**
     * Renders one full-width button for each web link. Links are matched by index with the design
     * config's button styles, and a link with no style at its index is skipped; with three links
     * and two styles, the third link gets no button.
     */
    @Composable
    private fun createWebLinkButtons() {
        val coupon = viewModel.couponData.observeAsState().value ?: return

        // Top padding of 16dp separates the buttons from the countdown, barcode or coupon code
        // sections when any of them is visible; otherwise the buttons start flush.
        val padding = if (coupon.countdownRemainVisibility == View.VISIBLE || coupon.barcodeVisibility == View.VISIBLE || coupon.couponCodeVisibility == View.VISIBLE) {
            16.dp
        } else {
            0.dp
        }

        Column(
            modifier = Modifier
                .padding(top = padding),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            coupon.webLinks.forEachIndexed { index, link ->
                val webLinkButton = coupon.designConfig.webLinkButton.getOrNull(index) ?: return@forEachIndexed

                MediumTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = link.label,
                    textColor = Color(webLinkButton.textColor),
                    backgroundColor = Color(webLinkButton.backgroundColor),
                ) {
                    onWebLinkClick(link)
                }
            }
        }
    }

    /**
     * Links that YLAPIUtil classifies as web-view links open in a bottom sheet, and the view model
     * is told when that sheet is shown and again when it detaches; any other link goes through the
     * router. In either case the view model's onWebLinkClick is called afterwards.
     */
    private fun onWebLinkClick(link: YLCouponDetailCell.WebLink) {
        val activity = requireActivity()
        val url = link.href.toString()
        if (YLAPIUtil.isWebViewLink(requireContext(), url)) {
            val dialog = YLFragmentBaseBottomSheetDialog.newInstance(url)
            dialog.show(parentFragmentManager, dialog.tag)
            viewModel.onWebLinkBottomSheetShown()
            dialog.doOnFragmentDetached {
                viewModel.onWebLinkBottomSheetDismissed()
            }
        } else {
            router.redirect(activity, link.href, link.type)
        }
        viewModel.onWebLinkClick(requireActivity(), link)
    }

    /**
     * The base class reload runs before the view model starts its own reload.
     */
    override fun reloadData() {
        super.reloadData()
        viewModel.reloadData()
    }

    override fun sendFavoriteEvent(couponId: String, couponTitle: String) {
        activity?.let {
            AnalyticsManager.sendEventForCouponDetailFavorite(it, couponId, couponTitle)
        }
    }

    override fun sendScreen(title: String?, subtitle: String?) {
        // スクロールメニュー内で表示中はスクリーン解析を送らない
        val activity = activity
        if (activity != null &&
            args.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false).not()
        ) {
            AnalyticsManager.sendScreenTrackingForCouponDetail(activity, title, subtitle)
        }
    }

    override fun sendUseEvent(label: String?, couponId: String, couponTitle: String) {
        activity?.let {
            AnalyticsManager.sendEventForCouponDetailUse(it, label, couponId, couponTitle)
        }
    }

    /**
     * Cache errors do not replace the content; they show the reload-error snackbar over the
     * existing screen.
     */
    override fun showCacheError(errorType: ErrorType) {
        showReloadDataErrorSnackbar(errorType)
    }

    /**
     * Moves the use button over the confirmation container's use slot over 200 ms. Targets are
     * computed from laid-out positions: with confirmationUse.top at 300 px and a top padding of 24
     * px, the top margin ends at 324; with a container height of 500 and confirmationUse.bottom at
     * 420, the bottom margin ends at 500 - 420 - 24 = 56. Height and side margins move to their
     * dimension resources along the same fraction.
     */
    override fun showConfirmation() {
        val useButtonParams = binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams
            ?: return

        val currentUseButtonHeight = useButtonParams.height
        val currentUseButtonStartMargin = useButtonParams.marginStart
        val currentUseButtonTopMargin = useButtonParams.topMargin
        val currentUseButtonEndMargin = useButtonParams.marginEnd
        val currentUseButtonBottomMargin = useButtonParams.bottomMargin
        // The text's starting alpha is captured so the fade-in scales up to it: an alpha of 1 at
        // fraction 0.25 gives 0.25.
        val useButtonTextAlpha = binding.useButtonText.alpha

        val newUseButtonHeight =
            resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_use_height)

        val newUseButtonStartMargin =
            resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_start)

        val newUseButtonTopMargin = binding.confirmationUse.top +
            resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_top)

        val newUseButtonEndMargin =
            resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_end)

        val newUseButtonBottomMargin = binding.confirmationContainer.height -
            binding.confirmationUse.bottom -
            resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_top)

        ValueAnimator.ofInt(currentUseButtonTopMargin, newUseButtonTopMargin).apply {
            duration = 200
            interpolator = AccelerateInterpolator(2f)
            addUpdateListener { animator ->
                val fraction = animator.animatedFraction
                useButtonParams.height = currentUseButtonHeight +
                    ((newUseButtonHeight - currentUseButtonHeight) * fraction).toInt()
                useButtonParams.setMargins(
                    currentUseButtonStartMargin +
                        ((newUseButtonStartMargin - currentUseButtonStartMargin) * fraction).toInt(),
                    animator.animatedValue as Int,
                    currentUseButtonEndMargin +
                        ((newUseButtonEndMargin - currentUseButtonEndMargin) * fraction).toInt(),
                    currentUseButtonBottomMargin +
                        ((newUseButtonBottomMargin - currentUseButtonBottomMargin) * fraction).toInt()
                )
                binding.useButton.layoutParams = useButtonParams
                binding.useButtonText.alpha = useButtonTextAlpha * fraction
            }
            addListener(object : Animator.AnimatorListener {
                // The use button is re-enabled both on cancel and on normal end, so an interrupted
                // animation does not leave the button disabled.
                override fun onAnimationCancel(animation: Animator) {
                    viewModel.setUseButtonEnabled(true)
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.useCouponButtonText.visibility = View.GONE
                    viewModel.setUseButtonEnabled(true)
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    binding.useButtonText.visibility = View.VISIBLE
                    binding.confirmationContainer.visibility = View.VISIBLE
                }
            })
        }.start()
    }

    /**
     * Switches to the countdown layout: the countdown card becomes a white, elevated card, the
     * coupon container is aligned to the card's bottom with a negative bottom margin so it extends
     * below the card by that dimension, the information list is pushed down by the same amount,
     * and the use container is removed from the layout.
     */
    override fun showCountdownCoupon() {
        binding.countdownContainer.setCardBackgroundColor(android.graphics.Color.WHITE)
        binding.countdownContainer.cardElevation =
            resources.getDimensionPixelSize(R.dimen.coupon_detail_card_elevation).toFloat()

        (binding.couponContainer.layoutParams as? RelativeLayout.LayoutParams)?.let { params ->
            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.countdown_container)
            params.setMargins(
                params.marginStart,
                params.topMargin,
                params.marginEnd,
                -resources.getDimensionPixelSize(R.dimen.coupon_detail_use_container_margin_bottom)
            )
            binding.couponContainer.layoutParams = params
        }

        (binding.information.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.setMargins(
                params.marginStart,
                resources.getDimensionPixelSize(R.dimen.coupon_detail_use_container_margin_bottom),
                params.marginEnd,
                params.bottomMargin
            )
            binding.information.layoutParams = params
        }

        binding.useContainer.visibility = View.GONE
    }

    /**
     * The error view's action depends on the error type: reload hides the error view and reloads,
     * back finishes the screen.
     */
    override fun showErrorScreen(errorType: ErrorType) {
        showErrorView(
            errorType = errorType,
            action = ErrorActionType.fromErrorType(
                type = errorType,
                reload = {
                    hideErrorView()
                    reloadData()
                },
                back = ::finish
            )
        )
    }

    /**
     * The favourite error is shown only when the host is a YLFragmentBaseActivity; under any other
     * activity nothing is displayed.
     */
    override fun showFavoriteErrorMessage(errorType: ErrorType) {
        (activity as? YLFragmentBaseActivity)?.showMessageSnackbar(
            R.string.common_message_favorite_error,
            errorType = errorType
        )
    }

    /**
     * The snackbar is anchored to this fragment's root view and shown only when the fragment is
     * attached to an activity.
     */
    override fun showInvalidQrMessage() {
        activity?.let {
            it.makeSnackbar(binding.root, R.string.coupon_detail_message_invalid_qr_error)?.show()
        }
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    /**
     * Opens the barcode reader, whose result arrives in onActivityResult under
     * REQUEST_CODE_BARCODE; without a context no reader is launched.
     */
    override fun showQrCodeReader() {
        context?.let { context ->
            startActivityForResult(
                Intent(context, YLBarcodeReaderActivity::class.java),
                REQUEST_CODE_BARCODE
            )
        }
    }

    /**
     * Shows the error-type specific message with the coupon-use text on this fragment's root, only
     * while attached to an activity.
     */
    override fun showUseErrorMessage(errorType: ErrorType) {
        activity?.let {
            it.makeErrorMessageSnackbar(
                binding.root,
                errorType,
                R.string.coupon_used_error_message
            )?.show()
        }
    }

    /**
     * Plays two animators together. The first runs 500 ms and collapses the use button's height
     * and margins and the use container's bottom margin to 0. The second waits 450 ms and runs 50
     * ms, so both end together; it slides the used-date label and date up from a 4dp offset while
     * fading them in. If any view lacks margin params, the method returns before either animation
     * starts.
     */
    override fun showUsedCoupon() {
        val useButtonParams = binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams
            ?: return
        val useContainerParams =
            binding.useContainer.layoutParams as? ViewGroup.MarginLayoutParams
                ?: return

        val currentUseButtonHeight = useButtonParams.height
        val currentUseButtonStartMargin = useButtonParams.marginStart
        val currentUseButtonTopMargin = useButtonParams.topMargin
        val currentUseButtonEndMargin = useButtonParams.marginEnd
        val currentUseButtonBottomMargin = useButtonParams.bottomMargin
        val currentUseContainerBottomMargin = useContainerParams.bottomMargin

        ValueAnimator.ofInt(currentUseButtonTopMargin, 0).apply {
            duration = 500
            interpolator = AccelerateInterpolator(2f)
            addUpdateListener { animator ->
                val fraction = animator.animatedFraction
                // Height scales down with the remaining fraction: 120 px at fraction 0.75 gives 30
                // px.
                useButtonParams.height = (currentUseButtonHeight * (1f - fraction)).toInt()
                useButtonParams.setMargins(
                    (currentUseButtonStartMargin * (1f - fraction)).toInt(),
                    animator.animatedValue as Int,
                    (currentUseButtonEndMargin * (1f - fraction)).toInt(),
                    (currentUseButtonBottomMargin * (1f - fraction)).toInt()
                )
                binding.useButton.layoutParams = useButtonParams
                useContainerParams.bottomMargin =
                    (currentUseContainerBottomMargin * (1f - fraction)).toInt()
                binding.useContainer.layoutParams = useContainerParams
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.confirmationContainer.visibility = View.INVISIBLE
                    binding.couponContainer.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    binding.useButton.visibility = View.INVISIBLE
                    binding.confirmationUse.visibility = View.VISIBLE
                }
            })
        }.let { animator1 ->
            val expirationUsedLabelParams =
                binding.expirationUsedLabel.layoutParams as? ViewGroup.MarginLayoutParams
                    ?: return

            val expirationUsedDateParams =
                binding.expirationUsedDate.layoutParams as? ViewGroup.MarginLayoutParams
                    ?: return

            val currentExpirationUsedLabelTopMargin =
                expirationUsedLabelParams.topMargin
            val currentExpirationUsedDateTopMargin =
                expirationUsedDateParams.topMargin
            // The 4dp offset is kept as a float so the alpha division stays in floating point: at
            // density 3 the offset starts at 12 px, and an animated value of 6 gives alpha 1 - 6 /
            // 12 = 0.5.
            val newExpirationTopMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                resources.displayMetrics
            )

            ValueAnimator.ofInt(newExpirationTopMargin.toInt(), 0).apply {
                duration = 50
                startDelay = 450
                addUpdateListener { animator ->
                    val offset = animator.animatedValue as Int
                    expirationUsedLabelParams.topMargin = currentExpirationUsedLabelTopMargin + offset
                    expirationUsedDateParams.topMargin = currentExpirationUsedDateTopMargin + offset
                    binding.expirationUsedLabel.layoutParams = expirationUsedLabelParams
                    binding.expirationUsedDate.layoutParams = expirationUsedDateParams
                    binding.expirationUsedLabel.alpha = 1f - offset / newExpirationTopMargin
                    binding.expirationUsedDate.alpha = 1f - offset / newExpirationTopMargin
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {
                        viewModel.setUseButtonEnabled(true)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Once the used date has slid in, the original expiration date label and
                        // value are removed so only the used date remains.
                        binding.expirationDateLabel.visibility = View.GONE
                        binding.expirationDate.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                        binding.expirationUsedLabel.visibility = View.VISIBLE
                        binding.expirationUsedDate.visibility = View.VISIBLE
                    }
                })
            }.let { animator2 ->
                AnimatorSet().apply {
                    playTogether(animator1, animator2)
                }
            }
        }.start()
    }

    override fun startTransitionAnimation() {
        activity?.supportStartPostponedEnterTransition()
    }

    override fun switchFavorite(isFavorite: Boolean) {
        binding.favorite.changeSwitchStatus(isFavorite)
    }

    /**
     * Slides the use button's bottom margin over 100 ms from its current value to the countdown
     * card height minus confirmationUse.bottom minus the confirmation top padding. At the end the
     * button and confirmation container become invisible, the coupon container is removed only if
     * the countdown card is GONE, and the use button is re-enabled on end or cancel.
     */
    override fun useCountdownCoupon() {
        val useButtonParams = binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams
            ?: return
        val useButtonParams2 = binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams
            ?: return
        val currentCouponContainerBottomMargin = useButtonParams.bottomMargin
        val newCouponContainerBottomMargin =
            binding.countdownContainer.height -
                binding.confirmationUse.bottom -
                resources.getDimensionPixelSize(R.dimen.coupon_detail_confirmation_container_padding_top)

        ValueAnimator.ofInt(
            currentCouponContainerBottomMargin,
            newCouponContainerBottomMargin
        ).apply {
            duration = 100
            addUpdateListener { animator ->
                useButtonParams2.bottomMargin = animator.animatedValue as Int
                binding.useButton.layoutParams = useButtonParams2
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    viewModel.setUseButtonEnabled(true)
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (binding.countdownContainer.visibility == View.GONE) {
                        binding.couponContainer.visibility = View.GONE
                    }

                    binding.useButton.visibility = View.INVISIBLE
                    binding.confirmationContainer.visibility = View.INVISIBLE

                    viewModel.setUseButtonEnabled(true)
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }.start()
    }

    /**
     * Passes the use action on to the view model, which decides how the coupon is used and calls
     * back into this fragment.
     */
    override fun useCoupon() {
        viewModel.useCoupon()
    }

    /**
     * Adapter for the information cards. Its cells list is filled and replaced from outside by the
     * fragment's informationCells observer, which also triggers the redraw.
     */
    class YLCouponDetailInformationAdapter :
        RecyclerView.Adapter<YLCouponDetailInformationViewHolder>() {
        val cells: MutableList<YLCouponDetailInformationCell> = ArrayList()

        /**
         * The first card gets no top margin and every later card gets the list margin, so spacing
         * appears only between cards. The margin is set before the cell is bound so a recycled
         * holder does not keep the previous position's margin.
         */
        override fun onBindViewHolder(holder: YLCouponDetailInformationViewHolder, position: Int) {
            val resources = holder.binding.root.context?.resources ?: return
            val cardContainerParams =
                holder.binding.informationContainer.layoutParams as? ViewGroup.MarginLayoutParams
                    ?: return
            if (position == 0) {
                cardContainerParams.topMargin = 0
            } else {
                cardContainerParams.topMargin =
                    resources.getDimensionPixelSize(R.dimen.coupon_detail_information_list_margin)
            }

            holder.binding.informationContainer.layoutParams = cardContainerParams
            holder.binding.cell = cells[position]
        }

        /**
         * Each holder inflates its own data-bound cell layout without attaching it; the
         * RecyclerView adds it to the parent.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): YLCouponDetailInformationViewHolder {
            val binding = DataBindingUtil.inflate<CellCouponDetailInformationBinding>(
                LayoutInflater.from(parent.context),
                R.layout.cell_coupon_detail_information,
                parent,
                false
            )
            return YLCouponDetailInformationViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return cells.size
        }
    }

    /**
     * Keeps the cell binding so onBindViewHolder can set margins and the bound cell without
     * looking views up again.
     */
    class YLCouponDetailInformationViewHolder(val binding: CellCouponDetailInformationBinding) :
        RecyclerView.ViewHolder(binding.root)
}
