package ro.quarania.tirpin.truck;

import P.a0_2;

/**
 * Each kind reads from the same holder through a different MainActivityKt function. Kinds 0–7 are
 * explicit, and any other value falls to homeNavigate.
 */
public final class MainActivityProviderAdapter implements r2.a_2 {
    public final int kind;
    public final a0_2 holder;

    public MainActivityProviderAdapter(a0_2 state, int i) {
        this.kind = i;
        this.holder = state;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return MainActivityKt.clearSelection$lambda$6(holder);
            case 1:
                return MainActivityKt.languageSelect$lambda$3(holder);
            case 2:
                return MainActivityKt.setPairingVisible$lambda$21(holder);
            case 3:
                return MainActivityKt.homeSwitchChanged$lambda$4(holder);
            case 4:
                return MainActivityKt.homeToggleAction$lambda$14(holder);
            case 5:
                return MainActivityKt.homeDismiss$lambda$17(holder);
            case 6:
                return MainActivityKt.languageItemSelected$lambda$13(holder);
            case 7:
                return MainActivityKt.homeScreenFlag$lambda$0(holder);
            default:
                return MainActivityKt.homeNavigate$lambda$5(holder);
        }
    }
}
