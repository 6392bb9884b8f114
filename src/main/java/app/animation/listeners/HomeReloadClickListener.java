/*
 * Click handler that asks the home fragment to reload its data. It ignores the clicked view, so
 * the same listener works on any control.
 */
package app.animation.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment;

public final class HomeReloadClickListener implements View.OnClickListener {

    public final YLHomeFragment fragment;

    public HomeReloadClickListener(YLHomeFragment yLHomeFragment) {
        this.fragment = yLHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLHomeFragment yLHomeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLHomeFragment, "this$0");
        yLHomeFragment.reloadData();
    }
}
