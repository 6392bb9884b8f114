/*
 * Display model of a scroll menu, built from the parsed layout. There is one Item per entry, and
 * each keeps its source entry for the page it opens. Bar settings are shared by all items. Colours
 * are colour ints for each tab state, and sizes use Compose units.
 */
package li.yapp.sdk.features.scrollmenu.domain.entity

import android.graphics.Rect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

/** A scroll menu: a bar of items over pages, one page an item. */
data class ScrollMenuData(val id: String, val title: String, val items: List<Item>, val settings: Settings) {

    data class Item(
        val id: String,
        val title: String,
        val iconPath: String,
        val iconFilterType: YLContent.Filter,
        val colors: Colors,
        val entry: YLEntry,
    ) {
        data class Colors(val normalTab: TabColors, val selectedTab: TabColors, val indicatorColor: Int) {
            data class TabColors(val backgroundColor: Int, val titleColor: Int, val iconColor: Int)
        }
    }

    /** [enableLoop]: the bar repeats its items without end; [enableSwipe]: the pages follow a swipe. */
    data class Settings(val menu: MenuSettings, val indicator: IndicatorSetting, val enableLoop: Boolean, val enableSwipe: Boolean) {
        /**
         * padding is a Rect used for its left, top, right and bottom values, not as an area.
         */
        data class MenuSettings(val height: Dp, val padding: Rect, val textSize: TextUnit, val textStyle: TextStyle) {
            /**
             * weight is a font weight on the 100 to 900 scale, where REGULAR is 400.
             */
            enum class TextStyle(val weight: Int) { REGULAR(400) }
        }

        data class IndicatorSetting(val radius: Dp, val margin: Rect, val position: Position) {
            enum class Position { Front, Back }
        }
    }
}
