package ro.quarania.tirpin.truck;

import P.a0_2;

/**
 * kind 0 runs the pair screen. Any other value runs the home screen.
 */
public final class MainActivityComposeAdapter implements r2.e_2 {
    public final int kind;
    public final a0_2 holder;

    public MainActivityComposeAdapter(a0_2 state, int i) {
        this.kind = i;
        this.holder = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return MainActivityKt.PairScreen$lambda$9(holder, (P.l_2) composer, ((Integer) changed).intValue());
            default:
                return MainActivityKt.HomeScreen$lambda$15(holder, (P.l_2) composer, ((Integer) changed).intValue());
        }
    }
}
