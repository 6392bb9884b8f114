/*
 * A no-argument function object that finishes the activity hosting the held AR fragment and
 * returns Unit.
 */
package arcore;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;

import kotlin.jvm.internal.Lambda;

public final class FinishArFragmentActivityAction extends Lambda implements Function0 {
    public final YLARCoreAugmentedImageFragment fragment;

    public FinishArFragmentActivityAction(YLARCoreAugmentedImageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // getActivity() is null once the fragment is detached; then nothing is finished and the
        // call still returns Unit.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
