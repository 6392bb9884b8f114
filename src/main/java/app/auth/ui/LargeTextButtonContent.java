package app.auth.ui;

import app.core.y0_2;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;

import cl.q_2;

import d2.h0_2;
import d2.j0_2;

import k1.j;
import k1.m3_2;

import pl.p;
import ql.m_2;

import x1.f;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Content for the large send button. Its enabled flag, text colour and fill colour are all read
 * from view model values each time this body runs.
 */
public final class LargeTextButtonContent extends m_2 implements p {
    public final YLAuthViewModel $viewModel;
    public final String $text;

    public LargeTextButtonContent(String str, YLAuthViewModel viewModel) {
        this.$viewModel = viewModel;
        this.$text = str;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j composer = (j) obj;
        // Skips the body when the composer reports that nothing has changed
        if ((((Number) obj2).intValue() & 11) == 2 && composer.s()) {
            composer.v();
        } else {
            YLAuthViewModel viewModel = this.$viewModel;
            m3_2 observeAsState = y0_2.r(viewModel.getSendEnabled(), composer);
            m3_2 observeAsState2 = y0_2.r(viewModel.getSendButtonTextColor(), composer);
            m3_2 observeAsState3 = y0_2.r(viewModel.getSendButtonColor(), composer);
            f modifier = g_2.h(i_2.f(f.a_2.b), 0.0f, 16, 0.0f, 0.0f, 13);
            // A null enabled value, meaning nothing has been set yet, leaves the button disabled.
            Boolean bool = (Boolean) observeAsState.getValue();
            boolean enabled = false;
            if (bool != null) {
                enabled = bool.booleanValue();
            }
            Integer num = (Integer) observeAsState2.getValue();
            // A null colour is passed on as null rather than as a default, so LargeTextButton
            // picks its own colour.
            h0_2 textColor = num != null ? new h0_2(j0_2.b(num.intValue())) : null;
            Integer num2 = (Integer) observeAsState3.getValue();
            h0_2 buttonColor = num2 != null ? new h0_2(j0_2.b(num2.intValue())) : null;
            SendClickAction sendClickAction = new SendClickAction(viewModel);
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, this.$text, textColor, enabled, null, null, buttonColor, null, 0.0f, 0L, null, sendClickAction, composer, 6, 0, 1968);
        }
        return q_2.a;
    }
}
