/*
 * Bridges the Activity Result API callback into coroutines: each delivered result is handed to a
 * new coroutine in the given scope, which pushes it into a shared flow for collectors. The
 * callback returns at once and does not wait for the emission.
 */
package app.ui;

import androidx.activity.result.ActivityResultCallback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;

import li.yapp.sdk.core.presentation.extension.ActivityResultEmitter;

public final class ActivityResultForwarder implements ActivityResultCallback {
    public final CoroutineScope coroutineScope;
    public final MutableSharedFlow activityResultFlow;

    public ActivityResultForwarder(CoroutineScope coroutineScope, MutableSharedFlow activityResultFlow) {
        this.coroutineScope = coroutineScope;
        this.activityResultFlow = activityResultFlow;
    }

    // Emits the result into the flow from a coroutine launched in the scope.
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object it) {
        CoroutineScope coroutineScope = this.coroutineScope;
        // Fails fast if the captured scope is null, before anything is launched.
        Intrinsics.checkNotNullParameter(coroutineScope, "$coroutineScope");
        MutableSharedFlow activityResultFlow = this.activityResultFlow;
        Intrinsics.checkNotNullParameter(activityResultFlow, "$activityResultFlow");
        // EmptyCoroutineContext adds nothing to the scope's context and CoroutineStart.DEFAULT
        // schedules the emitter right away; the result object is captured as is, null included,
        // and each result gets its own coroutine.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityResultEmitter(activityResultFlow, it, null));
    }
}
