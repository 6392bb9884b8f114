package li.yapp.sdk.features.coupon.presentation.view;

import cl.q_2;

import ql.m_2;

/**
 * Click handler passed to the close button in CouponDetailContent. It forwards to the view model's
 * onCloseClick.
 */
public final class CloseClickAction extends m_2 implements pl.a_2 {
    public final YLCouponDetailFragment fragment;

    public CloseClickAction(YLCouponDetailFragment yLCouponDetailFragment) {
        super(0);
        this.fragment = yLCouponDetailFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().onCloseClick();
        return q_2.a;
    }
}
