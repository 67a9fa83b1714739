/*
 * Presents MainActivity's composable bodies as a Function2 for Compose. Kind 0 calls
 * MainActivity.themeContent and any other kind calls rootContent, each with the captured activity,
 * the composer and the changed flags.
 */
package ro.quarania.tirpin.truck;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainActivityContentAdapter implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final MainActivity activity;

    public MainActivityContentAdapter(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        switch (kind) {
            case 0:
                MainActivity.themeContent(activity, composer, changed);
                break;
            default:
                MainActivity.rootContent(activity, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
