package app.atom.preview;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.clearcut.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;

public final class AtomButtonTextOnlyPreviewLambda extends Lambda implements Function2 {
    public final int changed;

    public AtomButtonTextOnlyPreviewLambda(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object changedArg) {
        ((Number) changedArg).intValue();
        // c0_2.f receives changed with the lowest bit set, so 6 gives 7. The int passed in is
        // discarded.
        AtomButtonKt._access$PreviewTextOnly((Composer) o, c0_2.f(changed | 1));
        return Unit.INSTANCE;
    }
}
