/*
 * Integer flow that is a shared flow and also exposes a current value. The constructor emits a
 * starting value, and getValue reads the newest buffered entry under the flow's lock.
 */
package replay;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayIntFlow extends SharedFlowImpl<Integer> implements StateFlow<Integer> {
    public ReplayIntFlow(int initialValue) {
        // Replay of 1 with an unbounded extra buffer and DROP_OLDEST means tryEmit never has to
        // wait, so the initial value is always stored.
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(initialValue);
    }

    @Override
    public final Integer getValue() {
        Integer value;
        synchronized (this) {
            // The buffer is non-null because the constructor has already emitted once.
            Object[] objArr = this.buffer;
            Intrinsics.checkNotNull(objArr);
            // newest entry of the replay cache
            value = ((Number) objArr[(int) (this.replayIndex + (int) (getHead() + this.bufferSize - this.replayIndex) - 1L) & (objArr.length - 1)]).intValue();
        }
        return value;
    }
}
