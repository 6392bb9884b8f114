package app.ebook.compose;

import k1.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

/**
 * Splits one packed long argument between the two states.
 */
public final class PdfPageStateLambda extends Lambda implements Function1 {
    @Override public final Object invoke(Object a) {
        long packed = ((l3.l_2) a).a;
        // The arithmetic shift keeps the upper 32 bits, so 0x00000064000000C8L gives 100. stateY
        // gets l3.l_2.b of the same value.
        BookListKt._access$PdfContent$lambda$8(stateX, (int) (packed >> 32));
        BookListKt._access$PdfContent$lambda$11(stateY, l3.l_2.b(packed));
        return Unit.INSTANCE;
    }

    public final g1_2 stateX;
    public final g1_2 stateY;

    public PdfPageStateLambda(g1_2 xState, g1_2 yState) {
        super(1);
        this.stateX = xState;
        this.stateY = yState;
    }
}
