/*
 * Shows a list of videos and handles taps on them. onResume asks the view model to reload, and two
 * collectors, active only while RESUMED, react to its status and cache-error flows. On Success the
 * header row is configured and the adapter gets the new contents. The header is either two tab
 * buttons or a single cycling button, and both routes end in updateAdapterStyle, which reattaches
 * the adapter so rows are re-created in the chosen cell layout. Item taps play YouTube links in
 * the YouTube app or an in-app player and send every other link to the router. Bindings and the
 * adapter live from onCreateView to onDestroyView.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.util.binding.setTextColor
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellVideoBinding
import li.yapp.sdk.databinding.CellVideoListBinding
import li.yapp.sdk.databinding.FragmentVideoBinding
import li.yapp.sdk.databinding.ViewVideoHeaderTabBinding
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel
import li.yapp.sdk.support.YLGlideSupport

/**
 * 動画タブ(コンテンツタブ)を表示するFragment
 *
 */
@AndroidEntryPoint
class YLVideoFragment : Hilt_YLVideoFragment() {

    companion object {
        private fun String.withThumbnailUrl(): String =
            if (contains("youtube")) {
                String.format("%s/0.jpg", this)
            } else {
                this
            }

        /**
         * Indexed by a style's ordinal in setupCountsButton, so ordinal 0 shows the list icon and
         * ordinal 1 the rectangle icon.
         */
        private val tabIcons = arrayOf(
            R.drawable.ic_list,
            R.drawable.ic_rectangle,
        )

    }

    /**
     * Used only for links whose host is not youtube.com, through redirect in the item-click
     * callback.
     */
    @Inject
    lateinit var router: Router

    /**
     * Created in onViewCreated and cleared in onDestroyView; every use goes through !!, so it must
     * only be touched while a view exists.
     */
    private var adapter: YLVideoFragment.MyAdapter? = null

    /**
     * Inflated in onCreateView but not attached; the adapter hands its root to the RecyclerView as
     * the row at position 0.
     */
    private var tabLayoutBinding: ViewVideoHeaderTabBinding? = null

    private var binding: FragmentVideoBinding? = null

    @Inject lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
    /**
     * Lazy, so the use case is queried at most once per fragment instance. A null result skips
     * every colouring block in the fragment and in the adapter, leaving layout defaults.
     */
    private val designSettingsLazy: Lazy<ApplicationDesignSettings?> =
        lazy { applicationDesignSettingsUseCase.getOrNull() }

