/*
 * No-argument callback, typed as a Kotlin Function0, that passes a back press from the coupon list
 * fragment to its host activity's back-pressed dispatcher. It keeps only the fragment and looks up
 * the activity anew on each invoke, so it follows whatever activity the fragment is attached to at
 * that moment. It always returns Unit.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressAction extends Lambda implements Function0 {
    public final YLCouponFragment fragment;

    public BackPressAction(YLCouponFragment yLCouponFragment) {
        super(0);
        this.fragment = yLCouponFragment;
    }

    @Override
    public final Object invoke() {
        OnBackPressedDispatcher onBackPressedDispatcher;
        ComponentActivity activity = this.fragment.getActivity();
        // Does nothing while detached from an activity. Otherwise it calls onBackPressed() on the
        // activity's back-pressed dispatcher.
        if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
            onBackPressedDispatcher.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
