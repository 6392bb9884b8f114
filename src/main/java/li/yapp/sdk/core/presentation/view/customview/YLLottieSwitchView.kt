/*
 * A two-state toggle shown as two overlapping Lottie views, with only one visible at a time. The
 * state lives in isChecked, and every change goes through show: it stops and hides the other icon,
 * then plays the visible one or jumps it to its final frame. A click flips the state and then
 * tells the listener. setChecked and changeSwitchStatus set the state from code and never tell the
 * listener. The companion's load hooks leave an icon that is not playing on its last frame, so an
 * icon has its resting look once its animation data has loaded.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import li.yapp.sdk.databinding.ViewLottieSwitchBinding

/**
 * A switch drawn by two stacked Lottie animations: the "on" icon shows while it is checked, the
 * "off" icon otherwise, each standing at its last frame; a click plays the icon of the new state.
 */
open class YLLottieSwitchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflated with this frame as parent, so the two icons live inside the switch. It is protected
     * so that subclasses and the companion hooks can reach the icons.
     */
    protected val binding: ViewLottieSwitchBinding = ViewLottieSwitchBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts false, so the off icon counts as current until code or a click changes it.
     */
    var isChecked = false
        private set

    /** Told the new state after each click. */
    var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    /**
     * Registered once, at construction. Lottie calls these when an icon's composition finishes
     * loading, which can be later than a setAnimations call.
     */
    init {
        binding.switchOnIcon.addLottieOnCompositionLoadedListener(SwitchViewPrimaryAction(this))
        binding.switchOffIcon.addLottieOnCompositionLoadedListener(SwitchViewSecondaryAction(this))
    }

    /**
     * Loading is asynchronous, so an icon reaches its last frame only once its load listener has
     * run.
     */
    fun setAnimations(@RawRes on: Int, @RawRes off: Int) {
        binding.switchOnIcon.setAnimation(on)
        binding.switchOffIcon.setAnimation(off)
    }

    /** The icons from Lottie files of the app's assets. */
    fun setLottieAnimationAssets(on: String, off: String) {
        binding.switchOnIcon.setAnimation(on)
        binding.switchOffIcon.setAnimation(off)
    }

    /** Shows [isOn], playing the icon of the new state when that changes. */
    fun changeSwitchStatus(isOn: Boolean) {
        // An unchanged value returns here without replaying the icon.
        if (isOn == isChecked) return
        isChecked = isOn
        show(animated = true)
    }

    /**
     * No equality check and no animation: the current icon jumps straight to its end, and the
     * listener is not told.
     */
    fun setChecked(checked: Boolean) {
        isChecked = checked
        show(animated = false)
    }

    /** Turns the switch over, playing the icon of its new state. */
    fun onClickLottie(view: View) {
        // Example from false: the off icon is cancelled and hidden, the on icon plays, and only
        // then the listener receives true.
        isChecked = !isChecked
        show(animated = true)
        onCheckedChangeListener?.invoke(isChecked)
    }

    /**
     * The outgoing icon is cancelled before it is hidden, so it does not keep running unseen.
     * INVISIBLE, unlike GONE, keeps it in the frame's layout, so the switch keeps its size.
     */
    private fun show(animated: Boolean) {
        val shown = if (isChecked) binding.switchOnIcon else binding.switchOffIcon
        val hidden = if (isChecked) binding.switchOffIcon else binding.switchOnIcon
        hidden.cancelAnimation()
        hidden.visibility = View.INVISIBLE
        shown.visibility = View.VISIBLE
        if (animated) shown.playAnimation() else shown.progress = 1f
    }

    companion object {
        /** The "on" animation has loaded: unless it plays, it stands at its last frame. */
        @JvmStatic
        fun onPrimaryCompositionLoaded(view: YLLottieSwitchView) = standAtEnd(view.binding.switchOnIcon)

        /** The "off" animation has loaded: likewise. */
        @JvmStatic
        fun onSecondaryCompositionLoaded(view: YLLottieSwitchView) = standAtEnd(view.binding.switchOffIcon)

        /**
         * An icon that is already playing is skipped, so a click that came before the load
         * finished is not cut short.
         */
        private fun standAtEnd(icon: LottieAnimationView) {
            if (!icon.isAnimating) icon.progress = 1f
        }
    }
}
