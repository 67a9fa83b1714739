package ro.quarania.tirpin.truck;

import r2.f_2;

import y.T_2;

public final class MainActivityLambdaAdapter implements f_2 {
    public final int kind;
    public final int slot;

    /**
     * The first argument becomes slot and the second becomes kind, the reverse of the field order.
     */
    public MainActivityLambdaAdapter(int i, int i2) {
        this.kind = i2;
        this.slot = i;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        // kind 0 renders the badge content with a y.q_2 scope. Any other kind uses a T_2 scope.
        switch (kind) {
            case 0:
                {
                    int intValue = ((Integer) changed).intValue();
                    return MainActivityKt.actionTileBadgeContent$lambda$24(slot, (y.q_2) scope, (P.l_2) composer, intValue);
                }
            default:
                {
                    int intValue = ((Integer) changed).intValue();
                    return MainActivityKt.actionBadge$lambda$15(slot, (T_2) scope, (P.l_2) composer, intValue);
                }
        }
    }
}
