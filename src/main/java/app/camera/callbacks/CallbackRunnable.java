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
                camera.d.d(useCaseId);
                camera.H();
                break;
            }
            case 1: {
                androidx.camera.core.k_2 source = (androidx.camera.core.k_2) target;
                a0.x0_2.a_2 listener = (a0.x0_2.a_2) argument;
                // getClass() serves as a null check: a null source throws before the listener is
                // called.
                source.getClass();
                listener.a(source);
                break;
            }
            case 2: {
                a0.j0_2 surface = (a0.j0_2) target;
                Size defaultSize = a0.j0_2.i;
                try {
                    // get() blocks until e finishes. If anything in the try throws, the counters
                    // are not touched further and the failure is rethrown with context.
                    surface.e.get();
                    a0.j0_2.l.decrementAndGet();
                    a0.j0_2.k.get();
                    surface.f();
                    break;
                } catch (Exception exception) {
                    surface.toString();
                    y.y0_2.a(6, "DeferrableSurface");
                    // c and b are read under surface.a so the message shows a consistent pair.
                    synchronized (surface.a) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface, Boolean.valueOf(surface.c), Integer.valueOf(surface.b)), exception);
                    }
                }
            }
            case 3: {
                mg.v_2 provider = (mg.v_2) target;
                wg.a_2 value = (wg.a_2) argument;
                // provide() is allowed only while b still holds the sentinel d. A second call
                // throws.
                if (provider.b != mg.v_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                g1.r_2 previous;
                synchronized (provider) {
                    previous = provider.a;
                    provider.a = null;
                    provider.b = value;
                }
                // If a was already null, this throws after b has been set.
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
