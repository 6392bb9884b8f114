/*
 * A Coil transformation that sizes decoded bitmaps to their fitted display size; the cache key
 * holds the ratio and the box, so each box size is cached separately.
 */
package li.yapp.sdk.features.atom.presentation.view.util

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.roundToInt
import li.yapp.sdk.core.domain.util.Ratio

/**
 * Scales the image to the size it is shown at when fitted whole into [width] x [height] (the laid-out box, its
 * height taken from [ratio] unless that is AUTO), so that corners rounded afterwards have the radius shown.
 */
class ResizeForInscribedTransformation(private val ratio: Ratio, private val width: Int, private val height: Int) : Transformation {
    override val cacheKey: String = "ResizeForInscribed-${ratio.width}:${ratio.height}-${width}x$height"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val boxHeight = if (ratio == Ratio.AUTO) height.toFloat() else width / ratio.widthRatio
        // The smaller factor fits the whole image: 1000x500 into 300x200 scales by min(0.3, 0.4) =
        // 0.3, giving 300x150.
        val scale = minOf(width / input.width.toFloat(), boxHeight / input.height)
        // Each side is at least 1px, since createScaledBitmap rejects zero.
        return Bitmap.createScaledBitmap(
            input, (input.width * scale).roundToInt().coerceAtLeast(1), (input.height * scale).roundToInt().coerceAtLeast(1), true,
        )
    }
}
