/*
 * Forwards each index the tab bar reports to YLTabBar.selectTab, always with false as its second
 * argument.
 */
package li.yapp.sdk.core.presentation.view

/** A tap on a tab of the tab bar: shows that tab's screen. */
class TabSelectionListener(
    private val containsMoreTab: Boolean,
    private val ylTabBar: YLTabBar,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        ylTabBar.selectTab(index, false)
    }
}
