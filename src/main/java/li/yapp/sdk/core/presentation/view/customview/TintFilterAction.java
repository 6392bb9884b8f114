/*
 * Listener that applies a tint to one key path of a Lottie view after its composition loads. It
 * registers a BundleFactory as the value callback for that key path.
 */
package li.yapp.sdk.core.presentation.view.customview;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import com.airbnb.lottie.model.KeyPath;

public final class TintFilterAction implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView view;
    public final KeyPath keyPath;
    public final int color;

    public TintFilterAction(LottieAnimationView lottieAnimationView, KeyPath keyPath, int color) {
        this.view = lottieAnimationView;
        this.keyPath = keyPath;
        this.color = color;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        LottieAnimationView lottieAnimationView = this.view;
        // Throws if the captured view or key path is null, before any callback is registered.
        Intrinsics.checkNotNullParameter(lottieAnimationView, "$this_apply");
        KeyPath keyPath = this.keyPath;
        Intrinsics.checkNotNullParameter(keyPath, "$tintKeyPath");
        // BundleFactory.getValue returns a SRC_ATOP PorterDuffColorFilter with this color, so the
        // tint matches TintColorFilterValue.
        lottieAnimationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new BundleFactory(this.color));
    }
}
