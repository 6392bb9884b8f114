/*
 * Composes the loaded video preview again: each call passes the given Composer and an updated
 * changed value to _access$PreviewAtomVideoLoaded, keeping no other state.
 */
package app.atom.preview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

public final class AtomVideoLoadedPreviewLambda extends Lambda implements Function2 {
    public final int changed;

    public AtomVideoLoadedPreviewLambda(int changed) {
        // Arity 2 passed to Lambda matches the two parameters of invoke.
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object changedArg) {
        ((Number) changedArg).intValue();
        // updateChangedFlags receives changed with the lowest bit set, so 4 gives 5. The int passed in is
        // discarded.
        AtomVideoKt._access$PreviewAtomVideoLoaded((Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // invoke returns the Unit singleton since Function2 yields an Object.
        return Unit.INSTANCE;
    }
}
