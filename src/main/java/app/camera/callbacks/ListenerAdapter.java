package app.camera.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.salesforce.marketingcloud.InitializationStatus;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

import java.io.File;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.stampcard.presentation.view.StampCardFilter;

/**
 * One target serves many interfaces. Each method casts target to its own type, so only the method
 * matching the constructed target may be called.
 */
public final class ListenerAdapter
        implements w.q_2.b_2,
        androidx.concurrent.futures.CallbackToFutureAdapter.Resolver,
        androidx.compose.ui.graphics.colorspace.DoubleFunction,
        androidx.media3.common.util.ListenerSet.Event,
        MarketingCloudSdk.InitializationListener,
        me.everything.android.ui.overscroll.IOverScrollUpdateListener,
        ActivityResultCallback,
        io.reactivex.functions.Predicate,
        ck.j,
        io.reactivex.ObservableOnSubscribe{

    public final Object target;

    public ListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object r) {
        YLValviLiaListFragment.handleActivityResult(((YLValviLiaListFragment)target),((androidx.activity.result.ActivityResult)r));
    }

    @Override
    public final void onOverScrollUpdate(me.everything.android.ui.overscroll.IOverScrollDecor sheet, int state, float offset) {
        YLCouponDetailFragment f = ((YLCouponDetailFragment)target);
        YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
        // The sheet closes only when offset is strictly above closeThreshold.
        if (offset > f.closeThreshold) {
            if (sheet != null) {
                sheet.getView().setOnTouchListener(null);
                // 0 is View.OVER_SCROLL_ALWAYS.
                sheet.getView().setOverScrollMode(0);
            }
            f.finish();
        }
    }

    @Override
    public final void invoke(Object p1) {
        androidx.media3.exoplayer.PlaybackInfo playbackInfo = (androidx.media3.exoplayer.PlaybackInfo) target;
        androidx.media3.common.Player.Listener listener = (androidx.media3.common.Player.Listener) p1;
        int ignored = u5.k0_2.m0;
        listener.onPlaybackSuppressionReasonChanged(playbackInfo.playbackSuppressionReason);
    }

    /**
     * Inverse of a piecewise curve, split at d*c. With gamma=2, a=1, b=0, c=0.5, d=0.2, e=f=0: x=0.25
     * is at least 0.1, so the result is sqrt(0.25)=0.5. For x=0.05 the result is 0.05/0.5=0.1.
     */
    @Override
    public final double invoke(double x) {
        if (x >= ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getD() * ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getC()) {
            return (Math.pow(x - ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getE(), 1.0 / ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getGamma()) - ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getB()) / ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getA();
        }
        return (x - ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getF()) / ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getC();
    }

    @Override
    public final void complete(InitializationStatus initializationStatus) {
        MarketingCloudConfig.b(
                (ModuleReadyListener)target,initializationStatus);
    }

    /**
     * The completer is stored in target.mCloseFutureCompleter. The string labels the future.
     */
    @Override
    public final String attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        ((androidx.camera.core.processing.SurfaceOutputImpl)target).mCloseFutureCompleter = completer;
        return "SurfaceOutputImpl close future complete";
    }

    /**
     * A null result from predicate throws NullPointerException on unboxing.
     */
    @Override
    public final boolean test(Object obj) {
        kotlin.jvm.functions.Function1 predicate = (kotlin.jvm.functions.Function1) target;
        StampCardFilter instance = StampCardFilter.INSTANCE;
        return (Boolean) predicate.invoke(obj);
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        String str = "file://"+((File)target).getPath();

        if (str == null) {
            emitter.onError(
                    new NullPointerException(
                            "onNext called with null. Null values are generally not allowed in 2.x "
                                    + "operators and sources."));
        } else {
            // The value is emitted only while emitter.isDisposed() is false.
            if (!emitter.isDisposed()) {
                emitter.onNext(str);
            }
        }
    }
}
