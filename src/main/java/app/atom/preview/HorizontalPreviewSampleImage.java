/*
 * Holds one flag value inside a two-argument function, so that SampleImage in
 * HorizontalItemContentLayoutKt can be drawn again later from only a Composer. Each call returns
 * Unit.
 */
package app.atom.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

public final class HorizontalPreviewSampleImage extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;

    public HorizontalPreviewSampleImage(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException here. A null second
        // argument fails on the unboxing line instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // the boxed argument is unboxed but not used
        ((Number) changedArg).intValue();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags, so a stored 4 is passed on as
        // 5.
        HorizontalItemContentLayoutKt._access$SampleImage(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
