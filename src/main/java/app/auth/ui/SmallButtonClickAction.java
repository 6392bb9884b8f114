/*
 * Invoking it calls onCancelClick on the view model captured as receiver and returns Unit. The
 * name and JVM signature passed to FunctionReferenceImpl describe that target, and arity 0 matches
 * Function0.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Wraps the view model's onCancelClick as a callback with no arguments, for the small button.
 */
public final class SmallButtonClickAction extends FunctionReferenceImpl implements Function0 {
    public SmallButtonClickAction(YLAuthViewModel yLAuthViewModel) {
        super(0, yLAuthViewModel, YLAuthViewModel.class, "onCancelClick", "onCancelClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) receiver).onCancelClick();
        return Unit.INSTANCE;
    }
}
