package li.yapp.sdk.features.coupon.presentation.view;

import cl.q_2;

import ql.m_2;

/**
 * Click callback with no arguments that forwards to the detail view model's onCopyClick.
 */
public final class CopyClickAction extends m_2 implements pl.a_2 {
    public final YLCouponDetailFragment fragment;

    public CopyClickAction(YLCouponDetailFragment yLCouponDetailFragment) {
        super(0);
        this.fragment = yLCouponDetailFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().onCopyClick();
        return q_2.a;
    }
}
