package callalor;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

import lottievalue.ValueCallback;

public final class BorderColorFilterValue implements ValueCallback {
    public final int color;

    public BorderColorFilterValue(int color) {
        this.color = color;
    }

    @Override
    public final PorterDuffColorFilter getValue() {
        int stable = LottieLikeView.$stable;
        // SRC_ATOP keeps each pixel's alpha and paints the color over it, so shapes keep their
        // outline.
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
