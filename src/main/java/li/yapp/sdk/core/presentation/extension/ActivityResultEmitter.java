/*
 * Lets Java code launch one suspending emit as a coroutine block. It is a two-argument function
 * that takes the scope and the continuation.
 */
package li.yapp.sdk.core.presentation.extension;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Coroutine body that emits one activity result into the flow; suspends while a collector has not
 * taken it.
 */
public final class ActivityResultEmitter implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MutableSharedFlow<Object> activityResultFlow;
    private final Object result;

    @SuppressWarnings("unchecked")
    public ActivityResultEmitter(MutableSharedFlow activityResultFlow, Object result, Continuation<?> completion) {
        this.activityResultFlow = activityResultFlow;
        this.result = result;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns whatever emit returns: Unit when the emit finishes at once, or the coroutine
        // suspension marker, after which the coroutine machinery resumes the continuation.
        return activityResultFlow.emit(result, continuation);
    }
}
