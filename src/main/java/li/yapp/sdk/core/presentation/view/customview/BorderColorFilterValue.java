/*
 * Lottie value callback that gives a color filter tinting a layer with one fixed color.
 */
package li.yapp.sdk.core.presentation.view.customview;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class BorderColorFilterValue implements SimpleLottieValueCallback {
    public final int color;

    public BorderColorFilterValue(int color) {
        this.color = color;
    }

    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        // A new filter is built on each call. SRC_ATOP paints the color only where the layer
        // already has pixels, so the layer keeps its shape and alpha.
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
