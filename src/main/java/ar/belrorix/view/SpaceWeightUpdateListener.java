/*
 * On every animator frame, sets a view's layout weight through YLARSnapFragment.setViewWeight from
 * the animated value's text parsed as a float. A Float 0.5 gives weight 0.5, an Integer 2 gives
 * 2.0, and non-numeric text throws.
 */
package ar.belrorix.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.Space;

import li.yapp.ar.presentation.view.YLARSnapFragment;

public final class SpaceWeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLARSnapFragment fragment;
    public final View view;

    public SpaceWeightUpdateListener(YLARSnapFragment yLARSnapFragment, Space space) {
        this.fragment = yLARSnapFragment;
        this.view = space;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.view;
        Float.parseFloat(valueAnimator.getAnimatedValue().toString());
        // Each frame sets the view's layout weight from the animated value. A non-numeric value
        // throws NumberFormatException.
        YLARSnapFragment.setViewWeight(view, Float.parseFloat(valueAnimator.getAnimatedValue().toString()));
    }
}
