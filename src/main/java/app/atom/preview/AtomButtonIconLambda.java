/*
 * Stores the arguments of one icon call from AtomButtonKt (modifier, font, uri and two ints) so it
 * can be repeated: each invocation with a Composer passes them on through _access$Icon, with
 * changed rebuilt and defaults passed as stored.
 */
package app.atom.preview;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.appearance.Font;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;

public final class AtomButtonIconLambda extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Font font;
    public final Uri uri;
    public final int changed;
    public final int defaults;

    public AtomButtonIconLambda(androidx.compose.ui.Modifier modifier, Font font, Uri uri, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.font = font;
        this.uri = uri;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Expects a Composer first and a Number second; either cast fails otherwise, and the unboxed
     * number is thrown away.
     */
    @Override
    public final Object invoke(Object o, Object changedArg) {
        ((Number) changedArg).intValue();
        // updateChangedFlags gets changed with its lowest bit set, so 8 gives 9. The incoming int argument is
        // ignored.
        AtomButtonKt._access$Icon(this.modifier, this.font, this.uri, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // Function2 must return an Object, so the Kotlin Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
