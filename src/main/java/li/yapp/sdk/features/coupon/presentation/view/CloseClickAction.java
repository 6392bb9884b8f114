/*
 * No-argument click callback for the coupon detail screen's close button. Each invoke asks the
 * detail fragment's view model to handle a close click and returns Unit.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseClickAction extends Lambda implements Function0 {
    public final YLCouponDetailFragment fragment;

    public CloseClickAction(YLCouponDetailFragment yLCouponDetailFragment) {
        super(0);
        this.fragment = yLCouponDetailFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().onCloseClick();
        return Unit.INSTANCE;
    }
}
