/*
 * Hosts one route entry inside a fragment. It parses the JSON "entry" argument into tab route
 * items, builds a row of tab buttons for them, and swaps the selected tab's fragment into the
 * child container. selectTab drives selection: onResume calls it, and changeCurrentFragment calls
 * it after reloading the tabs. Each committed fragment is then observed, and its action bar
 * settings are republished through this fragment's own state flows. The child back stack decides
 * whether the tab row shows, and popFirstBackStack lets nested containers unwind first.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomize
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.core.presentation.view.interfaces.observeActionBarCustomize
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

class YLRootFragment : YLFragment(), FragmentContainerFragment, ActionBarCustomize, ScrollMenuCustomize,
    FragmentManager.OnBackStackChangedListener
{
    // Filled by loadTabItems and kept across view recreation. Each button's position in the tab
    // row equals its index here.
    internal val tabItems = ArrayList<YLRouteitem>()

    private var tabBarLayout : LinearLayout? = null
    private var currentTabIndex = 0
    var currentFragment: Fragment? = null
        private set
    private var progressLayout : FrameLayout? = null

    var isRedirected = false
        private set
    private val _needsActionBarOverlap = MutableStateFlow(false)
    override val needsActionBarOverlap : Flow<Boolean>
        get() = _needsActionBarOverlap
    private val _customActionBarCreator = MutableStateFlow(ActionBarCustomize.defaultActionBarCreator)
    override val customActionBarCreator : Flow<(ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View>
        get() = _customActionBarCreator
    // Holds at most one observation, for the fragment most recently committed by selectTab.
    private var actionBarJob : Job? = null

    private val _swipeEnabled = MutableStateFlow(true)
    override val scrollMenuSwipeEnabled: Flow<Boolean>
        get() = _swipeEnabled
    private var pendingJob : Job? = null

    internal fun observeActionBar(fragment: Fragment) {
        // Cancelling first stops an earlier fragment's settings from still reaching the flows
        // after a tab switch.
        actionBarJob?.cancel()
        actionBarJob = observeActionBarCustomize(fragment, _customActionBarCreator::emit, _needsActionBarOverlap::emit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_root, container, false)
        
        YLCustomView.customFragmentView(this, view)
        
        tabBarLayout = view.findViewById(R.id.content_tabbar)
        tabBarLayout?.visibility = View.GONE
        // tabItems outlives onDestroyView, so a rebuilt view reuses the loaded tabs instead of
        // parsing the arguments again. The fresh layout still needs its buttons, so populateTabBar
        // runs every time.
        if (tabItems.isEmpty()) {
            loadTabItems()
        }
        populateTabBar()
        
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        childFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        
        // Reselection is forced when the container holds no fragment yet. It is also forced on
        // every resume while in a scroll menu, where the tab fragment is replaced each time.
        if (
            // CFMが空か
            childFragmentManager.findFragmentById(R.id.content_fragment) == null
            // argumentsがあるか
            || (arguments != null
                // BUNDLE_IS_IN_SCROLL_MENUがtrueか
                && arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == true
            )
        ) {
            selectTab(currentTabIndex, true)
        }
    }

    override fun onBackStackChanged() {
        // populateTabBar registers this listener only when there are two or more tabs, so a
        // single-tab row stays hidden.
        val tabBar = tabBarLayout ?: return
        
        // Any pushed entry hides the row, and popping back to none shows it again: a count of 2
        // hides it, a count of 0 shows it.
        when(childFragmentManager.backStackEntryCount) {
            in 1..Int.MAX_VALUE -> tabBar.visibility = View.GONE
            else -> tabBar.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.addFragmentOnAttachListener(BackStackObserver(this))
        childFragmentManager.addOnBackStackChangedListener(ChildFragmentObserver(this))
    }

    internal fun selectTab(index: Int, force: Boolean)
    {
        // With force set, the same index is redrawn and its fragment replaced; without it,
        // choosing the selected tab again does nothing.
        if( !force && index == currentTabIndex )
            return
        if(tabItems.size < 1)
            return
        currentTabIndex = index
        tabBarLayout?.let { tabBar ->
            (0 until tabBar.childCount).forEach {
                val tabButton = tabBar.getChildAt(it).findViewById<Button>(R.id.content_tab_button)
                tabButton.isSelected = it == index
            }
        }
        val tabItem = tabItems[index]
        // A new fragment is obtained on every selection and given this fragment's arguments, or an
        // empty bundle.
        currentFragment = tabItem.getFragment(arguments ?: Bundle())
        currentFragment?.let {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.content_fragment,
                it
            )
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            fragmentTransaction.setReorderingAllowed(true)
            // commitAllowingStateLoss lets the switch happen even after state was saved, but that
            // change is then not kept in the saved state.
            fragmentTransaction.commitAllowingStateLoss()
            // currentFragment is read when the callback runs, so the fragment observed is
            // whichever one selectTab stored last.
            fragmentTransaction.runOnCommit {
                currentFragment?.let { fragment -> observeActionBar(fragment) }
            }
        }
    }

    private fun populateTabBar()
    {
        val itemNum = tabItems.size
        // Each tab gets a button inflated into tabBarLayout and tagged with its index as a decimal
        // string; for example, the third tab gets "2".
        if (itemNum > 0) {
            for (i in 0 until itemNum) {
                val tabItem = tabItems[i]

                // ボタン作成
                val button = LayoutInflater.from(activity).inflate(
                    R.layout.content_tab_indicator,
                    tabBarLayout,
                    false
                )
                tabBarLayout?.addView(button)
                val tabButton = button.findViewById<Button>(R.id.content_tab_button)
                activity?.let {
                    YLCustomView.customContentTab(it, tabButton)
                }
                
                tabButton.tag = "%d".format(i)
                tabButton.setOnClickListener(TabClickListener(0, this))
                tabButton.text = tabItem.title
                activity?.let { YLCustomView.customListViewCellAccessoryText(it, tabButton) }
            }

            if (itemNum > 1) {
                tabBarLayout?.visibility = View.VISIBLE
                childFragmentManager.addOnBackStackChangedListener(this)
            }
        } else {
            // With no tabs, a message dialog is shown whose action restarts the app.
            context?.showConfirmMessageDialog(
                null,
                R.string.app_launch_error_message,
                false,
                0,
                { YLRouter.restartApp(requireActivity()) },
                null
            )
        }
    }

    private fun loadTabItems()
    {
        // The entry is parsed only when the "entry" argument is a non-null string; otherwise the
        // tab list ends up empty.
        var entry: YLEntry? = null
        arguments?.let {
            if( it.containsKey("entry") && it.getString("entry") != null )
            {
                val gson : Gson = YLGsonUtil.gson()
                entry = gson.fromJson(it.getString("entry"), YLEntry::class.java)
            }
        }

        // Clearing first means a reload through changeCurrentFragment replaces the tabs rather
        // than adding to them.
        tabItems.clear()
        // Links are dropped if their href is empty or the router cannot resolve it to a fragment,
        // so tab indices count only kept links. For example, links a, "", b with b unresolved give
        // one tab.
        entry?.link?.filter { it.href.isNotEmpty() }
            ?.forEach { link ->
                val fragment = YLRouter.getFragmentClassWithArgument(requireActivity(), link.href)
                if (fragment != null) {
                    val routeitem = YLRouteitem()
                    routeitem.title = link.title
                    routeitem.clss = fragment.first
                    routeitem.arguments = fragment.second
                    routeitem.entry = entry
                    routeitem.link = link
                    tabItems.add(routeitem)
                }
            }
    }

    override fun popFirstBackStack(): Boolean {
        val myFragment = childFragmentManager.findFragmentById(R.id.content_fragment) ?: return false

        // A nested container gets the first chance, so the innermost back stack unwinds before
        // this one.
        if (myFragment is FragmentContainerFragment && myFragment.popFirstBackStack()) {
            return true
        }

        // One entry is popped synchronously, so the caller sees the result as soon as this returns
        // true.
        val manager = myFragment.fragmentManager
        if (manager != null && manager.backStackEntryCount > 0) {
            manager.popBackStackImmediate()
            return true
        }

        return false
    }

    fun addProgress() {
        // Only one overlay exists at a time; further calls do nothing until removeProgress.
        if (progressLayout != null) return
        this.context
            ?.let {context ->
                val frameLayout = FrameLayout(context)
                // Returning true consumes every touch, so views underneath cannot be used while
                // the spinner shows.
                frameLayout.setOnTouchListener { _, _ -> true }

                frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                val progressBar = ProgressBar(context)
                val progressSize = context.resources?.getDimension(R.dimen.progress_bar_size)?.toInt() ?: 0
                val progressLayoutParams = FrameLayout.LayoutParams(progressSize, progressSize)
                progressLayoutParams.gravity = Gravity.CENTER
                progressBar.layoutParams = progressLayoutParams

                frameLayout.addView(progressBar)

                (view as ViewGroup).addView(frameLayout)
                progressLayout = frameLayout
            }
    }

    fun removeProgress() {
        if (progressLayout == null) return
        (view as? ViewGroup)?.removeView(progressLayout)
        progressLayout = null
    }

    fun changeCurrentFragment()
    {
        // The tabs are reloaded from the current arguments and the bar rebuilt in place of its
        // buttons and its listener; the current index, kept within the new tabs, is redrawn even
        // if unchanged.
        isRedirected = true
        loadTabItems()
        tabBarLayout?.removeAllViews()
        childFragmentManager.removeOnBackStackChangedListener(this)
        populateTabBar()
        // With no tabs, lastIndex is -1 and selectTab returns early; with three tabs and index 4,
        // the coerced index is 2.
        selectTab(currentTabIndex.coerceAtMost(tabItems.lastIndex), true)
    }

    companion object
}
