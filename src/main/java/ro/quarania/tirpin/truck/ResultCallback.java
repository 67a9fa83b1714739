package ro.quarania.tirpin.truck;

import P.Y_2;

import android.content.Context;

import java.util.Map;

/**
 * Routes one callback result by kind. Only 0 has its own branch; every other value falls through
 * to the boolean action.
 */
public final class ResultCallback implements r2.c_2 {
    public final int kind;
    public final Context context;
    public final Y_2 state;

    public ResultCallback(Context context, Y_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        // kind 0 receives a permission result map, any other kind a boolean
        switch (kind) {
            case 0:
                {
                    Y_2 state = this.state;
                    // Any argument that is not a Map fails here with ClassCastException.
                    Map result = (Map) o;
                    return MainActivityKt.homePermissionResult(context, state, result);
                }
            default:
                {
                    // A null argument fails on unboxing with NullPointerException.
                    boolean it = (Boolean) o;
                    return MainActivityKt.onHomeAction(context, this.state, it);
                }
        }
    }
}
