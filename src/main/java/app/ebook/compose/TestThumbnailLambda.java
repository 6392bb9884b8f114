/*
 * Holds change flags and re-invokes BookThumbnailKt.TestThumbnail through the Composer it is
 * given, then returns Unit.
 */
package app.ebook.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class TestThumbnailLambda extends Lambda implements Function2 {
    @Override public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // OR-ing 1 into the stored flags, say 8 to 9, makes sure bit 0 is set in what
        // updateChangedFlags receives; the second argument is ignored.
        BookThumbnailKt.TestThumbnail(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public final int changedFlags;

    public TestThumbnailLambda(int n) {
        super(2);
        this.changedFlags = n;
    }
}
