/*
 * Keeps a Modifier, an ExoPlayer and a changed int so _access$PlayerView in AtomVideoKt can be
 * called again with whichever Composer is supplied, passing the same player each time.
 */
package app.atom.preview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

public final class AtomVideoContentLambda extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.media3.exoplayer.ExoPlayer player;
    public final int changed;

    public AtomVideoContentLambda(androidx.compose.ui.Modifier modifier, androidx.media3.exoplayer.ExoPlayer player, int changed) {
        super(2);
        this.modifier = modifier;
        this.player = player;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object changedArg) {
        ((Number) changedArg).intValue();
        // The lowest bit is forced on before updateChangedFlags, so a stored 0 goes in as 1 and 6
        // as 7; the second argument never affects the flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomVideoKt._access$PlayerView(this.modifier, this.player, (Composer) o, flags);
        return Unit.INSTANCE;
    }
}
