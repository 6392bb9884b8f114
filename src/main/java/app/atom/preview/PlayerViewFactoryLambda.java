/*
 * Hands back the PlayerView captured at construction on every call, whatever its single argument,
 * so each caller gets that same view instance.
 */
package app.atom.preview;

import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerViewFactoryLambda extends Lambda implements Function1 {
    public final PlayerView playerView;

    public PlayerViewFactoryLambda(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object o) {
        return playerView;
    }
}
