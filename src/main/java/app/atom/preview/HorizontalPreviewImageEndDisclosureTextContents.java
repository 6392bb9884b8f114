package app.atom.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

/**
 * Holds one flag value and, when invoked, hands it to the ImageEnd DisclosureIndicatorTextContents
 * preview with its lowest bit set.
 */
public final class HorizontalPreviewImageEndDisclosureTextContents extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;

    public HorizontalPreviewImageEndDisclosureTextContents(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer, or a null or non-Number second one, throws here.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // the boxed argument is unboxed but not used
        ((Number) changedArg).intValue();
        // The lowest bit is forced on: 0 becomes 1, and odd values pass through unchanged.
        HorizontalItemContentLayoutKt._access$Preview_ImageEnd_DisclosureIndicatorTextContents(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
