/*
 * Composable content lambda that draws the full-screen error view for a fixed error type and
 * action type, or skips recomposition when Compose reports that its inputs are unchanged.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;

public final class ErrorScreenLambda extends Lambda implements Function2 {
    public final ErrorActionType errorActionType;
    public final ErrorType errorType;

    public ErrorScreenLambda(ErrorType errorType, ErrorActionType errorActionType) {
        super(2);
        this.errorType = errorType;
        this.errorActionType = errorActionType;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        // Skips when nothing changed and the composer allows skipping.
        if (((((Number) changed).intValue() & 11) ^ 2) == 0 && uiComposer.getSkipping()) {
            uiComposer.skipToGroupEnd();
        } else {
            // fillMaxSize with fraction 1.0 makes the error screen cover the whole available
            // space.
            ErrorScreenKt.ErrorScreen(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), this.errorType, this.errorActionType, uiComposer, 6);
        }
        return Unit.INSTANCE;
    }
}
