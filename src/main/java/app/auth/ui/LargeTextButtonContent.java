/*
 * Composable content lambda that draws the full-width large send button from view model state. It
 * observes the send-enabled flag, the text color and the background color LiveData, converts the
 * integer colors to Compose colors, and routes clicks to the view model's onSendClick through
 * SendClickAction. It reads the same three properties that EmailInputObserver writes, and any
 * change to them recomposes the button.
 */
package app.auth.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.core.presentation.view.composable.ComposeJavaCalls;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class LargeTextButtonContent extends Lambda implements Function2 {
    public final YLAuthViewModel $viewModel;
    public final String $text;

    public LargeTextButtonContent(String str, YLAuthViewModel viewModel) {
        super(2);
        this.$viewModel = viewModel;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the body when the composer reports that nothing has changed
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            YLAuthViewModel viewModel = this.$viewModel;
            // Each state reads the current LiveData value on every composition and holds null
            // while that LiveData has no value.
            State observeAsState = LiveDataAdapterKt.observeAsState(viewModel.getSendEnabled(), composer, 8);
            State observeAsState2 = LiveDataAdapterKt.observeAsState(viewModel.getSendButtonTextColor(), composer, 8);
            State observeAsState3 = LiveDataAdapterKt.observeAsState(viewModel.getSendButtonColor(), composer, 8);
            Modifier modifier = ComposeJavaCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 16, 0.0f, 0.0f);
            Boolean bool = (Boolean) observeAsState.getValue();
            boolean enabled = false;
            // A missing flag counts as disabled, so the button stays inert until some value has
            // been posted.
            if (bool != null) {
                enabled = bool.booleanValue();
            }
            Integer num = (Integer) observeAsState2.getValue();
            // A null integer, such as the button color when no design is loaded, is passed on as a
            // null color rather than converted.
            Color textColor = num != null ? ComposeJavaCalls.color(num.intValue()) : null;
            Integer num2 = (Integer) observeAsState3.getValue();
            Color buttonColor = num2 != null ? ComposeJavaCalls.color(num2.intValue()) : null;
            SendClickAction sendClickAction = new SendClickAction(viewModel);
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, this.$text, textColor, enabled, null, null, buttonColor, null, 0.0f, 0L, null, sendClickAction, composer, 6, 0, 1968);
        }
        return Unit.INSTANCE;
    }
}
