/*
 * Shared signal: changed() writes the current wall-clock millis into tick, which starts at 0.
 * Anything that collects getTick learns that some code reported a change.
 */
package ro.quarania.tirpin.truck;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LiveState {
    public static final LiveState INSTANCE = new LiveState();
    private static final MutableStateFlow<Long> tick = StateFlowKt.MutableStateFlow(0L);
    public static final int $stable;

    static {
        $stable = 8;
    }

    private LiveState() {
    }

    public final MutableStateFlow<Long> getTick() {
        return LiveState.tick;
    }

    public static void changed() {
        // Two calls in the same millisecond write the same value, and a StateFlow does not emit an
        // equal value again.
        Long now = System.currentTimeMillis();
        tick.setValue(now);
    }
}
