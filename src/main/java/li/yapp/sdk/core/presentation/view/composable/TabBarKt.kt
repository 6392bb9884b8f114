/*
 * Draws a horizontal tab bar in Compose. StateFullTabBar marks each tab active when its index
 * equals the current selectedIndex value, then passes the copied list to StatelessTabBar.
 * StatelessTabBar fills the available space with a row painted in the given color and gives every
 * tab an equal weighted share of the width. The animation type picks which tab item composable
 * draws each tab, and onSelectTab is handed to every item as its click listener.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

@Composable
private fun StatelessTabBar(
    modifier: Modifier = Modifier,
    tabs: List<TabItemBluePrint>,
    animationType: TabBarAnimationType,
    color: Color,
    onSelectTab: (index: Int) -> Unit,
) {
    Row (
        modifier = modifier
            .background(color)
            .fillMaxWidth()
            .fillMaxHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With an empty list only the colored background is drawn, and any animation type other
        // than NONE or SCALE falls through to the empty branch, so no tabs appear.
        tabs.forEach { tabItem ->
            when(animationType) {
                TabBarAnimationType.NONE -> {
                    StateFulTabItem(
                        modifier = Modifier.weight(1f),
                        bluePrint = tabItem,
                        onClickListener = onSelectTab
                    )
                }
                TabBarAnimationType.SCALE -> {
                    StateFulScaleAnimationTabItem(
                        modifier = Modifier.weight(1f),
                        bluePrint = tabItem,
                        onClickListener = onSelectTab
                    )
                }
                else -> {}
            }
        }
    }
}

@Composable
fun StateFullTabBar(
    tabs: List<TabItemBluePrint>,
    color: Color,
    animationType: TabBarAnimationType,
    selectedIndex: State<Int>,
    onSelectTab: (index: Int) -> Unit
) {
    // Reading selectedIndex.value here subscribes this composable to the state, so a new selection
    // recomposes it and re-derives the flags. For example, a selectedIndex of 2 marks only the tab
    // whose index is 2; if no tab has that index, none is active.
    val activeTabs = tabs.map {
        it.copy(
            isActive = selectedIndex.value == it.index
        )
    }

    // The wrapping lambda is remembered per onSelectTab instance, so the same lambda object
    // reaches the tab items across recompositions until a different callback is supplied.
    StatelessTabBar(
        tabs = activeTabs,
        animationType = animationType,
        color = color,
        onSelectTab = remember(onSelectTab) { { index: Int -> onSelectTab(index) } }
    )
}
