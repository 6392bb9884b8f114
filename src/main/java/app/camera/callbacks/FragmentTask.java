package app.camera.callbacks;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import app.camera.callbacks.p0_2;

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
        switch (kind) {
            case 0:
                ((p0_2.d_2) targetFragment).c();
                break;
            case 1: {
                com.google.common.util.concurrent.ListenableFuture future = (com.google.common.util.concurrent.ListenableFuture) targetFragment;
                androidx.camera.core.h_2.f defaults = androidx.camera.core.h_2.D;
                future.cancel(true);
                break;
            }
            case 3: {
                p7.s_2 receiver = (p7.s_2) targetFragment;
                receiver.l.start();
                // After l starts, u is posted on a to run 2000 ms later.
                receiver.a.postDelayed(receiver.u, 2000L);
                break;
            }
            case 4:
                a0.u1_2.e(targetFragment);
                // this branch always ends with a NullPointerException
                throw null;
            default: {
                YLValviLiaListFragment fragment = (YLValviLiaListFragment) targetFragment;
                YLValviLiaListFragment.Companion companion = YLValviLiaListFragment.Companion;
                fragment.isPending = false;
            }
        }
    }
}
