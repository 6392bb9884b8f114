/*
 * Chooses between two callbacks by the current window's width in dp, which is the window bounds in
 * pixels divided by display density.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity

import androidx.window.layout.WindowMetricsCalculator

/**
 * 画面幅の異なる端末において、処理を切り替えるための拡張関数
 *
 * 画面幅が 600dp 未満の場合は通常の画面、それ以上の場合は大きい画面として扱う。
 *
 * @param onNormalScreen 通常の画面で行う処理
 * @param onLargeScreen 大きい画面で行う処理
 */
inline fun Activity.executeWithWindowSize(
    onNormalScreen: () -> Unit = {},
    onLargeScreen: () -> Unit = {}
) {
    // Example: 1080 px at density 2.75 is about 393 dp, below 600, so onNormalScreen runs. A width
    // of exactly 600 dp runs onLargeScreen.
    if((WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds.width() / resources.displayMetrics.density) < 600f) {
        onNormalScreen()
    } else {
        onLargeScreen()
    }
}
