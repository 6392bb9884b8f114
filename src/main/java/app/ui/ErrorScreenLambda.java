package app.ui;

import cl.VoidResult;

import k1.UiComposer;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;

import pl.TwoArgFunction;

import ql.LambdaBase;

/**
 * Composable body that draws the error screen for the error type and action it was built with.
 */
public final class ErrorScreenLambda extends LambdaBase implements TwoArgFunction {
    public final ErrorActionType errorActionType;
    public final ErrorType errorType;

    public ErrorScreenLambda(ErrorType errorType, ErrorActionType errorActionType) {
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
            ErrorScreenKt.ErrorScreen(androidx.compose.foundation.layout.i_2.c, this.errorType, this.errorActionType, uiComposer, 6);
        }
        // Returns the unit value whether it skipped or drew.
        return VoidResult.INSTANCE;
    }
}
