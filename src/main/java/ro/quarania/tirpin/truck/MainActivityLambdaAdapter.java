/*
 * Routes a scope-receiving composable lambda to one of two MainActivityKt badge functions. The
 * captured int slot is passed unchanged as the first argument, and the scope is cast to match the
 * kind.
 */
package ro.quarania.tirpin.truck;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MainActivityLambdaAdapter implements Function3<Object, Composer, Integer, Unit> {
    public final int kind;
    public final int slot;

    /**
     * The constructor takes slot first and kind second, which is the reverse of the field order,
     * so swapping the arguments silently changes the behaviour.
     */
    public MainActivityLambdaAdapter(int slot, int kind) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public final Unit invoke(Object scope, Composer composer, Integer changed) {
        // kind 0 renders the badge content with a BoxScope. Any other kind uses a RowScope.
        switch (kind) {
            case 0:
                MainActivityKt.messagesTileBadge(slot, (BoxScope) scope, composer, changed);
                break;
            default:
                MainActivityKt.unreadBadgeText(slot, (RowScope) scope, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
