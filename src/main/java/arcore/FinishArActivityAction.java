/*
 * A no-argument function object that finishes the held AR activity when invoked and returns Unit,
 * so it can be passed wherever a () -> Unit callback is expected.
 */
package arcore;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;

import kotlin.jvm.internal.Lambda;

public final class FinishArActivityAction extends Lambda implements Function0 {
    public final YLARCoreActivity activity;

    public FinishArActivityAction(YLARCoreActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
