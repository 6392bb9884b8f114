/*
 * Calls the AtomTextKt preview again through _access$Preview, giving it the Composer it is invoked
 * with and an adjusted copy of the changed value held here.
 */
package app.atom.preview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;

public final class AtomTextPreviewLambda extends Lambda implements Function2 {
    public final int changed;

    public AtomTextPreviewLambda(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object changedArg) {
        ((Number) changedArg).intValue();
        // updateChangedFlags gets changed with its lowest bit set, so 8 gives 9. The caller's int is not used.
        AtomTextKt._access$Preview((Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // The Unit singleton is returned because Function2's invoke must yield an Object.
        return Unit.INSTANCE;
    }
}
