/*
 * Outer composable lambda that wraps the error screen in the app theme: unless Compose lets it
 * skip, it builds a remembered composable lambda around ErrorScreenLambda and passes it in as the
 * theme's content.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;

public final class ErrorThemeLambda extends Lambda implements Function2 {
    public final ErrorActionType errorActionType;
    public final ErrorType errorType;

    public ErrorThemeLambda(ErrorType errorType, ErrorActionType errorActionType) {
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
            // The integer key ties the content lambda to its place in the composition, and the
            // null first argument with a final default mask of 1 leaves the theme's first
            // parameter at its default.
            YappliThemeKt.YappliTheme(null, (Function2) ComposableLambdaKt.composableLambda(uiComposer, 615547516, true, new ErrorScreenLambda(this.errorType, this.errorActionType)), uiComposer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