    /**
     * Built through a Hilt creation callback that passes the fragment arguments to the factory;
     * requireArguments throws if the fragment has no arguments bundle.
     */
    private val viewModelDelegate = viewModels<YLVideoViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<YLVideoViewModel.Factory> { factory ->
                factory.create(requireArguments())
            }
        },
    )

    // ビューの生成
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater rather than the inflater parameter, and
        // not attached to the container, since the returned root is attached by the fragment
        // system.
        binding = FragmentVideoBinding.inflate(layoutInflater, container, false)
        // The loading screen is Compose content showing the splash; the status collector only
        // toggles its visibility.
        binding!!.loadingScreen.setContent {
            YLSplashScreen()
        }
        // Inflated against the container for its layout params but not attached, because the
        // adapter adds it as row 0.
        tabLayoutBinding = ViewVideoHeaderTabBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    // ビューの破棄
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the references releases the destroyed view hierarchy; any later binding!! or
        // tabLayoutBinding!! access, such as from a listener, would throw.
        binding = null
        adapter = null
        tabLayoutBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads; together with repeatOnLifecycle(RESUMED) the collectors restart at
        // the same moment and pick up the new status.
        reloadData()
    }

    override fun reloadData() {
        super.reloadData()
        // Runs the base class reload first, then the view model reload whose status flow drives
        // the whole UI.
        viewModelDelegate.value.reloadData()
    }

    /**
     * ViewCreated時にリスナーによる監視も開始する
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        YLCustomView.customFragmentView(this, binding!!.root)

        // タブの初期化
        for ((index, button) in arrayOf(tabLayoutBinding!!.contentTabButton1, tabLayoutBinding!!.contentTabButton2).withIndex()) {
            // With design settings, a selected button shows the accessory colour and an unselected
            // enabled one the background colour; the selected state is added first so it wins when
            // both match. The text colour keeps the body colour's RGB and forces alpha 0x99, e.g.
            // 0xFF333333 becomes 0x99333333.
            designSettingsLazy.value?.let {
                button.background = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(it.list.accessoryColor))
                    addState(intArrayOf(android.R.attr.state_enabled), ColorDrawable(it.list.backgroundColor))
                }
                // 本文色を透明度0x99にして使用
                button.setTextColor(
                    (it.list.bodyTextColor and 0xffffff) or 0x99000000.toInt(),
                    it.list.backgroundColor, it.list.backgroundColor
                )
            }
            // Button 1 gets the style at ordinal 0 and button 2 the one at ordinal 1, the same
            // index updateTabSelection compares against, so highlighting matches the clicked
            // style.
            button.tag = YLVideoData.Style.values()[index]
            button.setOnClickListener { updateTabSelection(button.tag as YLVideoData.Style) }
        }
        designSettingsLazy.value?.let {
            tabLayoutBinding!!.videoTabCounts.setBackgroundColor(it.list.backgroundColor)
            tabLayoutBinding!!.label.setTextColor(it.list.bodyTextColor)
        }
        // Passing null makes setupCountsButton advance from the style currently in the button's
        // tag.
        tabLayoutBinding!!.btn.setOnClickListener { setupCountsButton(null) }

        // RecycelView Adapterの生成
        adapter = MyAdapter(
            requireActivity(),
            designSettingsLazy.value,
            tabLayoutBinding!!,
        ) { item ->
            if (Uri.EMPTY != item.linkUri){
                // モーダル(フェードアウト)の停止
                val activity = activity
                // Only a YLMainActivity host has its fade-out stopped; other hosts skip this step.
                if (activity is YLMainActivity) (activity as YLMainActivity).fadeoutStop()

                // ハンドラによってリンク解決を試みる
                val host = item.linkUri.host
                when {
                    host?.endsWith("youtube.com") == true -> {
                        // The leading slash yields an empty first element, so index 2 is the
                        // second path segment: "/embed/abc123" splits to ["", "embed", "abc123"]
                        // and gives "abc123", while "/watch" gives null and nothing is played or
                        // tracked.
                        val videoId: String? = item.linkUri.path?.split("/")?.toTypedArray()?.getOrNull(2)
                        if (videoId != null && videoId.isNotBlank()) {
                            // 動画再生タイプ
                            val youtubePlayType = viewModelDelegate.value.youtubePlayType
                            // Play types other than the two handled ones open nothing, yet the
                            // play analytics below are still sent.
                            when (youtubePlayType) {
                                // アプリ外で再生
                                YLVideoData.YoutubePlayType.YOUTUBE_APP -> {
                                    // The vnd.youtube scheme is handled by the YouTube app; with
                                    // no handler installed, startActivity throws
                                    // ActivityNotFoundException.
                                    val videoIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
                                    videoIntent.putExtra("VIDEO_ID", videoId)
                                    try {
                                        startActivity(videoIntent)
                                    } catch (ex: ActivityNotFoundException) {
                                        // The failure is reported as handled with its error number
                                        // and the video id, then an error snackbar tells the user
                                        // the app was not found.
                                        NewRelic.recordHandledException(
                                            ex,
                                            mapOf(
                                                "errorNo" to "202311-272",
                                                "data" to videoId,
                                            ),
                                        )
                                        activity?.let {
                                            it.makeErrorMessageSnackbar(
                                                view,
                                                ErrorType.fromNetWorkError(ex),
                                                R.string.video_error_youtube_app_not_found,
                                            )
                                                ?.show()
                                        }
                                    }
                                }
                                // アプリ内で再生
                                YLVideoData.YoutubePlayType.IN_APP -> {
                                    activity?.let {
                                        // Needs the host activity; if the fragment is detached
                                        // nothing is started.
                                        YoutubeVideoPlayerActivity.startYoutubeVideoPlayerActivity(
                                            it, videoId
                                        )
                                    }
                                }
                                else -> {}
                            }

                            // Play tracking is skipped when the arguments mark the fragment as
                            // being inside a scroll menu; a missing flag counts as false. It runs
                            // after the launch attempt, including when launching failed.
                            if (!requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
                                // アナリティクス
                                this.activity?.let {
                                    AnalyticsManager.sendScreenTrackingForVideoPlay(
                                        it,
                                        item.title,
                                        item.id
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        // With no activity the result is null and falls to else; redirect is asked
                        // to treat the link as "video/mp4" and gets the item's id and title.
                        when (val result = activity?.let {
                            router.redirect(
                                it, item.linkUri, "video/mp4", id = item.id, title = item.title
                            )
                        }) {
                            is Router.RedirectResult.Error -> {
                                // Only an Error result produces feedback; any other result is left
                                // to the router.
                                requireActivity().makeSnackbar(
                                    requireView(),
                                    result.errorMessage.get(requireContext())
                                ).show()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        // Attaching the adapter here means row 0 is the header from the start, before any data
        // arrives.
        binding!!.list.adapter = adapter
        binding!!.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Viewの表示状況を監視 Resume時は表示されている状態なので初期の表示データにもなる
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on pause and restarted on each resume, so the latest status
            // is re-applied every time the screen returns.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModelDelegate.value.status.collect {status ->
                    when (status) {
                        YLVideoViewModel.Status.Initial -> {
                            //何もしない
                        }
                        YLVideoViewModel.Status.Loading -> {
                            // Loading only shows the splash; the list underneath keeps whatever it
                            // last displayed.
                            binding!!.loadingScreen.visibility = View.VISIBLE
                        }
                        is YLVideoViewModel.Status.Success -> {
                            binding!!.loadingScreen.visibility = View.GONE

                            // Every later step of this branch reads from this snapshot of the
                            // loaded data.
                            val contentData = status.data

                            // Window tracking fires on every Success emission, so each
                            // resume-triggered reload that succeeds sends it again unless the
                            // fragment is in a scroll menu.
                            if (!requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
                                // アナリティクス
                                activity?.let {
                                    AnalyticsManager.sendScreenTrackingForVideoWindow(
                                        it,
                                        contentData.title,
                                        contentData.id
                                    )
                                }
                            }
                            // タブリスト(ヘッダ)の生成
                            tabLayoutBinding!!.videoTabCounts.visibility = View.GONE
                            // Both header variants are hidden first so that at most one is shown
                            // again below.
                            tabLayoutBinding!!.videoTabSegment.visibility = View.GONE
                            // The label is filled from a format resource with the number of
                            // contents, e.g. 5 for five videos.
                            tabLayoutBinding!!.label.text =
                                String.format(resources.getString(R.string.video_counts_label), contentData.contents.size)
                            // When the header is hidden the style is applied directly; row 0 still
                            // exists, because getItemCount adds one, but its controls stay gone.
                            if (contentData.headerVisibility) {
                                if (contentData.tabType == YLVideoData.HeaderType.TAB) {
                                    // タブを表示する
                                    tabLayoutBinding!!.videoTabSegment.visibility = View.VISIBLE
                                    // Highlights the button matching the loaded style and applies
                                    // that style to the list.
                                    updateTabSelection(contentData.style)
                                } else {
                                    // ボタンを表示する
                                    tabLayoutBinding!!.videoTabCounts.visibility = View.VISIBLE
                                    // Sets the cycling button to the loaded style, which also
                                    // stores it in the tag for later cycling.
                                    setupCountsButton(contentData.style)
                                }
                            } else {
                                // タブ及びボタンに対応する配置を表情する
                                updateAdapterStyle(contentData.style)
                            }
                            // コンテンツの表示
                            adapter!!.contents = contentData.contents
                            // A full refresh follows the content swap; a style change was already
                            // applied above by reattaching the adapter.
                            adapter!!.notifyDataSetChanged()
                        }
                        is YLVideoViewModel.Status.Error -> {
                            binding!!.loadingScreen.visibility = View.GONE
                            // Both actions from fromErrorType run the same reload, which restarts
                            // the Loading→Success/Error sequence.
                            showErrorView(
                                status.errorType,
                                ErrorActionType.fromErrorType(
                                    status.errorType,
                                    {
                                        reloadData()
                                    }, {
                                        reloadData()
                                    }
                                )
                            )
                        }
                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A non-null cache error shows the reload snackbar; null emissions are ignored.
                viewModelDelegate.value.cacheErrorType.collect { type ->
                    type?.let { showReloadDataErrorSnackbar(it) }
                }
            }
        }
    }
    /**
     * タブリストに動画リストのスタイルを設定
     */
    private fun setupCountsButton(style: YLVideoData.Style?) {
        // Null means cycle from the style in the button tag, so a style must already be in the tag
        // from an earlier non-null call. The cycle is (ordinal + 1) % (count − 1) and leaves out
        // the last constant: with three constants, ordinal 0 goes to 1 and 1 goes back to 0.
        val style =
            if (null == style) {
                val nextStyle = (tabLayoutBinding!!.btn.tag as YLVideoData.Style).ordinal.let {
                    (it + 1) % (YLVideoData.Style.values().size - 1)
                }
                YLVideoData.Style.values()[nextStyle]
            } else {
                // Looking up values() at the style's own ordinal returns the same constant.
                YLVideoData.Style.values()[style.ordinal]
            }
        tabLayoutBinding!!.btn.tag = style
        // The icon comes from tabIcons by ordinal, so only styles with ordinal 0 or 1 have an
        // icon.
        tabLayoutBinding!!.btn.setImageResource(tabIcons[style.ordinal])
        // 153 shl 24 is the same 0x99 alpha used for the tab text, applied over the icon with
        // SRC_IN so only its shape is tinted.
        designSettingsLazy.value?.let {
            // 本文色を透明度153(0x99)にして使用
            tabLayoutBinding!!.btn.setColorFilter(
                (it.list.bodyTextColor and 0xffffff) or (153 shl 24),
                PorterDuff.Mode.SRC_IN
            )
        }
        // Shares updateAdapterStyle with the tab path, so the list redraws only when the style
        // actually changes.
        updateAdapterStyle(style)
    }
    /**
     * タブのラベルを画面に、スタイルに設定
     */
    private fun updateTabSelection(style: YLVideoData.Style) {
        for ((i, button) in arrayOf(tabLayoutBinding!!.contentTabButton1, tabLayoutBinding!!.contentTabButton2).withIndex()) {
            // Only the button whose index equals the style's ordinal is selected; a style with
            // ordinal 2 or more selects neither.
            button.isSelected = (style.ordinal == i)
        }
        updateAdapterStyle(style)
    }

    /**
     * リストのスタイル設定
     */
    private fun updateAdapterStyle(style: YLVideoData.Style) {
        // Returning on an unchanged style avoids needless reattachment. Reassigning the same
        // adapter below makes the RecyclerView drop its view holders, so onCreateViewHolder
        // inflates cells for the new style.
        if (adapter!!.style === style) return

        adapter!!.style = style
        binding!!.list.adapter = adapter
    }
    /**
     * 動画のリスト設定のための独自Adapter
     */
    class MyAdapter constructor(
        val context: Context,
        val designSettings: ApplicationDesignSettings?,
        val tabBinding: ViewVideoHeaderTabBinding,
        private val onItemClick: (YLVideoContent) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
    {
        // ビューホルダ
        class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

        /**
         * Created from the context the fragment passes in, requireActivity(), and used for both
         * cell layouts.
         */
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        /**
         * Starts as UNDEFINED: cells then inflate the timeline layout but onBindViewHolder fills
         * nothing until a real style is set.
         */
        var style: YLVideoData.Style = YLVideoData.Style.UNDEFINED
        /**
         * Replaced wholesale by the fragment on each Success, followed by notifyDataSetChanged.
         */
        var contents: List<YLVideoContent> = ArrayList()

        override fun getItemCount(): Int {
            // The extra row is the header, so empty contents still give one row.
            return contents.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            // Only position 0 has view type 0, which keeps the single header view in exactly one
            // holder.
            return if (position == 0) {
                0
            } else {
                1
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder: ViewHolder
            if (viewType == 0) {
                // The same header root from the fragment is reused rather than inflated, which
                // works because only one position uses this type.
                holder = ViewHolder(tabBinding.root)
            } else {
                val view: View
                // The layout depends on the style at creation time, which is why a style change
                // needs new holders instead of a rebind.
                when (style) {
                    YLVideoData.Style.TIMELINE -> view = inflateTimelineCell(parent)
                    YLVideoData.Style.LIST -> {
                        // LIST cells get the same background and title colouring as timeline cells
                        // when design settings exist.
                        val binding = CellVideoListBinding.inflate(inflater, parent, false)
                        if (null != designSettings) {
                            binding.cellContainer.setBackgroundColor(designSettings.list.backgroundColor)
                            binding.text.setTextColor(designSettings.list.titleColor)
                        }
                        view = binding.root
                    }
                    else -> view = inflateTimelineCell(parent)
                }
                holder = ViewHolder(view)
            }
            return holder
        }

        /**
         * Shared by TIMELINE and by any other style, so an undefined style still gets a valid
         * cell.
         */
        private fun inflateTimelineCell(parent: ViewGroup): LinearLayout {
            val binding = CellVideoBinding.inflate(inflater, parent, false)
            if (null != designSettings) {
                binding.cellContainer.setBackgroundColor(designSettings.list.backgroundColor)
                binding.text.setTextColor(designSettings.list.titleColor)
            }
            return binding.root
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ViewHolder

            // Shifts past the header: position 1 binds contents[0], and position 0 binds nothing.
            val n = position - 1
            if (n >= 0) {
                // This item is also captured by the click listener set at the end of the branch,
                // so a tap reports the item bound at that time; the listener is set even for
                // styles that fill nothing.
                val item = contents[n]
                when(style) {
                    YLVideoData.Style.TIMELINE -> {
                        val cellVideoBinding = CellVideoBinding.bind(viewHolder.view)
                        // An empty URL hides the image instead of loading it; TIMELINE loads
                        // through YLImageUtil.
                        if (item.imageUrlString.isNotEmpty()) {
                            YLImageUtil.setImageWithUri(
                                context,
                                cellVideoBinding.icon,
                                item.imageUrlString.withThumbnailUrl()
                            )
                            cellVideoBinding.icon.visibility = View.VISIBLE
                        } else {
                            cellVideoBinding.icon.visibility = View.GONE
                        }
                        cellVideoBinding.text.text = item.title
                        // An empty title hides the text so the cell collapses to its image.
                        cellVideoBinding.text.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    YLVideoData.Style.LIST -> {
                        val cellVideoListBinding = CellVideoListBinding.bind(viewHolder.view)
                        if (item.imageUrlString.isNotEmpty()) {
                            // LIST loads through Glide without transformation, using the same
                            // YouTube thumbnail rewrite.
                            YLGlideSupport.with(context).loadWithDontTransform(
                                item.imageUrlString.withThumbnailUrl(),
                                cellVideoListBinding.imageView,
                            )
                            cellVideoListBinding.imageView.visibility = View.VISIBLE
                        } else {
                            cellVideoListBinding.imageView.visibility = View.GONE
                        }
                        cellVideoListBinding.text.text = item.title
                        // Same rule as TIMELINE: an empty title hides the text view.
                        cellVideoListBinding.text.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    else -> {}
                }
                // セルクリックによるイベント設定
                viewHolder.view.setOnClickListener { onItemClick(item) }
            }
        }
    }
}
