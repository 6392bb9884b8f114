/*
 * Over-scroll listener for a slide-to-dismiss gesture: while the user drags, companion views
 * follow the scroll offset vertically, and once the offset exceeds a pixel threshold the dismiss
 * callback fires instead.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;

public final class SlideDismissListener implements IOverScrollUpdateListener {
    public final int thresholdPx;
    public final Function0 onDismiss;
    public final View[] fellowViews;

    public SlideDismissListener(int thresholdPx, Function0 onDismiss, View[] fellowViews) {
        this.thresholdPx = thresholdPx;
        this.onDismiss = onDismiss;
        this.fellowViews = fellowViews;
    }

    // Dismisses past the threshold, otherwise moves the fellow views along.
    @Override // me.everything.android.ui.overscroll.IOverScrollUpdateListener
    public final void onOverScrollUpdate(IOverScrollDecor slideableView, int state, float offset) {
        Function0 onDismiss = this.onDismiss;
        Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
        View[] views = this.fellowViews;
        Intrinsics.checkNotNullParameter(views, "$fellowViews");
        // The comparison is strict, so with thresholdPx 200 an offset of 200 still moves the views
        // and 200.5 dismisses; a dismiss leaves the views at their last translation.
        if (this.thresholdPx < offset) {
            onDismiss.invoke();
            return;
        }
        for (View view : views) {
            view.setTranslationY(offset);
        }
    }
}
