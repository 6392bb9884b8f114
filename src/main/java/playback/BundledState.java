/*
 * Holds one Bundle in a final public field, stored exactly as given.
 */
package playback;

import android.os.Bundle;

/**
 * A state restored from a bundle of no known rating type: the bundle as it is.
 */
public final class BundledState {
    public final Bundle bundle;

    public BundledState(Bundle bundle) {
        this.bundle = bundle;
    }
}
