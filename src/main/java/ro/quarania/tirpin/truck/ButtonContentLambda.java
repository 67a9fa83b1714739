/*
 * Dispatches Row-scoped button content by an integer kind chosen at construction. invoke passes
 * scope, composer and changed unchanged to one ComposableSingletons$MainActivityKt function and
 * returns its Unit.
 */
package ro.quarania.tirpin.truck;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One class stands in for several composable lambdas, selected by kind. Kind 7, and any kind
 * outside 0–6, runs the cancel text.
 */
public final class ButtonContentLambda implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * Final and set once, so an instance renders the same content on every call.
     */
    public final int kind;
    public ButtonContentLambda(int kind) {
        this.kind = kind;
    }

    /**
     * changed is passed through untouched; this class reads neither it nor scope.
     */
    @Override
    public final Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Kinds 0 to 6 map one-to-one to named contents; for example, kind 5 calls
        // sosButtonContent and kind 6 calls sosSendButtonContent.
        switch (kind) {
            case 0:
                return ComposableSingletons$MainActivityKt.languageButtonContent(scope, composer, changed);
            case 1:
                return ComposableSingletons$MainActivityKt.autostartConfirmButtonContent(scope, composer, changed);
            case 2:
                return ComposableSingletons$MainActivityKt.setupOpenButtonContent(scope, composer, changed);
            case 3:
                return ComposableSingletons$MainActivityKt.fuelSaveButtonContent(scope, composer, changed);
            case 4:
                return ComposableSingletons$MainActivityKt.cancelDialogButtonContent(scope, composer, changed);
            case 5:
                return ComposableSingletons$MainActivityKt.sosButtonContent(scope, composer, changed);
            case 6:
                return ComposableSingletons$MainActivityKt.sosSendButtonContent(scope, composer, changed);
            default:
                return ComposableSingletons$MainActivityKt.cancelTextButtonContent(scope, composer, changed);
        }
    }
}
