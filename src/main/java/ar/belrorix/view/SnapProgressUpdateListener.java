/*
 * Copies each animation frame's value into the view model's progress LiveData, so observers see
 * progress follow the animator.
 */
package ar.belrorix.view;

import android.animation.ValueAnimator;

import androidx.lifecycle.MutableLiveData;

import ar.belrorix.ContentViewModel;
import li.yapp.ar.presentation.view.YLARSnapFragment;

public final class SnapProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLARSnapFragment fragment;

    public SnapProgressUpdateListener(YLARSnapFragment yLARSnapFragment) {
        this.fragment = yLARSnapFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLARSnapFragment fragment = this.fragment;
        Float.parseFloat(valueAnimator.getAnimatedValue().toString());
        ContentViewModel viewModel = fragment.getViewModel();
        MutableLiveData<Float> progress;
        // A missing view model leaves progress null, and that frame's value is dropped.
        if (viewModel != null) {
            progress = viewModel.progress;
        } else {
            progress = null;
        }
        if (progress != null) {
            // The value is read as text and parsed, so with the 0 to 1 float animator from
            // SnapAnimatorListener, progress runs from 0.0 to 1.0. A value that is not numeric
            // would throw NumberFormatException.
            progress.setValue(Float.parseFloat(valueAnimator.getAnimatedValue().toString()));
        }
    }
}
