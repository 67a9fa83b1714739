/*
 * Implements a Function1 whose behaviour depends on kind: kind 0 parses a JSONObject argument
 * through MainActivityKt.parseMessage, and every other kind ignores its argument and returns a
 * random int.
 */
package ro.quarania.tirpin.truck;

import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

import org.json.JSONObject;

public final class JsonMappingAdapter implements Function1<Object, Object> {
    public final int kind;
    public JsonMappingAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // An argument that is not a JSONObject fails this cast with a ClassCastException.
                return MainActivityKt.parseMessage((JSONObject) value);
            default:
                // random int in [65536, Integer.MAX_VALUE]
                return Random.Default.nextInt(2147418112) + 65536;
        }
    }
}
