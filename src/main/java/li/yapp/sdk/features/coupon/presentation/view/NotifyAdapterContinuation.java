package li.yapp.sdk.features.coupon.presentation.view;

import cl.k_2;
import cl.q_2;

import il.i_2;

import io.e0_2;

import pl.p;

/* compiled from: YLCouponFragment.kt */
@il.e_2(c = "li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment$onCreate$1$1$1", f = "YLCouponFragment.kt", l = {}, m = "invokeSuspend")
public final class NotifyAdapterContinuation extends i_2 implements p {
    public final YLCouponFragment fragment;

    public NotifyAdapterContinuation(YLCouponFragment yLCouponFragment, gl.d_2<? super NotifyAdapterContinuation> continuation) {
        super(2, (gl.d_2) continuation);
        this.fragment = yLCouponFragment;
    }

    @Override
    public final gl.d_2<q_2> create(Object scope, gl.d_2<?> continuation) {
        return (gl.d_2<q_2>) (gl.d_2) new NotifyAdapterContinuation(this.fragment, (gl.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every invoke works on a fresh copy from create(). The fragment is the only state carried
        // over.
        return ((NotifyAdapterContinuation) (Object) create((e0_2) scope, (gl.d_2) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        hl.a_2 coroutineSuspended = hl.a_2.COROUTINE_SUSPENDED;
        k_2.b(result);
        // Refreshes every row, since no changed range is known. There is no suspension point, so
        // the block finishes in one step.
        this.fragment.adapter.notifyDataSetChanged();
        return q_2.a;
    }
}
