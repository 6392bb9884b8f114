package li.yapp.sdk.features.coupon.presentation.view;

import cl.q_2;

import ql.m_2;

public final class BackPressAction extends m_2 implements pl.a_2 {
    public final YLCouponFragment fragment;

    public BackPressAction(YLCouponFragment yLCouponFragment) {
        super(0);
        this.fragment = yLCouponFragment;
    }

    @Override
    public final Object invoke() {
        androidx.activity.m_2 onBackPressedDispatcher;
        androidx.activity.f activity = this.fragment.getActivity();
        // Does nothing while detached from an activity. Otherwise it calls c() on the activity's
        // back-pressed dispatcher.
        if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
            onBackPressedDispatcher.c();
        }
        return q_2.a;
    }
}
