/*
 * Bound Kotlin function reference that calls the view model's onSendClick, usable wherever a
 * no-argument function is expected.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class SendClickAction extends FunctionReferenceImpl implements Function0 {
    public SendClickAction(YLAuthViewModel yLAuthViewModel) {
        // The view model given here becomes the receiver that invoke casts and calls, so each
        // action is tied to one view model instance.
        super(0, yLAuthViewModel, YLAuthViewModel.class, "onSendClick", "onSendClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) receiver).onSendClick();
        return Unit.INSTANCE;
    }
}
