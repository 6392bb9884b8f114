/*
 * Small value types that describe how atom items look: background, border, font, text, overlay,
 * image fit and the vertical alignment they share.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.Sp

/** A colour under an image (Uri.EMPTY: none). */
data class Background(val color: Int, val uri: Uri)

/**
 * The mapper gives a transparent colour with RectDp.EMPTY where no border shows, and Color.LTGRAY
 * with RectDp(1.dp, 1.dp, 1.dp, 1.dp) around the point card's error item.
 */
data class Border(val color: Int, val width: RectDp)

enum class VerticalAlignment { Top, Center, Bottom }

/** [weight] 0 is regular, anything else bold. */
data class Font(val color: Int, val size: Sp, val weight: Int)

/** [maxLines] 0 sets no limit. */
data class Text(val font: Font, val maxLines: Int, val align: Align) {
    /**
     * The mapper uses LEFT for titles and CENTER for point card lines.
     */
    enum class Align { LEFT, CENTER, RIGHT }
}

/** A gradient laid over an image, from its top to its bottom colour. */
data class OverlayColor(val topColor: Int, val bottomColor: Int)

/** How an image is fitted and what stands in for it when it has none or fails to load. */
data class Image(
    val aspectRatio: Ratio,
    val trimType: TrimType,
    val cornerRadius: Dp,
    val noImageBackgroundColor: Int,
    val verticalAlignment: VerticalAlignment,
    val errorContent: ErrorContent,
) {
    /** Inscribed fits the whole picture in the shape, Circumscribed fills the shape and crops it. */
    enum class TrimType { Inscribed, Circumscribed }

    /** Nothing, the no-image mark (or the caller's loading content), or blank space of the image's shape. */
    enum class ErrorContent { None, NoImage, Blank }
}
