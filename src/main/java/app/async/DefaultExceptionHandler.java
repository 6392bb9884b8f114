package app.async;

import io.ExceptionHandler;

/**
 * Context element registered under the ExceptionHandler key; every exception it is handed is
 * dropped.
 */
public final class DefaultExceptionHandler extends gl.BaseContextElement implements ExceptionHandler {
    private volatile Object _preHandler = this;

    public DefaultExceptionHandler() {
        super(ExceptionHandler.Key.INSTANCE);
    }

    // Exceptions are deliberately ignored here.
    @Override // io.ExceptionHandler
    public void handleException(gl.ExecutionContext context, Throwable exception) {
    }
}
