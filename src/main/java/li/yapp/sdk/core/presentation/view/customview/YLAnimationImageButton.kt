/*
 * An image button that scales itself in response to touch. Pressing grows it to 1.3x over 150 ms,
 * releasing returns it to 1x, and a click then plays a shrink to 0.9x and a restore. The three
 * AnimatorSets are built in each constructor after init(). init's click lambda reads
 * clickAnimation only when a click happens, and by then the field is set. Clicks are reported
 * through onAnimationClickListener, because init installs its own click listener.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageButton

class YLAnimationImageButton : AppCompatImageButton {

    /**
     * Receives clicks. Setting a plain OnClickListener instead would replace the one installed by
     * init and stop the click animation.
     */
    var onAnimationClickListener: View.OnClickListener? = null
    private val pressAnimation: AnimatorSet
    private val releaseAnimation: AnimatorSet
    private val clickAnimation: AnimatorSet

    constructor(context: Context) : super(context) {
        init()
        pressAnimation = getPressAnimation()
        releaseAnimation = getReleaseAnimation()
        clickAnimation = getClickAnimation()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
        pressAnimation = getPressAnimation()
        releaseAnimation = getReleaseAnimation()
        clickAnimation = getClickAnimation()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        init()
        pressAnimation = getPressAnimation()
        releaseAnimation = getReleaseAnimation()
        clickAnimation = getClickAnimation()
    }

    private fun getClickAnimation(): AnimatorSet {
        val shrink = createScaleAnimation(100L, 0.9f)
        val restore = createScaleAnimation(100L, 1f)
        // The button shrinks to 0.9 over 100 ms and then returns to 1 over 100 ms, so the click
        // runs from 150 ms to 350 ms after start().
        return AnimatorSet().apply {
            playSequentially(shrink, restore)
            // releaseAnimationの長さ分だけ遅らせて開始する
            startDelay = 150L
        }
    }

    private fun getPressAnimation() = createScaleAnimation(150L, 1.3f)

    private fun getReleaseAnimation() = createScaleAnimation(150L, 1f)

    /**
     * Both axes animate from their current scale to the given absolute scale, so an interrupted
     * animation continues from the button's present size.
     */
    fun createScaleAnimation(duration: Long, scale: Float) = AnimatorSet().apply {
        this.duration = duration
        playTogether(
            ObjectAnimator.ofFloat(this@YLAnimationImageButton, "scaleX", scale).apply {
                interpolator = AccelerateDecelerateInterpolator()
            },
            ObjectAnimator.ofFloat(this@YLAnimationImageButton, "scaleY", scale).apply {
                interpolator = AccelerateDecelerateInterpolator()
            }
        )
    }

    fun init() {
        setBackgroundColor(Color.TRANSPARENT)
        // The external listener runs first, and then the click animation starts.
        setOnClickListener { v ->
            onAnimationClickListener?.onClick(v)
            clickAnimation.start()
        }
    }

    /**
     * The press animation always runs. The release animation runs only when isClickable is true;
     * otherwise the button stays at 1.3x.
     */
    override fun setPressed(pressed: Boolean) {
        if (pressed) {
            pressAnimation.start()
        } else if (isClickable) {
            releaseAnimation.start()
        }
        // isClickable is forced back to true on every call, so a caller's setClickable(false)
        // lasts only until the next press change and skips at most one release animation.
        isClickable = true
        super.setPressed(pressed)
    }
}
