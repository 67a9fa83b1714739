/*
 * Turns a no-argument callback, such as a click handler, into one open or close call on
 * MainActivityKt. Every kind passes the same captured holder, so a single state object backs all
 * of these actions.
 */
package ro.quarania.tirpin.truck;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each kind reads from the same holder through a different MainActivityKt function. Kinds 0–7 are
 * explicit, and any other value falls to openMessages.
 */
public final class MainActivityProviderAdapter implements Function0<Unit> {
    public final int kind;
    public final MutableState holder;

    public MainActivityProviderAdapter(MutableState state, int kind) {
        this.kind = kind;
        this.holder = state;
    }

    @Override
    public final Unit invoke() {
        // Kind 2 is the only pairing action and it closes pairing; no kind here opens pairing.
        switch (kind) {
            case 0:
                MainActivityKt.closeMessages(holder);
                break;
            case 1:
                MainActivityKt.openLanguageMenu(holder);
                break;
            case 2:
                MainActivityKt.closePairing(holder);
                break;
            case 3:
                MainActivityKt.openFuel(holder);
                break;
            case 4:
                MainActivityKt.openSos(holder);
                break;
            case 5:
                MainActivityKt.closeSos(holder);
                break;
            case 6:
                MainActivityKt.closeLanguageMenu(holder);
                break;
            case 7:
                MainActivityKt.closeFuel(holder);
                break;
            default:
                MainActivityKt.openMessages(holder);
        }
        // The action works only through its side effect on holder; the callback itself always
        // returns Unit.
        return Unit.INSTANCE;
    }
}
