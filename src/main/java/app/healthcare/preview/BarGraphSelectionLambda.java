/*
 * Toggles the selected bar index held in a shared MutableState. Each invoke gets the tapped index
 * and either stores it or clears the state.
 */
package app.healthcare.preview;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BarGraphSelectionLambda extends Lambda implements Function1 {
    public final MutableState<Integer> selection;

    public BarGraphSelectionLambda(MutableState<Integer> mutableState) {
        super(1);
        this.selection = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        MutableState<Integer> mutableState = this.selection;
        // A null here means no bar is selected yet. For example, with the state at 2, tapping 2
        // stores null and tapping 3 stores 3.
        Integer selectedIndex = mutableState.getValue();
        // selecting the same index again clears the selection
        mutableState.setValue((selectedIndex == null || selectedIndex.intValue() != intValue) ? Integer.valueOf(intValue) : null);
        return Unit.INSTANCE;
    }
}
