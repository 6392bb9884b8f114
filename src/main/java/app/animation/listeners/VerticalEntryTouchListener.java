/*
 * Touch handler for one entry view on the vertical home screen. It records that entry as the
 * fragment's touched entry, then passes the event to the fragment's gesture detector. The fragment
 * and the entry are fixed when the listener is built.
 */
package app.animation.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;

public final class VerticalEntryTouchListener implements View.OnTouchListener {

    public final YLHomeVerticalFragment fragment;

    public final YLHomeJSON.Entry entry;

    public VerticalEntryTouchListener(YLHomeVerticalFragment yLHomeVerticalFragment, YLHomeJSON.Entry entry) {
        this.fragment = yLHomeVerticalFragment;
        this.entry = entry;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int stable = YLHomeVerticalFragment.$stable;
        YLHomeVerticalFragment yLHomeVerticalFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLHomeVerticalFragment, "this$0");
        YLHomeJSON.Entry entry = this.entry;
        Intrinsics.checkNotNullParameter(entry, "$entry");
        // The entry is stored before the detector gets the event, so anything the detector
        // triggers for this event already finds this entry in touchedEntry.
        yLHomeVerticalFragment.touchedEntry = entry;
        GestureDetector gestureDetector = yLHomeVerticalFragment.gestureDetector;
        // Unlike the mosaic and circle-fade listeners, a missing detector here throws
        // UninitializedPropertyAccessException instead of skipping the event.
        if (gestureDetector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
            throw null;
        }
        gestureDetector.onTouchEvent(motionEvent);
        // Every event is consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
