/*
 * A one-argument Kotlin function object whose only effect is checking its argument. It returns
 * Unit, and arity 1 matches Function1.
 */
package app.ebook.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;

/**
 * Ignores the page state. A null or non-BookReaderPageState argument still throws.
 */
public final class TestRowReaderPageClick extends Lambda implements Function1 {
    @Override public final Object invoke(Object a) {
        // The cast runs before the check. A wrong type throws ClassCastException, while null
        // passes the cast and is then rejected by checkNotNullParameter under the name "it".
        Intrinsics.checkNotNullParameter((BookReaderPageState) a, "it");
        return Unit.INSTANCE;
    }

    /**
     * Has no state, so one shared instance is enough.
     */
    public static final TestRowReaderPageClick INSTANCE = new TestRowReaderPageClick();

    public TestRowReaderPageClick() {
        super(1);
    }
}
