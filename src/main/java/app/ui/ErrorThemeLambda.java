package app.ui;

import cl.VoidResult;

import k1.UiComposer;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;

import pl.TwoArgFunction;

import ql.LambdaBase;

/**
 * Wraps the error screen in the app theme, passing the same error type and action to the inner
 * ErrorScreenLambda.
 */
public final class ErrorThemeLambda extends LambdaBase implements TwoArgFunction {
    public final ErrorActionType errorActionType;
    public final ErrorType errorType;

    public ErrorThemeLambda(ErrorType errorType, ErrorActionType errorActionType) {
        // Arity 2, matching invoke(composer, changed).
        super(2);
        this.errorType = errorType;
        this.errorActionType = errorActionType;
    }

    @Override // pl.TwoArgFunction
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        // Skips when nothing changed and the composer allows skipping.
        if (((((Number) changed).intValue() & 11) ^ 2) == 0 && uiComposer.isSkipping()) {
            uiComposer.skipRemaining();
        } else {
            // A new inner lambda is built on each call, so the content always reflects the current
            // error type and action.
            YappliThemeKt.YappliTheme(null, s1.ComposableLambdas.composableLambda(uiComposer, 615547516, new ErrorScreenLambda(this.errorType, this.errorActionType)), uiComposer, 48, 1);
        }
        return VoidResult.INSTANCE;
    }
}
