/*
 * Re-invokes the incentive preview that has an empty body and a button. invoke gets a Composer
 * plus an int that is read and dropped, and it always returns Unit.
 */
package app.healthcare.preview;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

public final class IncentiveBodyEmptyButtonPreviewLambda extends Lambda implements Function2 {
    public final int changedFlags;

    public IncentiveBodyEmptyButtonPreviewLambda(int changed) {
        super(2);
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so the preview runs instead of being
        // skipped as unchanged.
        IncentiveViewKt.PreviewIncentiveContentBodyEmptyWithButton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
