/*
 * Routes one callback result to one of two MainActivityKt handlers chosen by kind. With kind 0 the
 * argument is cast to a Map and passed to setupPermissionsResult; with any other kind it is
 * unboxed as a Boolean for backgroundLocationResult. The context and state given at construction
 * go to either handler unchanged.
 */
package ro.quarania.tirpin.truck;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Context context;
    public final MutableIntState state;

    public ResultCallback(Context context, MutableIntState state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Unit invoke(Object o) {
        // kind 0 receives a permission result map, any other kind a boolean
        switch (kind) {
            case 0:
                {
                    Map result = (Map) o;
                    MainActivityKt.setupPermissionsResult(context, this.state, result);
                    break;
                }
            default:
                {
                    // A null argument fails here with NullPointerException during unboxing, and a
                    // non-Boolean argument fails with ClassCastException.
                    boolean granted = (Boolean) o;
                    MainActivityKt.backgroundLocationResult(context, this.state, granted);
                }
        }
        return Unit.INSTANCE;
    }
}
