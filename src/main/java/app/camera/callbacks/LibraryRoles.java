/*
 * Dispatches library callbacks by an integer kind. runCallback and runTask switch on kind and cast
 * their Object arguments to the type each case expects, so a wrong pairing of kind and object
 * fails with ClassCastException. Kinds with no case leave the switch and do nothing. Listener
 * wraps a single target and implements several library interfaces at once. Each interface method
 * casts target to its own type, so one Listener instance works only through the interface that
 * matches its target's type.
 */
package app.camera.callbacks;

import android.util.Size;

import com.salesforce.marketingcloud.InitializationStatus;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import app.camera.callbacks.f0_2;
import app.camera.callbacks.p0_2;

/**
 * The roles R8 merged into CallbackRunnable, FragmentTask and ListenerAdapter beside the list screen's, split out of
 * them as the first commit has them: copies of library lambdas (Camera2 and CameraX internals, Firebase's
 * OptionalProvider, media3's PlaybackInfo and player controls, the Marketing Cloud SDK's init listener) that reach
 * private or package-private members, or classes no registry here serves, so they cannot compile outside their
 * libraries, which run their own; and an older overscroll close of the coupon detail, which reads a closeThreshold the
 * coupon screen does not have (it closes through its own state listener). Listed in excluded.txt.
 */
final class LibraryRoles {

    /** CallbackRunnable's kinds 0, 2 and 3. */
    static void runCallback(int kind, Object target, Object argument) {
        switch (kind) {
            case 0: {
                f0_2 camera = (f0_2) target;
                String useCaseId = (String) argument;
                // Builds the text handed to camera.q. For a use case id of "Preview", the text is
                // "Use case Preview INACTIVE".
                camera.q("Use case " + useCaseId + " INACTIVE");
                // d is updated before H() runs, so H() sees the use case already marked inactive.
                camera.d.setUseCaseInactive(useCaseId);
                camera.H();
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
                    // The break leaves the switch from inside the try. Only the catch path reaches
                    // the throw below, so case 2 never runs into case 3.
                    break;
                } catch (Exception exception) {
                    surface.toString();
                    y.y0_2.a(6, "DeferrableSurface");
                    // mClosed and mUseCount are read under surface.mLock so the message shows a consistent pair.
                    synchronized (surface.mLock) {
                        // For example, a closed surface with one use gives "DeferrableSurface
                        // <surface> [closed: true, use_count: 1] terminated with unexpected
                        // exception.", with the caught exception kept as the cause.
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
                // The old handler is read and cleared under the provider's monitor together with
                // the delegate write. Code that also synchronizes on provider therefore sees
                // either both old values or both new ones, never a mix.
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
        }
    }

    /** FragmentTask's kinds 0, 3 and 4. */
    static void runTask(int kind, Object targetFragment) {
        switch (kind) {
            case 0:
                ((p0_2.d_2) targetFragment).c();
                break;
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
        }
    }

    /** ListenerAdapter's other interfaces. */
    static final class Listener
        implements w.q_2.b_2,
        androidx.concurrent.futures.CallbackToFutureAdapter.Resolver,
        androidx.media3.common.util.ListenerSet.Event,
        MarketingCloudSdk.InitializationListener,
        me.everything.android.ui.overscroll.IOverScrollUpdateListener,
        ck.j {

    /**
     * Set once by the constructor and never replaced. It is public, so the code that built the
     * Listener can read it back.
     */
    public final Object target;

    Listener(Object target) {
        this.target = target;
    }

    @Override
    public final void onOverScrollUpdate(me.everything.android.ui.overscroll.IOverScrollDecor sheet, int state, float offset) {
        // The cast comes first, so a target that is not a YLCouponDetailFragment throws even when
        // offset is below the threshold.
        YLCouponDetailFragment f = ((YLCouponDetailFragment)target);
        YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
        // The sheet closes only when offset is strictly above closeThreshold.
        if (offset > f.closeThreshold) {
            // sheet may be null. In that case the view cleanup is skipped, but finish() still
            // runs.
            if (sheet != null) {
                // Removes the view's touch listener before the screen closes, so later drags on
                // this view no longer reach it.
                sheet.getView().setOnTouchListener(null);
                // 0 is View.OVER_SCROLL_ALWAYS.
                sheet.getView().setOverScrollMode(0);
            }
            f.finish();
        }
    }

    @Override
    public final void invoke(Object p1) {
        // target must be the PlaybackInfo whose suppression reason is reported. Every listener
        // that the media3 ListenerSet passes to invoke receives that same value.
        androidx.media3.exoplayer.PlaybackInfo playbackInfo = (androidx.media3.exoplayer.PlaybackInfo) target;
        androidx.media3.common.Player.Listener listener = (androidx.media3.common.Player.Listener) p1;
        int ignored = u5.k0_2.m0;
        listener.onPlaybackSuppressionReasonChanged(playbackInfo.playbackSuppressionReason);
    }

    @Override
    public final void complete(InitializationStatus initializationStatus) {
        // target must be a ModuleReadyListener. It is passed on together with the status,
        // unchanged.
        MarketingCloudConfig.b(
                (ModuleReadyListener)target,initializationStatus);
    }

    /**
     * The completer is stored in target.mCloseFutureCompleter. The string labels the future.
     */
    @Override
    public final String attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        ((androidx.camera.core.processing.SurfaceOutputImpl)target).mCloseFutureCompleter = completer;
        // The completer is stored, not completed here. The future resolves only when something
        // later completes mCloseFutureCompleter.
        return "SurfaceOutputImpl close future complete";
    }
    }
}
