/*
 * getTrackingState always answers TRACKING, whereas ARCore's face reports its live state, which
 * can be PAUSED or STOPPED.
 */
package com.google.ar.core;

/** Stand-in for ARCore's AugmentedFace (see Session): a face that stays tracked. */
public class AugmentedFace {
    public TrackingState getTrackingState() {
        return TrackingState.TRACKING;
    }
}
