/*
 * Draws a horizontal menu of icon and title items with Jetpack Compose and reports taps as an
 * index. ScrollMenuBar first lays every item out invisibly to record its width in dp. It then
 * picks one of two layouts: a fixed Row that splits the screen width evenly, or a LazyRow that
 * scrolls and centres the selected item. Both layouts draw each entry through ScrollMenuItem,
 * which adds the background, click handling and indicator around ScrollMenuIconText. With looping
 * enabled, the selected index can exceed the item count, so every reader reduces it modulo
 * items.size.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.composable

import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData.Settings.IndicatorSetting
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData.Settings.MenuSettings
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import android.graphics.Color as AndroidColor

/**
 * Runs in two phases held in remembered state: measure every item, then draw the chosen layout.
 * The measured widths are reused by MenuBar to size its lazy items.
 */
@Composable
internal fun ScrollMenuBar(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    isScrolling: Boolean,
    selectedIndex: Int?,
    onSelectItem: (Int) -> Unit,
) {
    // An empty list draws nothing, which also keeps maxOf below from running on an empty map,
    // where it would throw.
    if (items.isEmpty()) return
    val density = LocalDensity.current.density
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()

    var isOverflow by remember { mutableStateOf(false) }
    var isEnabledLazyList by remember { mutableStateOf(false) }
    // Maps item index to measured width in dp. Writes to this plain map do not trigger
    // recomposition; the two state flags above do that.
    val widthList = rememberSaveable { mutableMapOf<Int, Float>() }

    if (isEnabledLazyList.not()) {
        // Measures every item once in an invisible box before choosing the layout
        Box(modifier = Modifier.size(0.dp)) {
            items.forEachIndexed { index, item ->
                ScrollMenuIconText(
                    modifier = Modifier.onSizeChanged {
                        // onSizeChanged reports pixels, so dividing by density gives dp: 240 px at
                        // density 2.0 becomes 120 dp.
                        widthList[index] = it.width / density
                        // Reported sizes overwrite their own index key, so the map's size counts
                        // distinct items. The layout is chosen only once every item has reported.
                        if (widthList.size == items.size) {
                            val max = widthList.maxOf { entry -> entry.value }
                            // Example: a widest item of 80 dp times 4 items is 320, which is less
                            // than a 360 dp screen, so isOverflow becomes true and the evenly
                            // split Row is used. Otherwise MenuBar scrolls.
                            isOverflow = max * items.size < screenWidth
                            // Setting this removes the measuring Box on the next composition. Both
                            // flags are only set to true here, so the layout choice stays fixed
                            // for as long as they are remembered.
                            isEnabledLazyList = true
                        }
                    },
                    item = item,
                    settings = settings.menu,
                    indicatorRadius = 5.dp,
                    isSelected = false,
                )
            }
        }
    } else {
        if (isOverflow) {
            LoopScrollMenuBar(modifier, items, settings, selectedIndex, onSelectItem)
        } else {
            MenuBar(modifier, items, settings, widthList, selectedIndex, isScrolling, onSelectItem)
        }
    }
}

/**
 * Lays every item in one Row, each screenWidth / list.size dp wide, so all items are visible
 * without scrolling.
 */
@Composable
private fun LoopScrollMenuBar(
    modifier: Modifier = Modifier,
    list: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    index: Int?,
    onSelect: (index: Int) -> Unit,
) {
    // No item is drawn until a selection exists.
    if (index == null) return
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    Row(modifier = modifier.fillMaxWidth()) {
        list.forEachIndexed { i, item ->
            val isSelected = i == index % list.size
            // diff is this item's distance from the selected position within one cycle. Example: 4
            // items with index 9 selects i = 1; tapping i = 3 gives diff 2 and reports 11 when
            // looping, or 3 when not.
            val diff = i - index % list.size
            ScrollMenuItem(
                modifier = Modifier
                    .width((screenWidth / list.size).dp)
                    .height(settings.menu.height),
                item = item,
                settings = settings.menu,
                indicatorSetting = settings.indicator,
                isSelected = isSelected,
                onClick = { if (settings.enableLoop) onSelect(index + diff) else onSelect(i) },
            )
        }
    }
}

/**
 * Fills its parent inset by the margin and clips the colour to a rounded shape of the given
 * radius.
 */
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    setting: IndicatorSetting,
    color: Color,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(setting.margin.left.dp, setting.margin.top.dp, setting.margin.right.dp, setting.margin.bottom.dp)
            .clip(RoundedCornerShape(setting.radius))
            .background(color)
    )
}

