package ro.quarania.tirpin.truck;

/**
 * The restart block ThemeKt registers: recomposing the theme runs it again with the same content
 * and flags.
 */
public final class ContentRestartAdapter implements r2.e_2 {
    public final int kind;
    public final r2.e_2 content;
    public final int flags;

    public ContentRestartAdapter(r2.e_2 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return ThemeKt.tirpinThemeWithArgs(content, flags, (P.l_2) composer, ((Integer) force).intValue());
    }
}
