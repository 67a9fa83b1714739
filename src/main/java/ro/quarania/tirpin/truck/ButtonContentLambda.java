package ro.quarania.tirpin.truck;

import r2.f_2;

import y.T_2;

/**
 * One class stands in for several composable lambdas, selected by kind. Kind 7, and any kind
 * outside 0–6, runs the cancel text.
 */
public final class ButtonContentLambda implements f_2 {
    public final int kind;
    public ButtonContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                return ComposableSingletons$MainActivityKt.languageButtonContent((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            case 1:
                return ComposableSingletons$MainActivityKt.autostartConfirmButtonContent((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            case 2:
                return ComposableSingletons$MainActivityKt.setupOpenButtonContent((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            case 3:
                return ComposableSingletons$MainActivityKt.fuelSaveButtonContent((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            case 4:
                return ComposableSingletons$MainActivityKt.cancelDialogButtonContent((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            case 5:
                return ComposableSingletons$MainActivityKt.sosButtonContent((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            case 6:
                return ComposableSingletons$MainActivityKt.sosSendButtonContent((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
            default:
                return ComposableSingletons$MainActivityKt.cancelTextButtonContent((T_2) scope, (P.l_2) composer, ((Integer) changed).intValue());
        }
    }
}
