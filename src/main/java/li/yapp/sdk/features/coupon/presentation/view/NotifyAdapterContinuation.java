/*
 * Coroutine body that redraws the coupon list by calling notifyDataSetChanged() on the fragment's
 * adapter. create() builds a new instance for each start, and invoke() runs it immediately.
 * invokeSuspend has no suspension point, so the refresh completes within that one call.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/* compiled from: YLCouponFragment.kt */
@DebugMetadata(c = "li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment$onCreate$1$1$1", f = "YLCouponFragment.kt", l = {}, m = "invokeSuspend")
public final class NotifyAdapterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLCouponFragment fragment;

    public NotifyAdapterContinuation(YLCouponFragment yLCouponFragment, Continuation<? super NotifyAdapterContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = yLCouponFragment;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        // The scope argument is not kept, because the body needs only the fragment.
        return (Continuation<Unit>) (Continuation) new NotifyAdapterContinuation(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotifyAdapterContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the adapter is touched.
        ResultKt.throwOnFailure(result);
        // Every row is rebound, because the body has no record of which cells changed.
        this.fragment.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
