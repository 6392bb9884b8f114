package app.atom.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

/**
 * Holds one flag value and, when invoked, hands it to the ImageStart DisclosureIndicatorNone
 * preview with its lowest bit set.
 */
public final class HorizontalPreviewImageStartDisclosureNone extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;

    public HorizontalPreviewImageStartDisclosureNone(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer, or a null or non-Number second one, throws here.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // the boxed argument is unboxed but not used
        ((Number) changedArg).intValue();
        // The lowest bit is forced on: 0 becomes 1, and 7 stays 7.
        HorizontalItemContentLayoutKt._access$Preview_ImageStart_DisclosureIndicatorNone(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
