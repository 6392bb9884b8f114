package app.camera.callbacks;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

public final class FragmentTask implements Runnable {
    public final Object targetFragment;
    public final int kind;

    public FragmentTask(int kind, Object target) {
        this.kind = kind;
        this.targetFragment = target;
    }

    @Override
    public final void run() {
        // kind 2 and any unlisted value fall into default, which casts to YLValviLiaListFragment.
        // (Kinds 0, 3 and 4 are library copies that cannot compile here; they are kept in LibraryRoles.)
        switch (kind) {
            case 1: {
                com.google.common.util.concurrent.ListenableFuture future = (com.google.common.util.concurrent.ListenableFuture) targetFragment;
                androidx.camera.core.ImageCapture.Defaults defaults = androidx.camera.core.ImageCapture.DEFAULT_CONFIG;
                future.cancel(true);
                break;
            }
            default: {
                YLValviLiaListFragment fragment = (YLValviLiaListFragment) targetFragment;
                YLValviLiaListFragment.Companion companion = YLValviLiaListFragment.Companion;
                fragment.isPending = false;
            }
        }
    }
}
