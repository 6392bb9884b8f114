package app.camera.callbacks;

import android.util.Size;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import app.camera.callbacks.f0_2;

/**
 * Runs one of several small callbacks as a {@link Runnable}, selected by {@code kind}.
 */
public final class CallbackRunnable implements Runnable {

    public final Object target;
    public final Object argument;
    public final int kind;

    public CallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // kind picks the branch: 0 to 3 have their own casts, and any other value is treated as a
        // list update for YLValviLiaListFragment. A kind that does not match the objects passed
        // in ends in a ClassCastException.
        switch (kind) {
            case 0: {
                f0_2 camera = (f0_2) target;
                String useCaseId = (String) argument;
                camera.q("Use case " + useCaseId + " INACTIVE");
                // d is updated before H() runs, so H() sees the use case already marked inactive.
                camera.d.setUseCaseInactive(useCaseId);
                camera.H();
                break;
            }
            case 1: {
                androidx.camera.core.k_2 source = (androidx.camera.core.k_2) target;
                androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener listener = (androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener) argument;
                // getClass() serves as a null check: a null source throws before the listener is
                // called.
                source.getClass();
                listener.onImageAvailable(source);
                break;
            }
            case 2: {
                androidx.camera.core.impl.DeferrableSurface surface = (androidx.camera.core.impl.DeferrableSurface) target;
                Size defaultSize = androidx.camera.core.impl.DeferrableSurface.SIZE_UNDEFINED;
                try {
                    // get() blocks until mTerminationFuture finishes. If anything in the try throws, the counters
                    // are not touched further and the failure is rethrown with context.
                    surface.mTerminationFuture.get();
                    androidx.camera.core.impl.DeferrableSurface.TOTAL_COUNT.decrementAndGet();
                    androidx.camera.core.impl.DeferrableSurface.USED_COUNT.get();
                    surface.printGlobalDebugCounts();
                    break;
                } catch (Exception exception) {
                    surface.toString();
                    y.y0_2.a(6, "DeferrableSurface");
                    // mClosed and mUseCount are read under surface.mLock so the message shows a consistent pair.
                    synchronized (surface.mLock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface, Boolean.valueOf(surface.mClosed), Integer.valueOf(surface.mUseCount)), exception);
                    }
                }
            }
            case 3: {
                com.google.firebase.components.OptionalProvider provider = (com.google.firebase.components.OptionalProvider) target;
                com.google.firebase.inject.Provider value = (com.google.firebase.inject.Provider) argument;
                // provide() is allowed only while delegate still holds the sentinel EMPTY_PROVIDER. A second call
                // throws.
                if (provider.delegate != com.google.firebase.components.OptionalProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                com.google.firebase.inject.Deferred.DeferredHandler previous;
                synchronized (provider) {
                    previous = provider.handler;
                    provider.handler = null;
                    provider.delegate = value;
                }
                // If handler was already null, this throws after delegate has been set.
                previous.getClass();
                break;
            }
            default: {
                YLValviLiaListFragment fragment = (YLValviLiaListFragment) target;
                List items = (List) argument;
                GridLayoutManager manager = fragment.gridLayoutManager;
                // a single column while the list is empty
                manager.setSpanCount(!items.isEmpty() ? fragment.spanCount : 1);
            }
        }
    }

}
