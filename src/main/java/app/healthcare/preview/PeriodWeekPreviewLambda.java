/*
 * Re-runs the period segmented buttons preview in its week state whenever Compose invokes it. The
 * second argument is cast to Number and dropped.
 */
package app.healthcare.preview;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.healthcare.presentation.view.composable.PeriodSegmentedButtonsKt;

public final class PeriodWeekPreviewLambda extends Lambda implements Function2 {
    public final int changedFlags;

    public PeriodWeekPreviewLambda(int changed) {
        super(2);
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 marks the re-run as forced, so the preview is drawn instead of being
        // skipped.
        PeriodSegmentedButtonsKt.PreviewPeriodSegmentedButtons_Week(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
