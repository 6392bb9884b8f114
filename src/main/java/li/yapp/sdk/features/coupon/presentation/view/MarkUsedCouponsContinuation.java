package li.yapp.sdk.features.coupon.presentation.view;

import cl.k_2;
import cl.q_2;

import il.i_2;

import io.e0_2;

import java.text.SimpleDateFormat;
import java.util.Date;

import li.yapp.sdk.event.YLCouponUsedEvent;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

import pl.p;

/* compiled from: YLCouponFragment.kt */
@il.e_2(c = "li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment$onCreate$2$1$1", f = "YLCouponFragment.kt", l = {}, m = "invokeSuspend")
public final class MarkUsedCouponsContinuation extends i_2 implements p {
    public final YLCouponFragment fragment;
    public final YLCouponUsedEvent usedEvent;
    public Object scope;

    // Each launch carries one used event. The cells are compared against that event's coupon id.
    public MarkUsedCouponsContinuation(YLCouponFragment yLCouponFragment, YLCouponUsedEvent yLCouponUsedEvent, gl.d_2<? super MarkUsedCouponsContinuation> continuation) {
        super(2, (gl.d_2) continuation);
        this.fragment = yLCouponFragment;
        this.usedEvent = yLCouponUsedEvent;
    }

    @Override
    public final gl.d_2<q_2> create(Object scope, gl.d_2<?> continuation) {
        MarkUsedCouponsContinuation markUsedCouponsContinuation = new MarkUsedCouponsContinuation(this.fragment, this.usedEvent, (gl.d_2) continuation);
        markUsedCouponsContinuation.scope = scope;
        return (gl.d_2<q_2>) (gl.d_2) markUsedCouponsContinuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarkUsedCouponsContinuation) (Object) create((e0_2) scope, (gl.d_2) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        hl.a_2 coroutineSuspended = hl.a_2.COROUTINE_SUSPENDED;
        k_2.b(result);
        e0_2 scope = (e0_2) this.scope;
        // Mark every cell showing the used coupon as used
        for (YLCouponCell yLCouponCell : this.fragment.adapter.getCells()) {
            // Every cell whose coupon id matches is updated, not just the first one.
            if (ql.k_2.a(yLCouponCell.getCoupon().getId(), this.usedEvent.getCoupon().getId())) {
                // A new SimpleDateFormat is made per matching cell from coupon_used_date_format in
                // the default locale. Date reads getLastUsedDate as epoch milliseconds.
                yLCouponCell.getUsedDate().setValue(new SimpleDateFormat(this.fragment.getString(li.yapp.sdk.R.string.coupon_used_date_format)).format(new Date(this.usedEvent.getCoupon().getLastUsedDate())));
                yLCouponCell.getUsedVisibility().setValue(new Integer(0));
                yLCouponCell.getUsedLabelText().setValue(yLCouponCell.getUsedText());
                // The used label and the mask both get visibility value 0.
                yLCouponCell.getMaskVisibility().setValue(new Integer(0));
                // The mask colour switches to the used colour from this cell's own design config.
                yLCouponCell.getDesignConfig().getMaskColor().setValue(new Integer(yLCouponCell.getDesignConfig().getMaskUsedColor()));
            }
        }
        // One full refresh after the loop. It runs even when no cell matched.
        this.fragment.adapter.notifyDataSetChanged();
        return q_2.a;
    }
}
