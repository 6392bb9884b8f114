/*
 * Handles touches on the mosaic home screen, in the same way as the circle-fade listener. Every
 * touch stops the fragment's animation and resets its speed, then the event goes to the fragment's
 * gesture detector if one is set.
 */
package app.animation.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment;

public final class MosaicTouchListener implements View.OnTouchListener {

    public final YLHomeMosaicFragment fragment;

    public MosaicTouchListener(YLHomeMosaicFragment yLHomeMosaicFragment) {
        this.fragment = yLHomeMosaicFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int stable = YLHomeMosaicFragment.$stable;
        YLHomeMosaicFragment yLHomeMosaicFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLHomeMosaicFragment, "this$0");
        // The reset runs on every event, down, move or up, and it runs before the detector sees
        // the event.
        yLHomeMosaicFragment.isAnimating = false;
        yLHomeMosaicFragment.animationSpeed = 1.0d;
        GestureDetector gestureDetector = yLHomeMosaicFragment.gestureDetector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        // Returning true consumes the event, so the view keeps getting the rest of the gesture
        // even when no detector is set.
        return true;
    }
}
