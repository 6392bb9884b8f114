package app.async;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Context element registered under the CoroutineExceptionHandler key; every exception it is handed is
 * dropped.
 */
public final class DefaultExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler = this;

    public DefaultExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    // Exceptions are deliberately ignored here.
    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    }
}
