package ro.quarania.tirpin.truck;

import r2.f_2;

import y.T_2;

/**
 * One class stands in for several composable lambdas, selected by kind. Any kind outside 0–6 runs
 * the default lambda.
 */
public final class ComposableSlotAdapter implements f_2 {
    public final int kind;
    public ComposableSlotAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                return ComposableSingletons$MainActivityKt.lambda$346933579$lambda$9((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            case 1:
                return ComposableSingletons$MainActivityKt.lambda$181792641$lambda$7((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            case 2:
                return ComposableSingletons$MainActivityKt.lambda$1816585711$lambda$11((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            case 3:
                return ComposableSingletons$MainActivityKt.lambda$1130590305$lambda$3((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            case 4:
                return ComposableSingletons$MainActivityKt.lambda$2002677916$lambda$5((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            case 5:
                return ComposableSingletons$MainActivityKt.lambda$336125029$lambda$15((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            case 6:
                return ComposableSingletons$MainActivityKt.lambda$1131324046$lambda$15((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            default:
                return ComposableSingletons$MainActivityKt.lambda$975102550$lambda$20((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
        }
    }
}
