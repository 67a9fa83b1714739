/*
 * Routes a three-argument composable lambda (scope, composer, changed) to one of four
 * MainActivityKt functions, chosen by kind. The untyped scope and target are cast for each kind:
 * kind 0 needs a ColumnScope, kinds 1 and 2 need a RowScope, and any other kind needs a BoxScope.
 */
package ro.quarania.tirpin.truck;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The type of target depends on kind: MutableState for kinds 0–2, ImageVector otherwise.
 */
public final class MainActivityInvokeAdapter implements Function3<Object, Composer, Integer, Unit> {
    public final int kind;
    public final Object target;

    public MainActivityInvokeAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object scope, Composer composer, Integer changed) {
        // If the scope or target has the wrong type for its kind, the cast throws
        // ClassCastException before the composable runs, so callers must pair each kind with
        // matching arguments.
        switch (kind) {
            case 0:
                MainActivityKt.languageMenuItems((MutableState) target, (ColumnScope) scope, composer, changed);
                break;
            case 1:
                MainActivityKt.pairButtonContent((MutableState) target, (RowScope) scope, composer, changed);
                break;
            case 2:
                MainActivityKt.photoButtonContent((MutableState) target, (RowScope) scope, composer, changed);
                break;
            default:
                MainActivityKt.messagesTileIcon((ImageVector) target, (BoxScope) scope, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
