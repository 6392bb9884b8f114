package callalor;

import com.airbnb.lottie.LottieAnimationView;

import jvmsupport.NullChecks;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

import lottie.AnimationProperty;
import lottie.Composition;
import lottie.CompositionLoadedListener;

import lottiemodel.ContentPath;

/**
 * Applies a tint to the layers at keyPath once a composition has loaded; view, key path and color
 * are fixed at construction.
 */
public final class TintValueAction implements CompositionLoadedListener {
    public final LottieAnimationView view;
    public final ContentPath keyPath;
    public final int color;

    public TintValueAction(LottieAnimationView lottieAnimationView, ContentPath keyPath, int color) {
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
        // A new filter value is made on each load, carrying only the color, so repeated loads
        // never share one filter.
        lottieAnimationView.d(keyPath, AnimationProperty.COLOR_FILTER, new TintColorFilterValue(this.color));
    }
}
