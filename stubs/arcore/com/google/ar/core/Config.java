/*
 * Only stores the modes, starting at DISABLED, FIXED and BLOCKING; the Session passed to the
 * constructor is ignored.
 */
package com.google.ar.core;

/** Stand-in for ARCore's session Config (see Session): the modes the AR screen sets, kept and not acted on. */
public class Config {
    public enum AugmentedFaceMode { DISABLED, MESH3D }
    public enum FocusMode { FIXED, AUTO }
    public enum UpdateMode { BLOCKING, LATEST_CAMERA_IMAGE }

    private AugmentedFaceMode augmentedFaceMode = AugmentedFaceMode.DISABLED;
    private FocusMode focusMode = FocusMode.FIXED;
    private UpdateMode updateMode = UpdateMode.BLOCKING;

    public Config(Session session) {
    }

    public AugmentedFaceMode getAugmentedFaceMode() {
        return augmentedFaceMode;
    }

    public void setAugmentedFaceMode(AugmentedFaceMode mode) {
        augmentedFaceMode = mode;
    }

    public FocusMode getFocusMode() {
        return focusMode;
    }

    public void setFocusMode(FocusMode mode) {
        focusMode = mode;
    }

    public UpdateMode getUpdateMode() {
        return updateMode;
    }

    public void setUpdateMode(UpdateMode mode) {
        updateMode = mode;
    }
}
