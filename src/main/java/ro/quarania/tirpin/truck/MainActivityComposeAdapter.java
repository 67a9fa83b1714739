/*
 * Presents one of two MainActivityKt composables as a Function2 so that it can be passed wherever
 * Compose expects content taking a composer and change flags. Kind 0 calls pairErrorText and any
 * other kind calls sosCancelButton; both receive the same holder, composer and changed values.
 */
package ro.quarania.tirpin.truck;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class MainActivityComposeAdapter implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final MutableState holder;

    public MainActivityComposeAdapter(MutableState state, int kind) {
        this.kind = kind;
        this.holder = state;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        switch (kind) {
            case 0:
                MainActivityKt.pairErrorText(holder, composer, changed);
                break;
            default:
                MainActivityKt.sosCancelButton(holder, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
