/*
 * No-argument callback that, on each invoke, sends a copy click to the coupon detail fragment's
 * view model through onCopyClick() and returns Unit.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CopyClickAction extends Lambda implements Function0 {
    public final YLCouponDetailFragment fragment;

    public CopyClickAction(YLCouponDetailFragment yLCouponDetailFragment) {
        super(0);
        this.fragment = yLCouponDetailFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().onCopyClick();
        return Unit.INSTANCE;
    }
}