/**
 * Scrolling layout that keeps the selected item centred on screen. Item widths come from the map
 * measured in ScrollMenuBar.
 */
@Composable
private fun MenuBar(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    widths: Map<Int, Float>,
    index: Int?,
    isScrolling: Boolean,
    onSelectItem: (Int) -> Unit,
) {
    if (index == null) return
    val density = LocalDensity.current
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val width = widths[index % items.size] ?: 0f
    // Centring offset: on a 360 dp screen, a 100 dp item needs (360 - 100) / 2 = 130 dp before it.
    // The negated pixel value makes the list start 130 dp to the left of that item.
    val initialOffset = -density.run { (screenWidth - width).div(2).dp.toPx().toInt() }

    // The initial index and offset apply only when the list state is first created; later
    // selections are handled by the LaunchedEffect below.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = index, initialFirstVisibleItemScrollOffset = initialOffset)

    // Looping gives the list Int.MAX_VALUE entries that repeat the items through position = i %
    // items.size, so the row can keep scrolling in either direction.
    val size = if (settings.enableLoop) Int.MAX_VALUE else items.size
    LazyRow(modifier = modifier.fillMaxWidth(), state = listState) {
        items(size) { i ->
            val position = i % items.size
            ScrollMenuItem(
                modifier = Modifier
                    .width((widths[position] ?: 0f).dp)
                    .height(settings.menu.height),
                item = items[position],
                settings = settings.menu,
                indicatorSetting = settings.indicator,
                isSelected = position == index % items.size,
                onClick = { onSelectItem(i) },
            )
        }
    }

    // Reruns only when index changes, recomputing the centring offset for the newly selected
    // item's width. When isScrolling is true it animates to the item; otherwise it jumps there.
    LaunchedEffect(index) {
        val w = widths[index % items.size] ?: 0f
        val offset = -density.run { (screenWidth - w).div(2).dp.toPx().toInt() }
        if (isScrolling) {
            listState.animateScrollToItem(index, offset)
        } else {
            listState.scrollToItem(index, offset)
        }
    }
}

/**
 * Lays out an optional icon and an optional title side by side, using the selected or the normal
 * tab colours.
 */
@Composable
private fun ScrollMenuIconText(
    modifier: Modifier = Modifier,
    item: ScrollMenuData.Item,
    settings: MenuSettings,
    indicatorRadius: Dp,
    isSelected: Boolean,
) {
    val tabColors = if (isSelected) item.colors.selectedTab else item.colors.normalTab
    Row(
        modifier
            .wrapContentWidth()
            .padding(settings.padding.left.dp, settings.padding.top.dp, settings.padding.right.dp, settings.padding.bottom.dp)
    ) {
        if (item.hasIcon) {
            // The icon leaves room for the indicator radius on both sides: a 36 dp bar with radius
            // 5 gives a 26 dp icon.
            val iconSize = settings.height - indicatorRadius * 2
            val radius = indicatorRadius.value.toInt()
            // An icon without a title is inset by the radius only at the top and bottom; with a
            // title, it is inset by the radius on all four sides.
            val iconPadding = if (item.hasIcon.not()) Rect(0, 0, 0, 0) else if (item.hasTitle.not()) Rect(0, radius, 0, radius) else Rect(radius, radius, radius, radius)
            val iconPath = BaseApplication.getIconPath(item.iconPath)
            // Builds the selected variant's path by putting "-selected" before a trailing ".png".
            // A path without that ending stays unchanged, so both painters load the same image.
            val selectedIconPath = iconPath.replaceFirst("\\.png$".toRegex(), "-selected.png")
            val selectedPainter = rememberAsyncImagePainter(selectedIconPath)
            val normalPainter = rememberAsyncImagePainter(iconPath)
            val selectedState = selectedPainter.state
            val iconModifier = Modifier
                .align(Alignment.CenterVertically)
                .size(iconSize)
                .padding(iconPadding.left.dp, iconPadding.top.dp, iconPadding.right.dp, iconPadding.bottom.dp)
            // Falls back to the normal icon when the selected variant fails to load
            val painter = if (selectedState !is AsyncImagePainter.State.Error && isSelected) selectedPainter else normalPainter
            // Only the COLOR filter type tints the icon with the tab's icon colour; any other type
            // draws the image as loaded.
            val iconFilter = if (item.iconFilterType == YLContent.Filter.COLOR) ColorFilter.tint(Color(tabColors.iconColor)) else null
            Image(
                painter = painter,
                contentDescription = "",
                modifier = iconModifier,
                colorFilter = iconFilter,
            )
        }
        if (item.hasTitle) {
            // A title alone gets 5 dp above and below; next to an icon, it gets 5 dp on the left
            // and right.
            val textPadding = if (item.hasTitle.not()) Rect(0, 0, 0, 0) else if (item.hasIcon.not()) Rect(0, 5, 0, 5) else Rect(5, 0, 5, 0)
            Text(
                text = item.title,
                modifier = Modifier
                    .padding(textPadding.left.dp, textPadding.top.dp, textPadding.right.dp, textPadding.bottom.dp)
                    .align(Alignment.CenterVertically),
                color = Color(tabColors.titleColor),
                fontSize = settings.textSize,
                fontWeight = FontWeight(settings.textStyle.weight),
            )
        }
    }
}

