package app.ebook.compose;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

/**
 * Splits one packed long argument between the two states.
 */
public final class PdfPageStateLambda extends Lambda implements Function1 {
    @Override public final Object invoke(Object a) {
        long packed = ((IntSize) a).getPackedValue();
        // The arithmetic shift keeps the upper 32 bits, so 0x00000064000000C8L gives 100. stateY
        // gets the lower 32 bits of the same value (IntSize's height).
        stateX.setIntValue((int) (packed >> 32));
        stateY.setIntValue((int) (packed & 0xFFFFFFFFL));
        return Unit.INSTANCE;
    }

    public final MutableIntState stateX;
    public final MutableIntState stateY;

    public PdfPageStateLambda(MutableIntState xState, MutableIntState yState) {
        super(1);
        this.stateX = xState;
        this.stateY = yState;
    }
}
