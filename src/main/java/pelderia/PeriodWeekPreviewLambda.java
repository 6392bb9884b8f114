package pelderia;

import base.UnitValue;

import com.google.android.gms.internal.clearcut.c0_2;

import compose.Composer;

import functions.TwoArgFunction;

import jvmsupport.ArityLambda;

import li.yapp.sdk.features.healthcare.presentation.view.composable.PeriodSegmentedButtonsKt;

/**
 * Reruns the PreviewPeriodSegmentedButtons_Week preview with the given composer and the captured
 * flags.
 */
public final class PeriodWeekPreviewLambda extends ArityLambda implements TwoArgFunction {
    public final int changedFlags;

    public PeriodWeekPreviewLambda(int changed) {
        super(2);
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is always set before the flags are passed on.
        PeriodSegmentedButtonsKt._access$PreviewPeriodSegmentedButtons_Week(composer, c0_2.f(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
