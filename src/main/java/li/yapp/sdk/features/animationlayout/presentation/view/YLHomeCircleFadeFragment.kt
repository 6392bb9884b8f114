/*
 * Builds the circle-fade turn. The clipped view gets an outline provider whose radius a value
 * animator moves between zero and half the stage's diagonal, and the old view is removed when the
 * animator ends. The direction comes from a fragment argument that newInstance sets.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.animation.ValueAnimator
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.animation.listeners.CircleFadeTouchListener
import kotlin.math.hypot
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * The home layout that turns its entries through a circle: the next entry grows out of the middle over the one
 * shown (fade in), or the one shown shrinks into the middle over the next (fade out).
 */
class YLHomeCircleFadeFragment : HomeSlideshowFragment() {
    /**
     * Read from the arguments on every use. A missing key reads as false (fade out), and having no
     * arguments at all throws.
     */
    private val isFadeIn: Boolean get() = requireArguments().getBoolean(ARG_FADE_IN)

    override fun touchListener() = CircleFadeTouchListener(this)

    override fun turn(stage: FrameLayout, shown: View, entry: YLHomeJSON.Entry, duration: Long) {
        val next = entryView(entry)
        // Fade in puts next on top at index childCount. Fade out inserts it at shown's index,
        // which pushes shown above it. Either way, once shown is removed, next is the last child,
        // which turnToNext treats as the shown view.
        stage.addView(next, if (isFadeIn) stage.childCount else stage.indexOfChild(shown))
        val circle = CircleOutline()
        val clipped = if (isFadeIn) next else shown
        clipped.outlineProvider = circle
        clipped.clipToOutline = true
        // Half the stage's diagonal reaches the corners from the centre: a 1080×1920 stage gives
        // hypot(540, 960), about 1101 px.
        val fullRadius = hypot(stage.width / 2f, stage.height / 2f)
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            addUpdateListener {
                // Fade in grows the circle from 0 to full size and fade out shrinks it from full
                // size to 0. invalidateOutline makes the view ask the provider again.
                circle.radius = fullRadius * if (isFadeIn) it.animatedFraction else 1 - it.animatedFraction
                clipped.invalidateOutline()
            }
            doOnEnd {
                // Unclips next after a fade in. After a fade out, next was never clipped, and
                // shown, which was clipped, is removed.
                next.clipToOutline = false
                // Leaves a single child, so turnToNext's check lets the next turn start.
                stage.removeView(shown)
            }
            start()
        }
    }

    /** A circle of [radius] about the middle of the view. */
    private class CircleOutline(var radius: Float = 0f) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val x = view.width / 2f
            val y = view.height / 2f
            // A square whose corner radius is half its side is a circle. The coordinates may fall
            // outside the view.
            outline.setRoundRect((x - radius).toInt(), (y - radius).toInt(), (x + radius).toInt(), (y + radius).toInt(), radius)
        }
    }

    companion object {
        private const val ARG_FADE_IN = "fade_in"

        /**
         * Stores the direction in the arguments that isFadeIn reads.
         */
        fun newInstance(isFadeIn: Boolean): Fragment =
            YLHomeCircleFadeFragment().apply { arguments = bundleOf(ARG_FADE_IN to isFadeIn) }
    }
}
