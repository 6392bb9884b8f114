/*
 * One tab's label, icon address, content filter and entry, each possibly null; type tells an
 * ordinary tab from More.
 */
package li.yapp.sdk.core.domain.entity

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

/** One tab of the tab bar. */
data class NavigationItem(
    val title: String?,
    val iconUrl: String?,
    val filterType: YLContent.Filter?,
    val type: Type,
    val entry: YLEntry?,
) {
    enum class Type { Normal, More }
}
