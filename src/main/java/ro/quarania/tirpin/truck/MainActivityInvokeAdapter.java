package ro.quarania.tirpin.truck;

import P.a0_2;

import r2.f_2;

import y.T_2;
import y.u_2;

/**
 * The type of target depends on kind: a0_2 for kinds 0–2, o0.f_2 otherwise.
 */
public final class MainActivityInvokeAdapter implements f_2 {
    public final int kind;
    public final Object target;

    public MainActivityInvokeAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        // A target or scope of the wrong type for its kind throws ClassCastException here.
        switch (kind) {
            case 0:
                return MainActivityKt.languageDropdown$lambda$1((a0_2) target, (u_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            case 1:
                return MainActivityKt.PairButton$lambda$8((a0_2) target, (T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            case 2:
                return MainActivityKt.fuelOutlinedButton$lambda$10((a0_2) target, (T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            default:
                return MainActivityKt.actionTileBadged$lambda$1((o0.f_2) target, (y.q_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
        }
    }
}
