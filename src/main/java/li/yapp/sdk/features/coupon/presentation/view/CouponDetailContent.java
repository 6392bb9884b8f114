package li.yapp.sdk.features.coupon.presentation.view;

import app.core.y0_2;

import androidx.fragment.app.t0_2;

import cl.q_2;

import com.google.android.gms.internal.vision.u0_2;

import k1.j;
import k1.m3_2;
import k1.r2_2;
import k1.t1_2;

import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;

import pl.p;

import q2.c0_2;
import q2.r_2;

import ql.k_2;
import ql.m_2;

/**
 * Draws a box holding the optional close button and, while loading, a loading screen emitted after
 * it, so the loading screen is drawn above the button.
 */
public final class CouponDetailContent extends m_2 implements p {
    public final YLCouponDetailFragment fragment;

    public CouponDetailContent(YLCouponDetailFragment yLCouponDetailFragment) {
        super(2);
        this.fragment = yLCouponDetailFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j composer = (j) composerArg;
        // Recompose unless the composer may skip this group
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.s()) {
            composer.e(733328855);
            x1.f.a_2 modifier = x1.f.a_2.b;
            c0_2 measurePolicy = x0.h_2.c(x1.a_2.a_3.a, false, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.B();
            t1_2 localMap = composer.y();
            s2.e_2.a0.getClass();
            pl.a_2 nodeFactory = s2.e_2.a_2.b_5;
            s1.a_2 skippableContent = r_2.b(modifier);
            // If the composer's t() is not a k1.d_2, ab.e_2.u() is called and throw null ends the
            // method. No content is drawn in that case.
            if (!(composer.t() instanceof k1.d_2)) {
                ab.e_2.u();
                throw null;
            }
            composer.r();
            if (composer.l()) {
                composer.m(nodeFactory);
            } else {
                composer.z();
            }
            u0_2.m(composer, measurePolicy, s2.e_2.a_2.e);
            u0_2.m(composer, localMap, s2.e_2.a_2.d_4);
            p setCompositeKeyHash = s2.e_2.a_2.f;
            // The composite key hash is written only when l() is true or the stored value differs
            // from compositeKeyHash.
            if (composer.l() || !k_2.a(composer.f(), compositeKeyHash)) {
                androidx.datastore.preferences.protobuf.u0_2.g(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            h1.g_2.g(0, skippableContent, new r2_2<>(composer), composer, 2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            YLCouponDetailFragment yLCouponDetailFragment = this.fragment;
            YLCouponDetailCell yLCouponDetailCell = (YLCouponDetailCell) y0_2.r(yLCouponDetailFragment.getViewModel().getCouponData(), composer).getValue();
            composer.e(-1748874813);
            // Hidden while coupon data is null. isCloseVisible() is read with an initial value of
            // false, so the button stays hidden until it reports true.
            if (yLCouponDetailCell != null && (Boolean) t0_2.j(yLCouponDetailCell.isCloseVisible(), Boolean.FALSE, null, composer, 2).getValue()) {
                // The same 22 goes into the second and third padding arguments. The first and
                // fourth stay 0.
                float closePadding = 22;
                CloseButtonKt.FullscreenCloseButton(androidx.compose.foundation.e_2.c(boxScope.c(androidx.compose.foundation.layout.g_2.h(modifier, 0.0f, closePadding, closePadding, 0.0f, 9), x1.a_2.a_3.c), false, new CloseClickAction(yLCouponDetailFragment), 7), null, composer, 0, 2);
            }
            composer.E();
            m3_2 loading = yLCouponDetailFragment.getViewModel().isLoading();
            composer.e(573910471);
            // Emitted last in the box, so it is drawn over the close button while loading.
            if ((Boolean) loading.getValue()) {
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
            }
            composer.E();
            composer.E();
            composer.F();
            composer.E();
            composer.E();
            return q_2.a;
        }
        // The skip path never reads the view model, so couponData and isLoading are not observed
        // on this pass.
        composer.v();
        return q_2.a;
    }
}
