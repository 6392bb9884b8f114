/*
 * Runs the slideshow loop that subclasses share. A runnable posted on the stage view turns to the
 * next entry and reposts itself every INTERVAL ms while isAnimating holds; onResume starts it and
 * onPause removes it. The subclass's turn does each change of entry, and turnToNext starts no new
 * turn while the views of the previous one are still on the stage.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.max
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * A home layout that shows one entry at a time and turns to the next on its own while [isAnimating]. A touch
 * stops that and hands the turning to the user: a tap opens the entry shown, a fling turns to the next one, the
 * faster the harder it is flung ([animationSpeed]).
 */
abstract class HomeSlideshowFragment : HomeLayoutFragment() {
    /**
     * Public so touch listeners can stop the loop. Once false, the runnable stops reposting and
     * onResume no longer restarts it.
     */
    @JvmField var isAnimating = true
    /**
     * Divides DURATION, and keeps the last fling's value for later turns.
     */
    @JvmField var animationSpeed = 1.0
    @JvmField var gestureDetector: GestureDetector? = null
    /**
     * Position in feed.entry of the entry that is shown.
     */
    private var index = 0
    private var stage: FrameLayout? = null
    /**
     * Reposts only after turning, so a false isAnimating ends the loop at its next run.
     */
    private val turnOnItsOwn = Runnable {
        if (isAnimating) {
            turnToNext()
            schedule()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val stage = FrameLayout(inflater.context)
        this.stage = stage
        // getOrNull leaves the stage empty when the feed has no entries.
        feed.entry.getOrNull(index)?.let { stage.addView(entryView(it)) }
        stage.setOnTouchListener(touchListener())
        gestureDetector = GestureDetector(inflater.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Opens the entry at index, which is the one shown once any running turn has
                // settled.
                feed.entry.getOrNull(index)?.let { redirect(it) }
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Fling velocities are in px per second. At 2500 px/s this gives 2.5, so the turn
                // takes 1200 / 2.5 = 480 ms, while 600 px/s is held at 1.0 for the full 1200 ms.
                animationSpeed = max(1.0, abs(velocityX) / 1000.0)
                turnToNext()
                return true
            }
        })
        return stage
    }

    override fun onResume() {
        super.onResume()
        if (isAnimating) schedule()
    }

    override fun onPause() {
        super.onPause()
        // Removes the pending turn so none runs while paused; onResume posts a fresh one.
        stage?.removeCallbacks(turnOnItsOwn)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view references are dropped along with the view, so schedule and turnToNext do
        // nothing until a new view is created.
        stage = null
        gestureDetector = null
    }

    private fun schedule() {
        // Posted through the stage view, so the runnable runs on the main thread.
        stage?.postDelayed(turnOnItsOwn, INTERVAL)
    }

    private fun turnToNext() {
        val stage = stage ?: return
        // A turn is under way while the stage holds more than the entry shown; it is let finish.
        if (feed.entry.size < 2 || stage.childCount > 1) return
        // Wraps around: with 3 entries, index 2 moves to 0.
        index = (index + 1) % feed.entry.size
        // The shown view is the stage's last child. At speed 2.0, for example, the turn lasts 600
        // ms.
        turn(stage, stage.getChildAt(stage.childCount - 1), feed.entry[index], (DURATION / animationSpeed).toLong())
    }

    /** Shows [entry] in [stage] in place of [shown] over [duration] ms, in the layout's own way, then removes [shown]. */
    protected abstract fun turn(stage: FrameLayout, shown: View, entry: YLHomeJSON.Entry, duration: Long)

    /** The layout's touch listener: it stops the turning and passes the touch to [gestureDetector]. */
    protected abstract fun touchListener(): View.OnTouchListener

    private companion object {
        /**
         * 4000 ms between automatic turns.
         */
        const val INTERVAL = 4000L
        /**
         * The turn length in ms before it is divided by animationSpeed.
         */
        const val DURATION = 1200.0
    }
}
