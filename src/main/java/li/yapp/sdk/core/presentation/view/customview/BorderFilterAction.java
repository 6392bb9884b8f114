/*
 * Lottie listener that tints one key path of a view once the composition has loaded. The view, key
 * path and color are captured at construction, and the loaded composition itself is not used.
 */
package li.yapp.sdk.core.presentation.view.customview;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import com.airbnb.lottie.model.KeyPath;

public final class BorderFilterAction implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView view;
    public final KeyPath keyPath;
    public final int color;

    public BorderFilterAction(LottieAnimationView lottieAnimationView, KeyPath keyPath, int color) {
        this.view = lottieAnimationView;
        this.keyPath = keyPath;
        this.color = color;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        LottieAnimationView lottieAnimationView = this.view;
        // Throws if the captured view is null; the message uses the captured name, not this
        // field's name.
        Intrinsics.checkNotNullParameter(lottieAnimationView, "$this_apply");
        KeyPath keyPath = this.keyPath;
        Intrinsics.checkNotNullParameter(keyPath, "$borderKeyPath");
        // Registers a COLOR_FILTER callback whose getValue always returns a SRC_ATOP filter with
        // the captured color.
        lottieAnimationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new BorderColorFilterValue(this.color));
    }
}
