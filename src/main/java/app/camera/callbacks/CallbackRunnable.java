package app.camera.callbacks;

import android.util.Size;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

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
        // (Kinds 0, 2 and 3 are library copies that cannot compile here; they are kept in LibraryRoles.)
        switch (kind) {
            case 1: {
                androidx.camera.core.impl.ImageReaderProxy source = (androidx.camera.core.impl.ImageReaderProxy) target;
                androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener listener = (androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener) argument;
                // getClass() serves as a null check: a null source throws before the listener is
                // called.
                source.getClass();
                listener.onImageAvailable(source);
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
