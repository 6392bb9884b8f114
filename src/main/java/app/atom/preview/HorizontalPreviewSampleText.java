package app.atom.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

/**
 * Keeps both paddings and a flag value so SampleText can be called later with only a Composer
 * argument.
 */
public final class HorizontalPreviewSampleText extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final float $paddingHorizontal;
    public final float $paddingVertical;
    public final int $$changed;

    public HorizontalPreviewSampleText(float paddingHorizontal, float paddingVertical, int changed) {
        super(2);
        this.$paddingHorizontal = paddingHorizontal;
        this.$paddingVertical = paddingVertical;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A wrong first argument type, or a null or non-Number second argument, throws before
        // SampleText runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // the boxed argument is unboxed but not used
        ((Number) changedArg).intValue();
        // The lowest bit is forced on: 4 becomes 5, and 3 stays 3.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Paddings are passed horizontal first, then vertical, exactly as stored.
        HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(this.$paddingHorizontal, this.$paddingVertical, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
