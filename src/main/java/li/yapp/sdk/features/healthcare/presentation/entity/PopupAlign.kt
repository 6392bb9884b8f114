/*
 * Decides where the graph popup sits horizontally, from the selected bar's measured bounds, the
 * popup width and the bars' outer edges.
 */
package li.yapp.sdk.features.healthcare.presentation.entity

import androidx.compose.ui.geometry.Rect

/** Where the graph's popup stands: over its bar, or against the left or right end of the bars. */
sealed class PopupAlign {
    object Left : PopupAlign()
    object Right : PopupAlign()
    class Bar(val index: Int) : PopupAlign()

    companion object {
        /**
         * Null without a selection. Over the selected bar, unless a popup centred there would pass the first bar's
         * left edge or the last bar's right edge, measured in the root ([barBounds] of the selected bar); then
         * against that end. Until the selected bar is measured ([unmeasured]: a bar was just chosen, or a measure
         * is missing) it stands over the bar.
         */
        fun getAlign(
            selectedIndex: Int?,
            barBounds: Rect?,
            popupWidth: Int?,
            leftEdge: Int?,
            rightEdge: Int?,
            unmeasured: Boolean,
        ): PopupAlign? {
            val index = selectedIndex ?: return null
            if (unmeasured || barBounds == null || popupWidth == null || leftEdge == null || rightEdge == null) return Bar(index)
            // Dividing by 2f keeps odd widths exact: 201 gives 100.5, not 100.
            val half = popupWidth / 2f
            return when {
                // Example: width 200, centre x 60, leftEdge 16 gives 60 - 100 = -40 < 16, so Left.
                // Centre 300, rightEdge 360 gives 400 > 360, so Right. Left is tested first, so a
                // popup too wide for both ends goes Left.
                barBounds.center.x - half < leftEdge -> Left
                barBounds.center.x + half > rightEdge -> Right
                else -> Bar(index)
            }
        }
    }
}
