package replay;

import channels.OverflowStrategy;

import flow.BufferedSharedFlow;
import flow.ValueFlow;

import jvmsupport.NullChecks;

/**
 * Holds one Integer: replay of one, an unbounded extra buffer, and the oldest entry dropped when
 * full.
 */
public final class ReplayIntFlow extends BufferedSharedFlow<Integer> implements ValueFlow {
    public ReplayIntFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, OverflowStrategy.DROP_OLDEST);
        tryEmit(initialValue);
    }

    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] objArr = this.buffer;
            NullChecks.checkNotNull(objArr);
            // newest entry of the replay cache
            value = ((Number) objArr[(int) (this.replayIndex + (int) (head() + this.bufferSize - this.replayIndex) - 1L) & (objArr.length - 1)]).intValue();
        }
        return value;
    }
}
