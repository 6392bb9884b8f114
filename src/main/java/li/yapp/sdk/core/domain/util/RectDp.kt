/*
 * A box's four sides in dp; EMPTY is zero on each side.
 */
package li.yapp.sdk.core.domain.util

/** The four sides of a box, as padding or margins. */
data class RectDp(val left: Dp, val top: Dp, val right: Dp, val bottom: Dp) {
    companion object {
        val EMPTY = RectDp(0.dp, 0.dp, 0.dp, 0.dp)
    }
}
