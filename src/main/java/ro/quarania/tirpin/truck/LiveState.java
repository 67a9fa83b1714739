package ro.quarania.tirpin.truck;

import F2.A_2;
import F2.Q_2;

public final class LiveState {
    public static final LiveState INSTANCE = new LiveState();
    /**
     * Starts at 0, so a reader seeing 0 knows changed() has not run yet.
     */
    private static final A_2 tick = F2.G_2.b(0L);
    public static final int $stable;

    static {
        $stable = 8;
    }

    private LiveState() {
    }

    public final A_2 getTick() {
        return LiveState.tick;
    }

    public final void changed() {
        // Wall-clock milliseconds: two calls within the same millisecond write the same value.
        Long now = System.currentTimeMillis();
        Q_2 flow = (Q_2) tick;
        flow.i(null, now);
    }
}
