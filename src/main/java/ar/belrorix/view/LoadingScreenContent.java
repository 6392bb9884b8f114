/*
 * Composable lambda body that draws the full-screen loading screen, or skips its group when
 * Compose allows.
 */
package ar.belrorix.view;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingScreenContent extends Lambda<Unit> implements Function2<Composer, Number, Unit> {
    public static final LoadingScreenContent INSTANCE = new LoadingScreenContent();
    public LoadingScreenContent() {
        super(2);
    }

    @Override
    public final Unit invoke(Composer composer, Number num) {
        // This is the standard Compose skip check: only when the masked flags equal 2 and the
        // composer is skipping is the group skipped, and in every other case the loading screen is
        // drawn.
        if ((num.intValue() & 11) != 2 || !composer.getSkipping()) {
            LoadingScreenKt.LoadingScreen(LoadingScreenType.FullScreen, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
