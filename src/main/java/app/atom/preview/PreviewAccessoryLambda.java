package app.atom.preview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AccessoryKt;

// Re-runs the composable with the caller's changed flags.
public final class PreviewAccessoryLambda extends Lambda implements Function2 {
    public final int changed;

    public PreviewAccessoryLambda(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object changedArg) {
        ((Number) changedArg).intValue();
        // updateChangedFlags receives changed with its lowest bit set, so 4 gives 5 and 5 stays 5. The
        // incoming int is unused.
        AccessoryKt._access$PreviewAccessory((Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
