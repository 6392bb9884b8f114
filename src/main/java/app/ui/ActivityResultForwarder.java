package app.ui;

import androidx.activity.result.ActivityResultCallback;

import io.TaskBuilders;
import io.TaskScope;

import li.yapp.sdk.core.presentation.extension.ActivityResultCallerExtKt$SynchronousResultCollector;

import lo.MutableResultFlow;
import lo.ResultFlow;

import ql.ParameterChecks;

/**
 * Activity result callback that emits each result into the flow from a launched coroutine, so the
 * callback itself never suspends.
 */
public final class ActivityResultForwarder implements ActivityResultCallback {
    public final TaskScope coroutineScope;
    public final ResultFlow activityResultFlow;

    public ActivityResultForwarder(TaskScope coroutineScope, MutableResultFlow activityResultFlow) {
        this.coroutineScope = coroutineScope;
        this.activityResultFlow = activityResultFlow;
    }

    // Emits the result into the flow from a coroutine launched in the scope.
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object it) {
        TaskScope coroutineScope = this.coroutineScope;
        ParameterChecks.requireNonNull(coroutineScope, "$coroutineScope");
        ResultFlow activityResultFlow = this.activityResultFlow;
        ParameterChecks.requireNonNull(activityResultFlow, "$activityResultFlow");
        // A separate coroutine is launched for each result, so emission follows the scope's
        // lifetime rather than this callback's.
        TaskBuilders.launch(coroutineScope, null, 0, new ActivityResultCallerExtKt$SynchronousResultCollector(activityResultFlow, it, null), 3);
    }
}
