/*
 * Draws the bottom tab bar with Compose and swaps the activity's content fragment when a tab is
 * chosen. draw turns navigation items into route items, mapping Normal to YLRootFragment and More
 * to YLMoreFragment, and then into blueprints for StateFullTabBar. The selected index lives in a
 * Compose MutableState shared with that composable, so updates from selectTab move the highlight.
 * selectTab relies on route items built by draw, and draw selects the first tab itself when
 * needed.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.view.composable.StateFullTabBar
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.YLRouteitem

class YLTabBar(
    private val activity : FragmentActivity
){
    /**
     * Holds the last list passed to draw; it stays empty until the first call, which is how a
     * later change is told apart from the first build.
     */
    private val storedNavigationItems = ArrayList<NavigationItem>()
    private val tabRouteItems = ArrayList<YLRouteitem>()

    /**
     * -1 matches no tab position, since positions start at 0.
     */
    private val currentTabIndex : MutableState<Int> = mutableStateOf(-1)


    internal fun selectTab(index: Int, force: Boolean) {
        // 範囲外の場合は-1を指定
        if(index >= tabRouteItems.size){
            currentTabIndex.value = -1
            return
        }
        // 前回と同じタブが指定された場合は何もせずに終了する（強制的に描画更新を指示された場合は除く）
        if(force.not() && index == currentTabIndex.value)
            return
        currentTabIndex.value = index
        val tabItem = tabRouteItems[index]
        // The fragment is built with an empty bundle; if it is not a YLFragment the content stays
        // as it was, though the index has already changed.
        val currentFragment = tabItem.getFragment(Bundle()) as? YLFragment ?: return
        currentFragment.setNavigationTitle(tabItem.title)
        val fm = activity.supportFragmentManager
        val fragment = fm.findFragmentById(R.id.content)
        // The old content is removed synchronously, and the new one is placed with a second
        // synchronous commit, so the switch is done when the call returns.
        if (fragment!= null) {
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            fragmentTransaction.remove(fragment)
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            fragmentTransaction.commitNow()
        }

        // A null name with the inclusive flag pops every entry, so each tab starts with an empty
        // back stack.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        val fragmentTransition = activity.supportFragmentManager.beginTransaction()
        fragmentTransition.replace(
            R.id.content,
            currentFragment,
        )
        fragmentTransition.setTransition(FragmentTransaction.TRANSIT_NONE)
        fragmentTransition.commitNow()
    }

    fun draw(navigationItems : List<NavigationItem>, designSetting: ApplicationDesignSettings.TabBar) {
        val composeView = activity.findViewById<ComposeView>(R.id.tabbar)
        val animationType = designSetting.animationType

        /**
         * TODO きたない
         */
        var hasChanged = false
        run {
            // List equality compares items in order; an equal list keeps the current route items
            // and only rebuilds the blueprints with the given design settings.
            if (storedNavigationItems == navigationItems) return@run
            // ナビケーションIdが変化していてかつ最初の呼び出しではない場合、タブ選択の挙動を変える必要があるためフラグを有効化する
            hasChanged = storedNavigationItems.isNotEmpty()
            storedNavigationItems.clear()
            storedNavigationItems.addAll(navigationItems)

            tabRouteItems.clear()

            // Missing titles and icon URLs become empty strings, and the icon resource id is set
            // to 0.
            navigationItems.forEach { navigationItem ->
                val navigationTitle = navigationItem.title ?: ""
                val iconUrl = navigationItem.iconUrl ?: ""
                val filterType = navigationItem.filterType
                val navigationItemType = navigationItem.type
                
                val destinationClass = when (navigationItemType) {
                    NavigationItem.Type.Normal -> YLRootFragment::class.java
                    NavigationItem.Type.More -> YLMoreFragment::class.java
                }
                
                val entry = navigationItem.entry
                tabRouteItems.add(
                    YLRouteitem().apply {
                        title = navigationTitle
                        this.iconUrl = iconUrl
                        icon = 0
                        this.filterType = filterType
                        clss = destinationClass
                        this.entry = entry
                    }
                )
            }
        }

        // Each blueprint's position is its list index, the same values currentTabIndex holds.
        val tabItemBluePrint = tabRouteItems.mapIndexed { index, it ->
            TabItemBluePrint(
                position = index,
                title = it.title ?: "",
                tabIconBluePrint = TabIconBluePrint(
                    position = index,
                    iconUrl = it.iconUrl ?: "",
                    iconResourceId = it.icon,
                    iconFilterType = it.filterType
                ),
                iconSelectedColor = Color(designSetting.selectedIconColor),
                iconColor = Color(designSetting.iconColor),
                isTextHidden = designSetting.textHidden,
                isTextBold = designSetting.textBold
            )
        }
        val containsMoreTab = navigationItems.any { it.type == NavigationItem.Type.More }

        val fragmentManager = activity.supportFragmentManager
        // Queued transactions run first, so the lookup below sees any content already committed.
        fragmentManager.executePendingTransactions()
        // The first tab is forced when no content exists yet or the items changed after the first
        // draw; otherwise the current selection stays.
        if (fragmentManager.findFragmentById(R.id.content) == null || hasChanged) {
            selectTab(0, true)
        }
        composeView.setContent {
            StateFullTabBar(
                tabs = tabItemBluePrint,
                color = Color(designSetting.backgroundColor),
                animationType = animationType,
                selectedIndex = currentTabIndex,
                onSelectTab = TabSelectionListener(
                    containsMoreTab = containsMoreTab,
                    ylTabBar = this
                )
            )
        }

        (activity as? YLMainActivity)?.setTabBarVisibility(
            // タブが1つ以下の場合は非表示、２つ以上の場合のみ表示
            visibility = if (tabRouteItems.size > 1) View.VISIBLE else View.GONE
        )
    }

    /**
     * Uses the same two-tab threshold as the visibility set in draw, so the height is zero exactly
     * when the bar is hidden.
     */
    fun getTabBarHeight(): Int {
        // タブ数が2以上の場合のみタブバー用の高さを返す
        return if (tabRouteItems.size > 1) activity.resources.getDimensionPixelSize(R.dimen.tabbar_height) else 0
    }

}
