/*
 * Kotlin no-argument function object that, when invoked, passes a back press from the PR detail
 * fragment to the back-press dispatcher of the hosting activity.
 */
package li.yapp.sdk.features.news.presentation.view;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PrDetailBackPressHandler extends Lambda implements Function0 {
    public final YLPrDetailFragment fragment;

    public PrDetailBackPressHandler(YLPrDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        OnBackPressedDispatcher onBackPressedDispatcher;
        ComponentActivity activity = this.fragment.getActivity();
        // When the fragment has no activity or no dispatcher is available, nothing happens; Unit
        // is returned in every case, as Function0 requires.
        if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
            onBackPressedDispatcher.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
