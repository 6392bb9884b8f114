/*
 * Adapts a YLMovieClipManager.ClipCallback, stored as a Function2, into a
 * java.util.function.BiConsumer. accept null-checks the stored function and passes both arguments
 * straight to it.
 */
package app.movieclip;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.ar.presentation.YLMovieClipManager;

public final class MovieClipConsumer implements BiConsumer {
    @Override public final void accept(Object t, Object u) {
        YLMovieClipManager.Companion companion = YLMovieClipManager.Companion;
        Function2 function = this.function;
        // Fails with an exception if the callback was constructed as null, before anything is
        // invoked.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(t, u);
    }

    public final Function2 function;

    public MovieClipConsumer(YLMovieClipManager.ClipCallback function) {
        this.function = function;
    }
}
