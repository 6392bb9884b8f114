/*
 * configure ignores its Config, and resume never throws, unlike ARCore, whose resume can throw
 * CameraNotAvailableException.
 */
package com.google.ar.core;

import android.content.Context;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for ARCore's Session (ARCore's tracking needs a device's camera and sensors, which Robolectric lacks):
 * only the members the AR screen calls. While resumed it reports one tracked face, so the face-texture path runs;
 * paused, it reports none.
 */
public class Session {
    public enum Feature { FRONT_CAMERA }

    private final AugmentedFace face = new AugmentedFace();
    private boolean resumed;

    public Session(Context context, Set<Feature> features) {
    }

    public void configure(Config config) {
    }

    public void resume() {
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    @SuppressWarnings("unchecked")
    public <T> Collection<T> getAllTrackables(Class<T> type) {
        return resumed && type == AugmentedFace.class ? Collections.singletonList((T) face) : Collections.emptyList();
    }
}