/**
 * Wraps one menu entry in a clickable, coloured box and draws the indicator behind or in front of
 * the content.
 */
@Composable
private fun ScrollMenuItem(
    modifier: Modifier,
    item: ScrollMenuData.Item,
    settings: MenuSettings,
    indicatorSetting: IndicatorSetting,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Uses the selected background only when its alpha byte is non-zero. For example, a selected
    // colour of 0x00FFFFFF is fully transparent, so the normal background is kept.
    val simpleSelectedTab = isSelected.and((item.colors.selectedTab.backgroundColor and 0xff000000.toInt()).shr(24) != 0)
    val backgroundColor = if (simpleSelectedTab) item.colors.selectedTab.backgroundColor else item.colors.normalTab.backgroundColor
    Box(
        modifier
            .fillMaxHeight()
            .clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = { onClick() })
            .background(Color(backgroundColor))
    ) {
        // Drawn before the content, so a Back indicator sits behind the icon and title. The Front
        // case below is drawn after them, so it sits on top.
        if (isSelected && indicatorSetting.position == IndicatorSetting.Position.Back) Indicator(setting = indicatorSetting, color = Color(item.colors.indicatorColor))
        ScrollMenuIconText(modifier = modifier.align(Alignment.Center), item = item, settings = settings, indicatorRadius = 5.dp, isSelected = isSelected)
        if (isSelected && indicatorSetting.position == IndicatorSetting.Position.Front) Indicator(setting = indicatorSetting, color = Color(item.colors.indicatorColor))
    }
}

/**
 * Draws a sample indicator on its own in a 100 dp red box.
 */
@Composable
private fun TestIndicator() {
    Indicator(
        modifier = Modifier.size(100.dp),
        setting = IndicatorSetting(12.dp, Rect(10, 10, 10, 10), IndicatorSetting.Position.Front),
        color = Color.Red,
    )
}

@Composable
private fun TestScrollMenuText() {
    // A sample item whose colours are all opaque six-digit hex values, so both hasIcon and
    // hasTitle hold and the icon and title are both drawn.
    val item = ScrollMenuData.Item(
        "id",
        "title",
        "https://assets.example/static/2x/icon/ico_home.png",
        YLContent.Filter.NONE,
        ScrollMenuData.Item.Colors(
            ScrollMenuData.Item.Colors.TabColors(
                AndroidColor.parseColor("#00FFFF"),
                AndroidColor.parseColor("#0000DD"),
                AndroidColor.parseColor("#0000EE"),
            ),
            ScrollMenuData.Item.Colors.TabColors(
                AndroidColor.parseColor("#BBBBAA"),
                AndroidColor.parseColor("#0000BB"),
                AndroidColor.parseColor("#FFFFFF"),
            ),
            AndroidColor.parseColor("#AAFFFF"),
        ),
        YLEntry(),
    )
    val data = ScrollMenuData(
        "id",
        "title",
        listOf(item, item),
        ScrollMenuData.Settings(
            MenuSettings(36.dp, Rect(), 8.sp, MenuSettings.TextStyle.REGULAR),
            IndicatorSetting(0.dp, Rect(), IndicatorSetting.Position.Front),
            false,
            true,
        ),
    )
    // Renders the sample item unselected, so only the normal tab colours are used.
    ScrollMenuIconText(item = item, settings = data.settings.menu, indicatorRadius = 5.dp, isSelected = false)
}

/**
 * An icon is shown only when the normal tab's icon colour is not fully transparent; the selected
 * tab's colours are not checked.
 */
private val ScrollMenuData.Item.hasIcon: Boolean get() = Color(this.colors.normalTab.iconColor).alpha != 0f
/**
 * A title is shown by the same rule, using the normal tab's title colour.
 */
private val ScrollMenuData.Item.hasTitle: Boolean get() = Color(this.colors.normalTab.titleColor).alpha != 0f
