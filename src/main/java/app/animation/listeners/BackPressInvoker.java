/*
 * A no-argument Kotlin function object that, when invoked, asks the home fragment's host activity
 * to perform a back navigation through its back-press dispatcher. It does nothing when the
 * fragment has no activity, and it always returns Unit.
 */
package app.animation.listeners;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment;

public final class BackPressInvoker extends Lambda<Unit> implements Function0<Unit> {

    public final YLHomeFragment fragment;

    public BackPressInvoker(YLHomeFragment yLHomeFragment) {
        // The zero passed up is the function's arity, matching Function0.
        super(0);
        this.fragment = yLHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
