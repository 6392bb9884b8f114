/*
 * Builds a scroll menu screen as a vertical stack: a Compose bar above a ViewPager2 whose pages
 * are each a YLRootFragment for one item's entry. The layout is fetched once the view exists. On
 * success it becomes ScrollMenuData in the app's list design, which redraws the bar (data is
 * Compose state) and gives the pager its adapter. Bar taps set the pager's current item, and page
 * changes write back selectedIndex and isScrolling, which the bar reads. For the page shown, its
 * ScrollMenuCustomize flow is fed to a ScrollMenuCustomizeCollector, and updateScrollMenu combines
 * customizeEnabled with the menu's own swipe setting.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.EntryPoints
import flow.collect.ScrollMenuCustomizeCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.YLFragment
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBar
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.model.gson.YLContent
import retrofit2.HttpException

/**
 * A bar of menu items over pages: the layout comes from the "href" argument, each item's entry opens in a
 * root fragment of its own (a page), and a tap on the bar or a swipe of the pages selects an item.
 */
class YLScrollMenuFragment : YLFragment() {
    /** Whether the page shown lets the pages swipe, as its [ScrollMenuCustomize] tells. */
    @JvmField var customizeEnabled = true
    private var pager: ViewPager2? = null
    /**
     * Compose state: assigning it recomposes the bar, which draws nothing while it is null.
     */
    private var data by mutableStateOf<ScrollMenuData?>(null)
    /**
     * Written by the pager callback and read by the bar, so the bar follows swipes as well as its
     * own taps.
     */
    private var selectedIndex by mutableStateOf(0)
    private var isScrolling by mutableStateOf(false)
    /**
     * Only one page is followed at a time; each new page cancels the job of the last one.
     */
    private var customizeJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val pager = ViewPager2(context).apply {
            id = View.generateViewId()
            // A height of 0 with weight 1 makes the pager fill whatever height the bar leaves.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    selectedIndex = position
                    // FragmentStateAdapter tags each page "f" and its item id, which is its position here; a page
                    // not yet added is followed once it attaches.
                    childFragmentManager.findFragmentByTag("f$position")?.let { observeFragmentScrollMenuCustomize(it) }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Dragging and settling both count as scrolling; only idle does not.
                    isScrolling = state != ViewPager2.SCROLL_STATE_IDLE
                }
            })
        }
        this.pager = pager
        val bar = ComposeView(context).apply {
            setContent {
                // The bar draws nothing before data loads. A tapped index is taken modulo the item
                // count before it reaches the pager: with 5 items, index 7 selects page 2.
                data?.let { menu ->
                    ScrollMenuBar(
                        items = menu.items,
                        settings = menu.settings,
                        isScrolling = isScrolling,
                        selectedIndex = selectedIndex,
                        onSelectItem = { index -> this@YLScrollMenuFragment.pager?.currentItem = index % menu.items.size },
                    )
                }
            }
        }
        // The bar is added first, so it sits above the pages.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            addView(pager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bar's tap handler and updateScrollMenu both go through pager?, so after the view is
        // gone they do nothing.
        pager = null
    }

    /** Pages swipe when the menu allows it and the page shown does. */
    fun updateScrollMenu() {
        // A menu that allows swiping on a page that reports false gives false; before data loads,
        // the menu side counts as true.
        pager?.isUserInputEnabled = (data?.settings?.enableSwipe ?: true) && customizeEnabled
    }

    /**
     * Each failure shows a snackbar whose action calls loadData again, and the work is cancelled
     * with the view's lifecycle.
     */
    private fun loadData() {
        val appEntry = EntryPoints.get(requireContext().applicationContext, ApplicationEntryPoint::class.java)
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                // A missing href becomes an empty string, but requireArguments still throws if the
                // fragment has no arguments at all.
                val response = appEntry.service().requestScrollMenuLayout(requireArguments().getString("href").orEmpty())
                // Retrofit gives no body for an HTTP error response, so it is thrown as
                // HttpException to take the failure path.
                response.body() ?: throw HttpException(response)
            }.onSuccess { json ->
                val menu = json.toData(appEntry.applicationDesignSettingsUseCase())
                data = menu
                // Every successful load sets a new adapter, so a retry rebuilds all the pages.
                pager?.adapter = PageAdapter(menu.items)
                // Applied again now that the menu's own enableSwipe is known.
                updateScrollMenu()
            }.onFailure { error ->
                showReloadDataErrorSnackbar(ErrorType.fromNetWorkError(error)) { loadData() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any page attaches, so a page added after onPageSelected
        // has run is still followed. Only the page whose tag matches the current item counts:
        // current item 3 matches "f3".
        childFragmentManager.addFragmentOnAttachListener { _, page ->
            if (page.tag == "f${pager?.currentItem}") observeFragmentScrollMenuCustomize(page)
        }
    }

    /** Follows the [ScrollMenuCustomize] of the page shown; a page that is none lets the pages swipe. */
    private fun observeFragmentScrollMenuCustomize(fragment: Fragment) {
        // Cancelled first so only the page now shown controls swiping.
        customizeJob?.cancel()
        val page = fragment as? ScrollMenuCustomize
        // The collector is invoked as a suspending function that takes one Boolean.
        @Suppress("UNCHECKED_CAST")
        val collector = ScrollMenuCustomizeCollector(this, null) as suspend (Boolean) -> Unit
        customizeJob = viewLifecycleOwner.lifecycleScope.launch {
            // A page without ScrollMenuCustomize sends a single true, so swiping returns after
            // leaving a page that had turned it off.
            if (page == null) collector(true) else page.scrollMenuSwipeEnabled.collect { collector(it) }
        }
    }

    /**
     * Tied to this fragment's lifecycle and child fragment manager. Each page gets its entry as
     * JSON in the "entry" argument, along with a flag that marks it as inside a scroll menu.
     */
    private inner class PageAdapter(private val items: List<ScrollMenuData.Item>) : FragmentStateAdapter(this) {
        override fun getItemCount() = items.size

        override fun createFragment(position: Int): Fragment = YLRootFragment().apply {
            arguments = bundleOf("entry" to YLGsonUtil.gson().toJson(items[position].entry), "BUNDLE_IS_IN_SCROLL_MENU" to true)
        }
    }

    private companion object {
        /** Each entry an item in the list colours of the design settings: the selected one in the title colour, over a line of it. */
        fun YLScrollMenuJSON.toData(design: ApplicationDesignSettings): ScrollMenuData {
            val list = design.list
            val items = feed.entry.map { entry ->
                val iconPath = entry.content?.src.orEmpty()
                // A clear icon colour shows no icon, for an item that names none.
                val iconColor = if (iconPath.isEmpty()) Color.TRANSPARENT else list.bodyTextColor
                // The normal and selected tabs share the background and icon colour, and only the
                // title changes: body text colour when normal, title colour when selected. The
                // indicator also uses the title colour.
                ScrollMenuData.Item(
                    entry.id.orEmpty(), entry.title.orEmpty(), iconPath, entry.content?.filterType ?: YLContent.Filter.NONE,
                    ScrollMenuData.Item.Colors(
                        ScrollMenuData.Item.Colors.TabColors(list.backgroundColor, list.bodyTextColor, iconColor),
                        ScrollMenuData.Item.Colors.TabColors(list.backgroundColor, list.titleColor, iconColor),
                        list.titleColor,
                    ),
                    entry,
                )
            }
            // Fixed values, not read from the JSON: a 44dp bar, side padding of 8, 14sp text, and
            // an indicator of radius 0 placed 41 down, drawn Back. Looping is off and swiping is
            // on.
            val settings = ScrollMenuData.Settings(
                ScrollMenuData.Settings.MenuSettings(44.dp, Rect(8, 0, 8, 0), 14.sp, ScrollMenuData.Settings.MenuSettings.TextStyle.REGULAR),
                ScrollMenuData.Settings.IndicatorSetting(0.dp, Rect(0, 41, 0, 0), ScrollMenuData.Settings.IndicatorSetting.Position.Back),
                enableLoop = false,
                enableSwipe = true,
            )
            return ScrollMenuData(feed.id, feed.title, items, settings)
        }
    }
}
