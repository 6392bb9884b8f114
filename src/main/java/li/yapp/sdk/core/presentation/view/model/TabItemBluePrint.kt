/*
 * Immutable data for drawing a tab bar item and its icon. Each class exposes some fields again
 * under a second name, through getters that read the same values.
 */
package li.yapp.sdk.core.presentation.view.model

import androidx.compose.ui.graphics.Color
import li.yapp.sdk.model.gson.YLContent

/** What one tab of the tab bar draws. YLTabBar builds it under the first names, TabItemKt reads it under the second. */
data class TabItemBluePrint(
    val position: Int,
    val title: String,
    val tabIconBluePrint: TabIconBluePrint,
    val iconSelectedColor: Color,
    val iconColor: Color,
    val isTextHidden: Boolean = false,
    val isTextBold: Boolean = false,
    val isActive: Boolean = false,
) {
    /**
     * The aliases are computed getters, not properties, so copy, equals and hashCode see only the
     * constructor fields.
     */
    val index get() = position
    val icon get() = tabIconBluePrint
    val isSelected get() = isActive
    val selectedColor get() = iconSelectedColor
    val unselectedColor get() = iconColor
}

/**
 * Only the position and the icon URL are required; the other fields have defaults.
 */
data class TabIconBluePrint(
    val position: Int,
    val iconUrl: String,
    val iconResourceId: Int = 0,
    val iconFilterType: YLContent.Filter? = null,
    val selectedIconUrl: String? = null,
) {
    val url get() = iconUrl
    val icon get() = iconResourceId
    val filterType get() = iconFilterType
}
