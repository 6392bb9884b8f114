/*
 * Wraps a YLARSnapFragment in a no-argument Kotlin function that forwards a back press to whatever
 * activity hosts the fragment when the function is called.
 */
package li.yapp.ar.presentation.view;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-argument callback that calls onBackPressed() on the host activity's back-press
 * dispatcher. It always returns Unit.
 */
public final class OnBackPressedAction extends Lambda implements Function0 {

    public final YLARSnapFragment fragment;

    public OnBackPressedAction(YLARSnapFragment yLARSnapFragment) {
        super(0);
        this.fragment = yLARSnapFragment;
    }

    @Override
    public final Object invoke() {
        OnBackPressedDispatcher onBackPressedDispatcher;
        ComponentActivity it = this.fragment.getActivity();
        // If the fragment has no activity, or the activity returns no dispatcher, the call does
        // nothing.
        if (!(it == null || (onBackPressedDispatcher = it.getOnBackPressedDispatcher()) == null)) {
            onBackPressedDispatcher.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
