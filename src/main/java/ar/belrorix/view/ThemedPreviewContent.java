/*
 * Composable lambda body that draws the shared loading screen lambda inside the app theme, passing
 * Compose's change flags on as an int.
 */
package ar.belrorix.view;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemedPreviewContent extends Lambda<Unit> implements Function2<Composer, Number, Unit> {
    public static final ThemedPreviewContent INSTANCE = new ThemedPreviewContent();
    public ThemedPreviewContent() {
        super(2);
    }

    @Override
    public final Unit invoke(Composer composer, Number num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The group is skipped only when the masked flags equal 2 and the composer is skipping,
        // and in every other case the themed loading screen is drawn.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            YappliThemeKt.YappliTheme(null, (Function2) SnapComposables.loadingScreenContent, composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
