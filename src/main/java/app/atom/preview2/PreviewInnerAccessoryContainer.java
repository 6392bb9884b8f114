package app.atom.preview2;

import com.google.android.gms.internal.clearcut.c0_2;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

/**
 * Holds one flag value and, when invoked, forwards it to PreviewInnerAccessoryContainer with its
 * lowest bit set.
 */
public final class PreviewInnerAccessoryContainer extends ql.m_2 implements pl.p {
    public final int $$changed;

    public PreviewInnerAccessoryContainer(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A wrong first argument type, or a null or non-Number second argument, throws here.
        k1.j composer = (k1.j) composerArg;
        // the boxed argument is unboxed but not used
        ((Number) changedArg).intValue();
        // The lowest bit is forced on, so 2 becomes 3.
        InnerAccessoryContainerKt._access$PreviewInnerAccessoryContainer(composer, c0_2.f(this.$$changed | 1));
        return cl.q_2.a;
    }
}
