/*
 * Handles touches on the circle-fade home screen. Every touch stops the fragment's running
 * animation and resets its speed, then the event goes to the fragment's gesture detector if one is
 * set.
 */
package app.animation.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;

public final class CircleFadeTouchListener implements View.OnTouchListener {

    public final YLHomeCircleFadeFragment fragment;

    public CircleFadeTouchListener(YLHomeCircleFadeFragment yLHomeCircleFadeFragment) {
        this.fragment = yLHomeCircleFadeFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        YLHomeCircleFadeFragment yLHomeCircleFadeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLHomeCircleFadeFragment, "this$0");
        // The reset runs on every event, including moves and lifts, and it runs before the
        // detector sees the event.
        yLHomeCircleFadeFragment.isAnimating = false;
        yLHomeCircleFadeFragment.animationSpeed = 1.0d;
        GestureDetector gestureDetector = yLHomeCircleFadeFragment.gestureDetector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        // Returning true consumes the event, so the view keeps receiving the rest of the gesture
        // even when no detector is set.
        return true;
    }
}
