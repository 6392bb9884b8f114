/*
 * When the animation it listens to starts, runs a separate 200 ms animator from 0 to 1 that feeds
 * the view model's progress value. When that animation ends, it hides the progress indicator and
 * shows the content through the fragment's view model.
 */
package ar.belrorix.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import ar.belrorix.ContentViewModel;
import li.yapp.ar.presentation.view.YLARSnapFragment;

public final class SnapAnimatorListener extends AnimatorListenerAdapter {
    public final YLARSnapFragment fragment;

    public SnapAnimatorListener(YLARSnapFragment yLARSnapFragment) {
        this.fragment = yLARSnapFragment;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        YLARSnapFragment fragment = this.fragment;
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        // This animator runs on its own, with no link to the outer animation's timing.
        progressAnimator.setDuration(200L);
        progressAnimator.addUpdateListener(new SnapProgressUpdateListener(fragment));
        progressAnimator.start();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ContentViewModel viewModel = this.fragment.getViewModel();
        // getViewModel may return null, and both visibilities then stay as they were.
        if (viewModel != null) {
            // 8 = View.GONE, 0 = View.VISIBLE
            viewModel.progressVisibility.setValue(8);
            viewModel.contentVisibility.setValue(0);
        }
    }
}
