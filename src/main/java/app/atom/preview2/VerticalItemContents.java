package app.atom.preview2;

import com.google.android.gms.internal.clearcut.c0_2;
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

/**
 * Captures every argument of the Contents layout so that it can be rerun later with only a k1.j
 * argument.
 */
public final class VerticalItemContents extends ql.m_2 implements pl.p {
    public final int $$changed;
    public final DisclosureIndicatorAppearance $disclosureIndicator;
    public final float $horizontalSpacing;
    public final pl.p<k1.j, Integer, cl.q_2> $imageContent;
    public final VerticalItemImagePosition $imagePosition;
    public final x1.f $modifier;
    public final pl.p<k1.j, Integer, cl.q_2> $textContent;
    public final float $verticalSpacing;

    /**
     * The two content lambdas are narrowed from wildcard types by unchecked casts. Because of
     * erasure, nothing is checked here, and a mismatch would only show when a lambda is called.
     */
    @SuppressWarnings("unchecked")
    public VerticalItemContents(x1.f modifier, VerticalItemImagePosition imagePosition, DisclosureIndicatorAppearance disclosureIndicator, float horizontalSpacing, float verticalSpacing, pl.p<? super k1.j, ? super Integer, cl.q_2> imageContent, pl.p<? super k1.j, ? super Integer, cl.q_2> textContent, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$imagePosition = imagePosition;
        this.$disclosureIndicator = disclosureIndicator;
        this.$horizontalSpacing = horizontalSpacing;
        this.$verticalSpacing = verticalSpacing;
        this.$imageContent = (pl.p<k1.j, Integer, cl.q_2>) imageContent;
        this.$textContent = (pl.p<k1.j, Integer, cl.q_2>) textContent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A wrong first argument type, or a null or non-Number second argument, throws before the
        // layout runs.
        k1.j composer = (k1.j) composerArg;
        // the boxed argument is unboxed but not used
        ((Number) changedArg).intValue();
        // The fields go out in constructor order with the flag's lowest bit forced on, for example
        // 6 becomes 7.
        VerticalItemContentLayoutKt._access$Contents_nSlTg7c(this.$modifier, this.$imagePosition, this.$disclosureIndicator, this.$horizontalSpacing, this.$verticalSpacing, this.$imageContent, this.$textContent, composer, c0_2.f(this.$$changed | 1));
        return cl.q_2.a;
    }
}
