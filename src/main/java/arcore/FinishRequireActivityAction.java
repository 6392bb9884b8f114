package arcore;

import core.UnitValue;

import functions.NoArgFunction;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;

import runtime.LambdaBase;

public final class FinishRequireActivityAction extends LambdaBase implements NoArgFunction {
    public final YLARCoreBaseFragment fragment;

    public FinishRequireActivityAction(YLARCoreBaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * requireActivity() throws IllegalStateException when the fragment is detached, unlike a
     * getActivity() null check.
     */
    @Override
    public final Object invoke() {
        this.fragment.requireActivity().finish();
        return UnitValue.INSTANCE;
    }
}
