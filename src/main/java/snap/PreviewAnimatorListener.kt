/*
 * Adapts a plain callback to an animator's end event.
 */
package snap

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [onEnd] when the animation ends: the AR screen's preview starts after its panels have moved. */
class PreviewAnimatorListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    /**
     * Android also calls this after a cancel, so onEnd runs for a cancelled animation as well.
     */
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
