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
        p3.b_2.c_2,
        e2.h_2,
        p5.o_2.a_2,
        MarketingCloudSdk.InitializationListener,
        js.a_2,
        ActivityResultCallback,
        gk.d_2,
        ck.j,
        ms.o_2 .b_2{

    public final Object target;

    public ListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void a(Object r) {
        YLValviLiaListFragment.handleActivityResult(((YLValviLiaListFragment)target),((e.a_2)r));
    }

    @Override
    public final void b(js.b_2 sheet, float offset) {
        YLCouponDetailFragment f = ((YLCouponDetailFragment)target);
        YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
        // The sheet closes only when offset is strictly above closeThreshold.
        if (offset > f.closeThreshold) {
            if (sheet != null) {
                sheet.e.getView().setOnTouchListener(null);
                // 0 is View.OVER_SCROLL_ALWAYS.
                sheet.e.getView().setOverScrollMode(0);
            }
            f.finish();
        }
    }

    @Override
    public final void invoke(Object p1) {
        u5.j1_2 playbackInfo = (u5.j1_2) target;
        m5.d0_2.c_2 listener = (m5.d0_2 .c_2) p1;
        int ignored = u5.k0_2.m0;
        listener.onPlaybackSuppressionReasonChanged(playbackInfo.m);
    }

    /**
     * Inverse of a piecewise curve, split at e*d. With a=2, b=1, c=0, d=0.5, e=0.2, f=g=0: x=0.25
     * is at least 0.1, so the result is sqrt(0.25)=0.5. For x=0.05 the result is 0.05/0.5=0.1.
     */
    @Override
    public final double c(double x) {
        if (x >= ((e2.o_2)target).e * ((e2.o_2)target).d) {
            return (Math.pow(x - ((e2.o_2)target).f, 1.0 / ((e2.o_2)target).a) - ((e2.o_2)target).c) / ((e2.o_2)target).b;
        }
        return (x - ((e2.o_2)target).g) / ((e2.o_2)target).d;
    }

    @Override
    public final void complete(InitializationStatus initializationStatus) {
        MarketingCloudConfig.b(
                (ModuleReadyListener)target,initializationStatus);
    }

    /**
     * The completer is stored in target.a. The string labels the future.
     */
    @Override
    public final String d(p3.b_2 . a_2 completer) {
        ((j0.c_2)target).a = completer;
        return "SurfaceOutputImpl close future complete";
    }

    /**
     * A null result from predicate throws NullPointerException on unboxing.
     */
    @Override
    public final boolean test(Object obj) {
        pl.l_2 predicate = (pl.l_2) target;
        StampCardFilter instance = StampCardFilter.INSTANCE;
        return (Boolean) predicate.invoke(obj);
    }

    @Override
    public final void e(nk.b_2.a_2 emitter) {
        String str = "file://"+((File)target).getPath();

        if (str == null) {
            emitter.a(
                    new NullPointerException(
                            "onNext called with null. Null values are generally not allowed in 2.x "
                                    + "operators and sources."));
        } else {
            // The value is emitted only while emitter.p() is false.
            if (!emitter.p()) {
                emitter.d.c(str);
            }
        }
    }
}
