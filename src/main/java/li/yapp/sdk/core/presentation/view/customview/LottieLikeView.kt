/*
 * A switch-style Lottie view that is driven only from code. Touches are swallowed, and a click is
 * triggered by calling click(), which runs the parent's Lottie click handling. Both the on and off
 * icons are recolored through composition-loaded listeners, so a color takes effect once that
 * icon's composition loads. Each icon gets a different action class for the same key path.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.airbnb.lottie.model.KeyPath

class LottieLikeView(context: Context, attrs: AttributeSet) : YLLottieSwitchView(context, attrs) {
    /**
     * クリックイベント検知
     */
    fun click() {
        onClickLottie(this)
    }

    /**
     * タッチ無効化
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false without calling super drops every touch event, so child views never
        // receive them.
        return false
    }

    /**
     * アニメーションリスナーを設定する。
     */
    fun setAnimationListener(animationListener: AnimatorListenerAdapter) {
        // All animator listeners on both icons are cleared first, including any added elsewhere,
        // so after this call each icon has only the given listener.
        binding.switchOnIcon.removeAllAnimatorListeners()
        binding.switchOffIcon.removeAllAnimatorListeners()
        binding.switchOnIcon.addAnimatorListener(animationListener)
        binding.switchOffIcon.addAnimatorListener(animationListener)
    }

    /**
     * アイコンに枠線の色をつける。
     */
    fun setBorderColor(color: Int, borderKeyPath: KeyPath = KeyPath("line", "**")) {
        // The default key path matches every layer under "line". Listeners are added, not
        // replaced, so each call stacks another action.
        binding.switchOnIcon.addLottieOnCompositionLoadedListener(
            BorderFilterAction(
                binding.switchOnIcon,
                borderKeyPath,
                color
            )
        )
        binding.switchOffIcon.addLottieOnCompositionLoadedListener(
            BorderTintAction(
                binding.switchOffIcon,
                borderKeyPath,
                color
            )
        )
    }

    /**
     * アイコンに塗り色をつける。
     */
    fun setTintColor(color: Int, tintKeyPath: KeyPath = KeyPath("fill", "**")) {
        // This follows the same pattern for fill layers: the on icon gets TintValueAction and the
        // off icon gets TintFilterAction.
        binding.switchOnIcon.addLottieOnCompositionLoadedListener(
            TintValueAction(
                binding.switchOnIcon,
                tintKeyPath,
                color
            )
        )
        binding.switchOffIcon.addLottieOnCompositionLoadedListener(
            TintFilterAction(
                binding.switchOffIcon,
                tintKeyPath,
                color
            )
        )
    }
}
