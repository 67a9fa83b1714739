package ro.quarania.tirpin.truck;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each kind reads from the same holder through a different MainActivityKt function. Kinds 0–7 are
 * explicit, and any other value falls to homeNavigate.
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
        switch (kind) {
            case 0:
                MainActivityKt.clearSelection$lambda$6(holder);
                break;
            case 1:
                MainActivityKt.languageSelect$lambda$3(holder);
                break;
            case 2:
                MainActivityKt.setPairingVisible$lambda$21(holder);
                break;
            case 3:
                MainActivityKt.homeSwitchChanged$lambda$4(holder);
                break;
            case 4:
                MainActivityKt.homeToggleAction$lambda$14(holder);
                break;
            case 5:
                MainActivityKt.homeDismiss$lambda$17(holder);
                break;
            case 6:
                MainActivityKt.languageItemSelected$lambda$13(holder);
                break;
            case 7:
                MainActivityKt.homeScreenFlag$lambda$0(holder);
                break;
            default:
                MainActivityKt.homeNavigate$lambda$5(holder);
        }
        return Unit.INSTANCE;
    }
}
