/*
 * Composable content lambda that draws a full-width small text button with the given label and a
 * fixed text color. Clicks are handed to a SmallButtonClickAction built around the view model.
 */
package app.auth.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.core.presentation.view.composable.ComposeJavaCalls;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class SmallTextButtonContent extends Lambda implements Function2 {
    public final YLAuthViewModel $viewModel;
    public final String $text;

    public SmallTextButtonContent(String str, YLAuthViewModel viewModel) {
        super(2);
        this.$text = str;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the body when the composer reports that nothing has changed
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unlike the large button, it observes no LiveData, so no view model change recomposes
            // it; its look depends only on the label.
            Modifier modifier = ComposeJavaCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 16, 0.0f, 0.0f);
            String str = this.$text;
            YLAuthViewModel viewModel = this.$viewModel;
            Color textColor = ComposeJavaCalls.color(0xFFFF0000);
            // A new click action object is created on every composition, and normal font weight is
            // passed explicitly.
            BasicTextButtonKt.SmallTextButton_QG9pRTs(modifier, str, textColor, false, null, null, null, null, 0.0f, 0L, FontWeight.Companion.getNormal(), new SmallButtonClickAction(viewModel), composer, 390, 6, 1016);
        }
        return Unit.INSTANCE;
    }
}
