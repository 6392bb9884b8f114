/*
 * Suspend lambda over three ints and a boolean whose body throws instead of producing a value.
 * invoke checks the argument types, builds a fresh instance with the given continuation and runs
 * invokeSuspend. That method rethrows a failure result and otherwise throws NotImplementedError.
 */
package app.ebook.compose;

import kotlin.NotImplementedError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function5;

/**
 * The annotation records the source function, file and method name used when debugging this
 * coroutine.
 */
@DebugMetadata(c = "li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt$TestThumbnail$thumbnailData$1", f = "BookThumbnail.kt", l = {}, m = "invokeSuspend")
public final class ThumbnailDataSuspendFunction extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception when p1 is a failed Result; the Unit passed by
        // invoke goes through to the NotImplementedError below.
        ResultKt.throwOnFailure(p1);
        throw new NotImplementedError("An operation is not implemented.");
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        ((Number) p1).intValue();
        ((Number) p2).intValue();
        ((Number) p3).intValue();
        ((Boolean) p4).booleanValue();
        Continuation completion = (Continuation) p5;
        new ThumbnailDataSuspendFunction(completion).invokeSuspend(Unit.INSTANCE);
        // Not reached in normal flow, since invokeSuspend above always throws before returning.
        throw null;
    }

    // The arity of 5 counts the continuation together with the four values that invoke takes.
    public ThumbnailDataSuspendFunction(Continuation<? super ThumbnailDataSuspendFunction> completion) {
        super(5, (Continuation) completion);
    }
}
