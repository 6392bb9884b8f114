package callalor;

import com.airbnb.lottie.LottieAnimationView;

import jvmsupport.NullChecks;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

import lottie.AnimationProperty;
import lottie.Composition;
import lottie.CompositionLoadedListener;

import lottiemodel.ContentPath;

import media.ColorFilterProvider;

/**
 * Colors the border key path after the composition loads, with ColorFilterProvider as the filter
 * value instead of BorderColorFilterValue.
 */
public final class BorderTintAction implements CompositionLoadedListener {
    public final LottieAnimationView view;
    public final ContentPath keyPath;
    public final int color;

    public BorderTintAction(LottieAnimationView lottieAnimationView, ContentPath keyPath, int color) {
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
        NullChecks.checkNotNullParameter(keyPath, "$borderKeyPath");
        // The filter value is built from the color alone; the loaded composition is never passed
        // to it.
        lottieAnimationView.d(keyPath, AnimationProperty.COLOR_FILTER, new ColorFilterProvider(this.color));
    }
}
