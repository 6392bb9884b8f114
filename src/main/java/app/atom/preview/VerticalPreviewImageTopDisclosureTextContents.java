/*
 * Holds one flag value inside a two-argument function, so that the image-top preview with a
 * text-content disclosure indicator in VerticalItemContentLayoutKt can be run again later from
 * only a Composer. The function returns Unit.
 */
package app.atom.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

public final class VerticalPreviewImageTopDisclosureTextContents extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;

    public VerticalPreviewImageTopDisclosureTextContents(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer first argument throws here, before the preview runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // the boxed argument is unboxed but not used
        ((Number) changedArg).intValue();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags: a stored 0 arrives as 1, and
        // a stored 6 as 7.
        VerticalItemContentLayoutKt._access$Preview_ImageTop_DisclosureIndicatorTextContents(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
