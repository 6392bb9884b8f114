package app.ui;

import android.view.View;

import ql.ParameterChecks;

public final class SlideDismissListener implements js.SlideListener {
    public final int thresholdPx;
    public final pl.NoArgFunction onDismiss;
    public final View[] fellowViews;

    public SlideDismissListener(int thresholdPx, pl.NoArgFunction onDismiss, View[] fellowViews) {
        this.thresholdPx = thresholdPx;
        this.onDismiss = onDismiss;
        this.fellowViews = fellowViews;
    }

    // Dismisses past the threshold, otherwise moves the fellow views along.
    @Override // js.SlideListener
    public final void onSlide(js.SlideableView slideableView, float offset) {
        pl.NoArgFunction onDismiss = this.onDismiss;
        ParameterChecks.requireNonNull(onDismiss, "$onDismiss");
        View[] views = this.fellowViews;
        ParameterChecks.requireNonNull(views, "$fellowViews");
        // The test is strictly greater, so an offset equal to the threshold still moves the views.
        // Each slide event past it invokes onDismiss again, and the views stay at their last
        // offset.
        if (this.thresholdPx < offset) {
            onDismiss.invoke();
            return;
        }
        for (View view : views) {
            // Views follow the offset one to one; for example, an offset of 40 moves each one down
            // 40.
            view.setTranslationY(offset);
        }
    }
}
