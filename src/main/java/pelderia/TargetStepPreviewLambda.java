package pelderia;

import base.UnitValue;

import com.google.android.gms.internal.clearcut.c0_2;

import compose.Composer;

import functions.TwoArgFunction;

import jvmsupport.ArityLambda;

import li.yapp.sdk.features.healthcare.presentation.view.composable.TargetStepViewKt;

/**
 * Reruns the PreviewTargetStepView preview with the given composer and the flags captured at
 * construction.
 */
public final class TargetStepPreviewLambda extends ArityLambda implements TwoArgFunction {
    public final int changedFlags;

    public TargetStepPreviewLambda(int changed) {
        super(2);
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is always set before the flags are passed on.
        TargetStepViewKt._access$PreviewTargetStepView(composer, c0_2.f(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
