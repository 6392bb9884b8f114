/*
 * Gives lengths and text sizes their own unit types, which compile to plain floats. The Int
 * extensions build them, as in 8.dp.
 */
package li.yapp.sdk.core.domain.util

/** A length in density-independent pixels. */
@JvmInline
value class Dp(val value: Float) {
    /**
     * Adds the raw values: 8.dp + 4.dp is Dp(12f).
     */
    operator fun plus(other: Dp): Dp = Dp(value + other.value)

    /** The same length as Compose measures it. */
    val composeDp: androidx.compose.ui.unit.Dp
        get() = androidx.compose.ui.unit.Dp(value)
}

/**
 * 8.dp gives Dp(8f); no conversion to pixels happens here.
 */
val Int.dp: Dp
    get() = Dp(toFloat())

/** A text size in scale-independent pixels. */
@JvmInline
value class Sp(val value: Float)

val Int.sp: Sp
    get() = Sp(toFloat())

/** A width and a height. */
data class SizeDp(val width: Dp, val height: Dp)

/** A shape's width to height; [AUTO] leaves it to the content. */
data class Ratio(val width: Float, val height: Float) {
    // Ratio(16f, 9f) gives about 1.78; AUTO gives NaN, since it divides 0 by 0.
    val widthRatio: Float
        get() = width / height

    companion object {
        val AUTO = Ratio(0f, 0f)
    }
}
