/*
 * Turns from the shown entry to the next through a shuffled 4 by 4 grid of tiles that fade in one
 * at a time. Each tile is a window onto a new entry view. When the duration is up, the old view
 * and the tiles are removed and one plain entry view is left.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.view.View
import android.widget.FrameLayout
import app.animation.listeners.MosaicTouchListener
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/** The home layout that turns its entries tile by tile: the next entry shows through tiles that appear in random order. */
class YLHomeMosaicFragment : HomeSlideshowFragment() {
    override fun touchListener() = MosaicTouchListener(this)

    override fun turn(stage: FrameLayout, shown: View, entry: YLHomeJSON.Entry, duration: Long) {
        val width = stage.width
        val height = stage.height
        // Each tile holds the whole entry view, shifted so that its part of the view shows through it.
        val tiles = (0 until TILES * TILES).shuffled().map { cell ->
            val x = cell % TILES * width / TILES
            // With a 400 by 800 stage, cell 6 is column 2 and row 1, so x is 200 and y is 200.
            val y = cell / TILES * height / TILES
            FrameLayout(stage.context).apply {
                alpha = 0f
                addView(entryView(entry).apply {
                    translationX = -x.toFloat()
                    translationY = -y.toFloat()
                }, FrameLayout.LayoutParams(width, height))
                // Each tile is one pixel larger than width / TILES so that rounding leaves no
                // seams between tiles.
                stage.addView(this, FrameLayout.LayoutParams(width / TILES + 1, height / TILES + 1).apply {
                    leftMargin = x
                    topMargin = y
                })
            }
        }
        val fade = duration / TILES
        // With duration 1000, fade is 250 and tile i starts at 750 * i / 16: the last tile starts
        // at 703 and is opaque by 953, before the swap.
        tiles.forEachIndexed { i, tile -> tile.animate().alpha(1f).setStartDelay((duration - fade) * i / tiles.size).setDuration(fade) }
        stage.postDelayed({
            stage.removeView(shown)
            tiles.forEach(stage::removeView)
            stage.addView(entryView(entry))
        }, duration)
    }

    private companion object {
        const val TILES = 4
    }
}
