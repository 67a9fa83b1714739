package ro.quarania.tirpin.truck;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block ThemeKt registers: recomposing the theme runs it again with the same content
 * and flags.
 */
public final class ContentRestartAdapter implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Function2<? super Composer, ? super Integer, Unit> content;
    public final int flags;

    public ContentRestartAdapter(Function2<? super Composer, ? super Integer, Unit> content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        return ThemeKt.tirpinThemeWithArgs(content, flags, composer, force);
    }
}
