/*
 * Each invoke passes the seven stored layout arguments and a Composer to the Contents layout in
 * VerticalItemContentLayoutKt. The arguments go in the order the constructor received them, with
 * the flag value adjusted last. Nothing is validated at construction, so null or odd values only
 * matter when the layout itself uses them. The second argument given to invoke plays no part in
 * the result.
 */
package app.atom.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

/**
 * Captures every argument of the Contents layout so that it can be rerun later with only a Composer
 * argument.
 */
public final class VerticalItemContents extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final DisclosureIndicatorAppearance $disclosureIndicator;
    public final float $horizontalSpacing;
    /**
     * Image slot, narrowed from the wildcard type the constructor accepts to exact Composer and
     * Integer parameters.
     */
    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> $imageContent;
    public final VerticalItemImagePosition $imagePosition;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * Text slot, narrowed in the same way as the image slot.
     */
    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> $textContent;
    public final float $verticalSpacing;

    @SuppressWarnings("unchecked")
    public VerticalItemContents(androidx.compose.ui.Modifier modifier, VerticalItemImagePosition imagePosition, DisclosureIndicatorAppearance disclosureIndicator, float horizontalSpacing, float verticalSpacing, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> imageContent, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> textContent, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$imagePosition = imagePosition;
        this.$disclosureIndicator = disclosureIndicator;
        this.$horizontalSpacing = horizontalSpacing;
        this.$verticalSpacing = verticalSpacing;
        // Because generics are erased, this cast and the one below are unchecked, and no check
        // happens at runtime. The annotation on the constructor silences the warning for both.
        this.$imageContent = (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) imageContent;
        this.$textContent = (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) textContent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer first argument throws ClassCastException here, before any stored value is
        // read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // the boxed argument is unboxed but not used
        ((Number) changedArg).intValue();
        // Only the flag value is changed: its lowest bit is set, so a stored 2 becomes 3 before
        // updateChangedFlags. The stored modifier, position, indicator, spacings and slots are
        // passed on unchanged, followed by the Composer.
        VerticalItemContentLayoutKt._access$Contents_nSlTg7c(this.$modifier, this.$imagePosition, this.$disclosureIndicator, this.$horizontalSpacing, this.$verticalSpacing, this.$imageContent, this.$textContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
