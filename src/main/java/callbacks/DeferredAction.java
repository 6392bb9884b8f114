/*
 * Whatever its kind, running it casts target to ContentViewModel and sets isProcessing to false.
 * Any other target throws ClassCastException.
 */
package callbacks;

import ar.belrorix.ContentViewModel;

/**
 * Runs later on the main thread. Kind 2 ends the AR screen's click guard that
 * ContentViewModel.blockClicksTemporarily set.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((ContentViewModel) this.target).isProcessing = false;
    }
}
