// Stands in for androidx.compose.runtime.ComposerImpl: wraps the real Composer.
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public final class p_2 implements l_2 {
    public final Composer composer;

    public p_2(Composer composer) {
        this.composer = composer;
    }

    /** The real Composer behind a p_2, or the argument itself when it already is one. */
    public static Composer real(Object c) {
        return c instanceof p_2 ? ((p_2) c).composer : (Composer) c;
    }

    public boolean K(int force, boolean changed) {
        return composer.shouldExecute(changed, force);
    }

    public void N() {
        composer.skipToGroupEnd();
    }

    public void T(int key) {
        composer.startRestartGroup(key);
    }

    public boolean i(Object o) {
        return composer.changed(o);
    }

    public Object k(CompositionLocal<?> local) {
        return composer.consume(local);
    }

    public s0_2 r() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) return null;
        s0_2 s = new s0_2();
        scope.updateScope((c, flags) -> {
            if (s.d != null) s.d.invoke(new p_2(c), flags);
            return kotlin.Unit.INSTANCE;
        });
        return s;
    }
}
