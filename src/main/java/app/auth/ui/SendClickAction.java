package app.auth.ui;

import cl.q_2;
import pl.a_2;
import ql.j;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Wraps the view model's onSendClick as a callback with no arguments, for the send button.
 */
public final class SendClickAction extends j implements a_2 {
    public SendClickAction(YLAuthViewModel yLAuthViewModel) {
        super(0, yLAuthViewModel, YLAuthViewModel.class, "onSendClick", "onSendClick()V");
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) e).onSendClick();
        return q_2.a;
    }
}
