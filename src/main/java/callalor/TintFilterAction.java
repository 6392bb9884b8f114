package callalor;

import com.airbnb.lottie.LottieAnimationView;

import jvmsupport.NullChecks;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

import lottie.AnimationProperty;
import lottie.Composition;
import lottie.CompositionLoadedListener;

import lottiemodel.ContentPath;

/**
 * Tints the layers at keyPath after the composition loads, using BundleFactory as the filter value
 * instead of TintColorFilterValue.
 */
public final class TintFilterAction implements CompositionLoadedListener {
    public final LottieAnimationView view;
    public final ContentPath keyPath;
    public final int color;

    public TintFilterAction(LottieAnimationView lottieAnimationView, ContentPath keyPath, int color) {
        this.view = lottieAnimationView;
        this.keyPath = keyPath;
        this.color = color;
    }

    @Override
    public final void onCompositionLoaded(Composition composition) {
        int stable = LottieLikeView.$stable;
        LottieAnimationView lottieAnimationView = this.view;
        NullChecks.checkNotNullParameter(lottieAnimationView, "$this_apply");
        ContentPath keyPath = this.keyPath;
        NullChecks.checkNotNullParameter(keyPath, "$tintKeyPath");
        // BundleFactory's getValue gives the same SRC_ATOP filter for this color that
        // TintColorFilterValue gives.
        lottieAnimationView.d(keyPath, AnimationProperty.COLOR_FILTER, new BundleFactory(this.color));
    }
}
