/*
 * A deferred task that jumps the flip-animation fragment's pager straight to a page fixed at
 * construction. It reads the pager only when it runs, not when it is built.
 */
package app.animation.listeners;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;

public final class FlipPageRunnable implements Runnable {

    public final YLHomeFlipAnimationFragment fragment;

    public final int position;

    public FlipPageRunnable(YLHomeFlipAnimationFragment yLHomeFlipAnimationFragment, int position) {
        this.fragment = yLHomeFlipAnimationFragment;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YLHomeFlipAnimationFragment yLHomeFlipAnimationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLHomeFlipAnimationFragment, "this$0");
        ViewPager viewPager = yLHomeFlipAnimationFragment.viewPager;
        if (viewPager != null) {
            // Passing false makes the page change immediate, with no smooth-scroll animation.
            viewPager.setCurrentItem(this.position, false);
        } else {
            // If the pager was never assigned, this throws UninitializedPropertyAccessException
            // naming viewPager. The throw null after it is never reached and only ends the branch
            // for Java's flow rules.
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
    }
}
