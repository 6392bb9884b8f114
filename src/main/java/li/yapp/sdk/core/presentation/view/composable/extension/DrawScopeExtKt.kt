/*
 * Draws a frame shape: an outer rounded rectangle with a smaller rounded rectangle cut out of it.
 * By default, each rectangle runs from its top-left offset to the far edges of the draw area. Each
 * inner corner radius is the outer radius minus the average of the two gaps that meet at that
 * corner, and it never goes below zero. The inner curve therefore follows the outer one. The path
 * difference is then drawn with the given color, alpha, style, color filter and blend mode.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

fun DrawScope.drawDoubleRoundRect(
    color: Color,
    topLeft: Offset = Offset.Zero,
    size: Size = Size(this.size.width - topLeft.x, this.size.height - topLeft.y),
    cornerRadius: CornerRadius = CornerRadius.Zero,
    innerTopLeft: Offset = Offset.Zero,
    innerSize: Size = Size(this.size.width - innerTopLeft.x, this.size.height - innerTopLeft.y),
    innerCornerRadius: CornerRadius? = null,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = BlendMode.SrcOver,
) {
    // The outer shape uses the same cornerRadius on all four corners.
    val outpath = Path()
    outpath.addRoundRect(
        RoundRect(
            Rect(
                topLeft,
                size
            ),
            CornerRadius(cornerRadius.x, cornerRadius.y),
            CornerRadius(cornerRadius.x, cornerRadius.y),
            CornerRadius(cornerRadius.x, cornerRadius.y),
            CornerRadius(cornerRadius.x, cornerRadius.y)
        )
    )

    val inpath = Path()
    // The widths and heights are the gaps between the outer and inner edges on each side.
    val leftWidth = innerTopLeft.x - topLeft.x
    val topHeight = innerTopLeft.y - topLeft.y
    val rightWidth = size.width + topLeft.x - (innerSize.width + innerTopLeft.x)
    val bottomHeight = size.height + topLeft.y - (innerSize.height + innerTopLeft.y)
    // Example: an outer rectangle at (0,0) of 100x100 with radius 20 and an inner one at (10,10)
    // of 80x80 give a rightWidth of 100+0-(80+10)=10. Every gap is 10, so every corner value is 10
    // and every inner radius is 20-10=10. A gap of 30 on both sides of a corner would give 20-30,
    // which is clamped to 0, so that inner corner is square.
    val topLeftCorner = (leftWidth + topHeight) / 2.0f
    val topRightCorner = (rightWidth + topHeight) / 2.0f
    val bottomRightCorner = (rightWidth + bottomHeight) / 2.0f
    val bottomLeftCorner = (leftWidth + bottomHeight) / 2.0f
    inpath.addRoundRect(
        RoundRect(
            Rect(
                innerTopLeft,
                innerSize,
            ),
            CornerRadius(
                maxOf(cornerRadius.x - topLeftCorner, 0.0f),
                maxOf(cornerRadius.y - topLeftCorner, 0.0f),
            ),
            CornerRadius(
                maxOf(cornerRadius.x - topRightCorner, 0.0f),
                maxOf(cornerRadius.y - topRightCorner, 0.0f),
            ),
            CornerRadius(
                maxOf(cornerRadius.x - bottomRightCorner, 0.0f),
                maxOf(cornerRadius.y - bottomRightCorner, 0.0f),
            ),
            CornerRadius(
                maxOf(cornerRadius.x - bottomLeftCorner, 0.0f),
                maxOf(cornerRadius.y - bottomLeftCorner, 0.0f),
            ),
        )
    )
    val calcPath = Path()
    // op stores the outer-minus-inner region in calcPath and returns false when the operation
    // cannot be performed; in that case nothing is drawn and the exception below is thrown.
    if (calcPath.op(outpath, inpath, PathOperation.Difference)) {
        drawPath(
            path = calcPath,
            color,
            alpha,
            style,
            colorFilter,
            blendMode
        )
    } else {
        throw IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.")
    }
}
