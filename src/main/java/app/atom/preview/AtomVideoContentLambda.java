package app.atom.preview;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.clearcut.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

/**
 * Calls the PlayerView composable again with the captured modifier and player.
 */
public final class AtomVideoContentLambda extends Lambda implements Function2 {
    public final x1.f modifier;
    public final u5.m_2 player;
    public final int changed;

    public AtomVideoContentLambda(x1.f modifier, u5.m_2 player, int changed) {
        super(2);
        this.modifier = modifier;
        this.player = player;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object changedArg) {
        ((Number) changedArg).intValue();
        // The lowest bit is forced on, so 0 gives 1. The caller's int argument is not used.
        int flags = c0_2.f(this.changed | 1);
        AtomVideoKt._access$PlayerView(this.modifier, this.player, (Composer) o, flags);
        return Unit.INSTANCE;
    }
}
