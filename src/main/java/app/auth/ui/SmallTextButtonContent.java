package app.auth.ui;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;

import cl.q_2;
import d2.h0_2;
import k1.j;
import pl.p;
import ql.m_2;
import x1.f;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Content for the small text button. Its text colour is fixed, unlike the large button, whose
 * colours follow view model state. A click goes to SmallButtonClickAction with the same view
 * model.
 */
public final class SmallTextButtonContent extends m_2 implements p {
    public final YLAuthViewModel $viewModel;
    public final String $text;

    public SmallTextButtonContent(String str, YLAuthViewModel viewModel) {
        this.$text = str;
        this.$viewModel = viewModel;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j composer = (j) obj;
        // Skips the body when the composer reports that nothing has changed
        if ((((Number) obj2).intValue() & 11) == 2 && composer.s()) {
            composer.v();
        } else {
            f modifier = g_2.h(i_2.f(f.a_2.b), 0.0f, 16, 0.0f, 0.0f, 13);
            String str = this.$text;
            YLAuthViewModel viewModel = this.$viewModel;
            // This colour does not change with input, so the small button always looks the same.
            h0_2 textColor = new h0_2(h0_2.g);
            BasicTextButtonKt.SmallTextButton_QG9pRTs(modifier, str, textColor, false, null, null, null, null, 0.0f, 0L, e3.p.f, new SmallButtonClickAction(viewModel), composer, 390, 6, 1016);
        }
        return q_2.a;
    }
}
