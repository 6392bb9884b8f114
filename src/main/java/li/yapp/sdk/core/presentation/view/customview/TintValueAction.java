/*
 * Listener that, once a composition has loaded, attaches a TintColorFilterValue for one key path
 * to the captured Lottie view. The view, key path and color are fixed at construction.
 */
package li.yapp.sdk.core.presentation.view.customview;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import com.airbnb.lottie.model.KeyPath;

public final class TintValueAction implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView view;
    public final KeyPath keyPath;
    public final int color;

    public TintValueAction(LottieAnimationView lottieAnimationView, KeyPath keyPath, int color) {
        this.view = lottieAnimationView;
        this.keyPath = keyPath;
        this.color = color;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        LottieAnimationView lottieAnimationView = this.view;
        // Null checks on the captured view and key path make a missing reference fail here, before
        // addValueCallback.
        Intrinsics.checkNotNullParameter(lottieAnimationView, "$this_apply");
        KeyPath keyPath = this.keyPath;
        Intrinsics.checkNotNullParameter(keyPath, "$tintKeyPath");
        // Registers a COLOR_FILTER callback that gives a SRC_ATOP filter with the captured color
        // for every frame of the key path.
        lottieAnimationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new TintColorFilterValue(this.color));
    }
}
