/*
 * Listener that, once a composition has loaded, attaches a color filter for one key path to the
 * captured Lottie view. All three inputs are fixed at construction.
 */
package li.yapp.sdk.core.presentation.view.customview;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import com.airbnb.lottie.model.KeyPath;

/**
 * Colors the border key path after the composition loads, with the same SRC_ATOP filter value as
 * BorderFilterAction.
 */
public final class BorderTintAction implements LottieOnCompositionLoadedListener {
    /**
     * View that gets the value callback; it must be non-null by the time the composition loads.
     */
    public final LottieAnimationView view;
    public final KeyPath keyPath;
    public final int color;

    public BorderTintAction(LottieAnimationView lottieAnimationView, KeyPath keyPath, int color) {
        this.view = lottieAnimationView;
        this.keyPath = keyPath;
        this.color = color;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        LottieAnimationView lottieAnimationView = this.view;
        // Each captured reference is null-checked before use, so a null view or key path fails
        // here and not inside Lottie.
        Intrinsics.checkNotNullParameter(lottieAnimationView, "$this_apply");
        KeyPath keyPath = this.keyPath;
        Intrinsics.checkNotNullParameter(keyPath, "$borderKeyPath");
        // The filter callback is registered for COLOR_FILTER on the key path; the composition
        // argument plays no part.
        lottieAnimationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new BorderColorFilterValue(this.color));
    }
}
