/*
 * Coroutine body that applies a coupon-used event to the coupon list. create() copies the fragment
 * and event into a fresh instance and stores the scope, and invoke() runs that copy at once.
 * invokeSuspend walks the adapter's cells, marks each cell whose coupon id matches the event's
 * coupon as used, and then refreshes the whole list. The body has no suspension point, so it
 * finishes within a single call.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.text.SimpleDateFormat;
import java.util.Date;

import li.yapp.sdk.event.YLCouponUsedEvent;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

/* compiled from: YLCouponFragment.kt */
@DebugMetadata(c = "li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment$onCreate$2$1$1", f = "YLCouponFragment.kt", l = {}, m = "invokeSuspend")
public final class MarkUsedCouponsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // List fragment whose adapter cells are changed and then refreshed.
    public final YLCouponFragment fragment;
    // Event whose coupon id selects the cells to change and whose last-used time fills the used
    // date.
    public final YLCouponUsedEvent usedEvent;
    // Scope given to create(), stored on the new instance.
    public Object scope;

    public MarkUsedCouponsContinuation(YLCouponFragment yLCouponFragment, YLCouponUsedEvent yLCouponUsedEvent, Continuation<? super MarkUsedCouponsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = yLCouponFragment;
        this.usedEvent = yLCouponUsedEvent;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        // Each start gets its own instance, so the stored scope belongs to that run only.
        MarkUsedCouponsContinuation markUsedCouponsContinuation = new MarkUsedCouponsContinuation(this.fragment, this.usedEvent, (Continuation) continuation);
        markUsedCouponsContinuation.scope = scope;
        return (Continuation<Unit>) (Continuation) markUsedCouponsContinuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarkUsedCouponsContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any cell is touched.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Mark every cell showing the used coupon as used
        for (YLCouponCell yLCouponCell : this.fragment.adapter.getCells()) {
            // Ids are compared with Intrinsics.areEqual, so two null ids also count as a match.
            if (Intrinsics.areEqual(yLCouponCell.getCoupon().getId(), this.usedEvent.getCoupon().getId())) {
                // Date reads the last-used value as milliseconds since the epoch, and the pattern
                // comes from the coupon_used_date_format resource. For example, 86400000 with a
                // pattern of yyyy.MM.dd gives 1970.01.02 in UTC.
                yLCouponCell.getUsedDate().setValue(new SimpleDateFormat(this.fragment.getString(li.yapp.sdk.R.string.coupon_used_date_format)).format(new Date(this.usedEvent.getCoupon().getLastUsedDate())));
                // 0 is View.VISIBLE, so the used label and, further down, the mask are shown.
                yLCouponCell.getUsedVisibility().setValue(new Integer(0));
                yLCouponCell.getUsedLabelText().setValue(yLCouponCell.getUsedText());
                yLCouponCell.getMaskVisibility().setValue(new Integer(0));
                // The mask color switches to the cell's used-state color.
                yLCouponCell.getDesignConfig().getMaskColor().setValue(new Integer(yLCouponCell.getDesignConfig().getMaskUsedColor()));
            }
        }
        // Any cell may have changed, so the whole adapter is refreshed. This also runs when no
        // cell matched.
        this.fragment.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
