package app.atom.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

/**
 * Holds one flag value and, when invoked, hands it to the ImageEnd DisclosureIndicatorContents
 * preview with its lowest bit set.
 */
public final class HorizontalPreviewImageEndDisclosureContents extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;

    public HorizontalPreviewImageEndDisclosureContents(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer, or a second that is null or not a Number, throws
        // before the preview runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // the boxed argument is unboxed but not used
        ((Number) changedArg).intValue();
        // The lowest bit is forced on: 0 becomes 1, 6 becomes 7, and odd values are passed
        // unchanged.
        HorizontalItemContentLayoutKt._access$Preview_ImageEnd_DisclosureIndicatorContents(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
