package arcore;

import android.app.Activity;

import core.UnitValue;

import functions.NoArgFunction;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;

import runtime.LambdaBase;

public final class FinishArFragmentActivityAction extends LambdaBase implements NoArgFunction {
    public final YLARCoreAugmentedImageFragment fragment;

    public FinishArFragmentActivityAction(YLARCoreAugmentedImageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * getActivity() is null while the fragment is detached, so finishing is skipped there instead
     * of throwing.
     */
    @Override
    public final Object invoke() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return UnitValue.INSTANCE;
    }
}
