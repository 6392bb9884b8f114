/*
 * Image zoom view that forwards every zoom step to an optional listener. When a zoom animation
 * ends below minScale, it snaps back to minScale over 50 ms.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import it.sephiroth.android.library.imagezoom.ImageViewTouch

class YLImageViewTouch(context: Context, attrs: AttributeSet) : ImageViewTouch(context, attrs) {
    private var zoomListener: OnZoomListener? = null

    /**
     * 拡大縮小時のコールバック。
     */
    interface OnZoomListener {

        fun onZoom(scale: Float)

        fun onZoomAnimationCompleted(scale: Float)
    }

    fun setZoomListener(listener: OnZoomListener) {
        this.zoomListener = listener
    }

    override fun onZoom(scale: Float) {
        zoomListener?.onZoom(scale)
    }

    override fun onZoomAnimationCompleted(scale: Float) {
        // Completions at or above minScale are not forwarded, and the listener receives the scale
        // from before the snap back.
        if (scale < minScale) {
            // 最小倍率に戻す
            zoomTo(minScale, 50L)
            zoomListener?.onZoomAnimationCompleted(scale)
        }
    }
}
