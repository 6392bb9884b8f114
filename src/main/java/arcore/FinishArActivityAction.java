package arcore;

import core.UnitValue;

import functions.NoArgFunction;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;

import runtime.LambdaBase;

/**
 * No-argument callback that finishes the AR activity and returns the unit value.
 */
public final class FinishArActivityAction extends LambdaBase implements NoArgFunction {
    public final YLARCoreActivity activity;

    public FinishArActivityAction(YLARCoreActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return UnitValue.INSTANCE;
    }
}
