/*
 * Defines the brand colors, a light and a dark color scheme, and the TirpinTheme composable.
 * TirpinTheme wraps content in MaterialTheme, using the dark scheme in night mode and the light
 * scheme otherwise. It follows the Compose restart-group protocol: it derives dirty flags from
 * changed, skips its body when the flags allow it, and registers a ContentRestartAdapter for
 * reruns. tirpinThemeWithArgs forwards to tirpinThemeBody, which calls TirpinTheme again with bit
 * 0 of changed set.
 */
package ro.quarania.tirpin.truck;

import M.S_2;
import M.U_2;

import android.content.res.Configuration;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Brand colors and the app's color schemes. */
public final class ThemeKt {
    /**
     * Each brand color is held as the packed long that ColorKt.Color returns, and the five getters
     * at the end of the file expose them.
     */
    private static final long Cobalt = ColorKt.Color(4280246225L);
    private static final long Moving = ColorKt.Color(4280196698L);
    private static final long Parked = ColorKt.Color(4291263488L);
    private static final long Offline = ColorKt.Color(4287271068L);
    private static final long Danger = ColorKt.Color(4291967803L);

    /**
     * The position of each argument to U_2.e fixes the role its color fills, so reordering the
     * entries changes the scheme. Cobalt and Danger are reused here, and the final int is passed
     * as it is.
     */
    private static final S_2 Light = U_2.e(
        Cobalt,
        ColorKt.Color(4294507263L),
        ColorKt.Color(4292667131L),
        ColorKt.Color(4279052899L),
        ColorKt.Color(4283062904L),
        ColorKt.Color(4294507263L),
        ColorKt.Color(4292667131L),
        ColorKt.Color(4279052899L),
        ColorKt.Color(4280196698L),
        ColorKt.Color(4292211426L),
        ColorKt.Color(4278926626L),
        ColorKt.Color(4294243831L),
        ColorKt.Color(4279638045L),
        ColorKt.Color(4294704124L),
        ColorKt.Color(4279638045L),
        ColorKt.Color(4293388782L),
        ColorKt.Color(4283060576L),
        ColorKt.Color(4280246225L),
        Danger,
        ColorKt.Color(4290363080L),
        ColorKt.Color(4293783539L),
        ColorKt.Color(4293323246L),
        1001391120);

    /**
     * Dark calls the S_2 constructor directly with 36 arguments, mixing literal colors with fields
     * of O.b_2. As with Light, each entry's role is set only by its position.
     */
    private static final S_2 Dark = new S_2(
        ColorKt.Color(4287279359L),
        ColorKt.Color(4278853453L),
        ColorKt.Color(4279975814L),
        ColorKt.Color(4292667131L),
        O.b_2.c,
        ColorKt.Color(4290036704L),
        ColorKt.Color(4279969336L),
        ColorKt.Color(4280564323L),
        ColorKt.Color(4292667131L),
        ColorKt.Color(4285519518L),
        O.b_2.g,
        ColorKt.Color(4279519532L),
        ColorKt.Color(4292211426L),
        ColorKt.Color(4279309080L),
        ColorKt.Color(4293849332L),
        ColorKt.Color(4279704096L),
        ColorKt.Color(4293849332L),
        ColorKt.Color(4280691251L),
        ColorKt.Color(4289376444L),
        ColorKt.Color(4287279359L),
        O.b_2.d,
        O.b_2.b,
        ColorKt.Color(4294937216L),
        O.b_2.e,
        O.b_2.a,
        O.b_2.f,
        ColorKt.Color(4283060316L),
        O.b_2.h,
        O.b_2.i,
        O.b_2.j,
        O.b_2.n,
        ColorKt.Color(4280098855L),
        ColorKt.Color(4280559666L),
        O.b_2.k,
        O.b_2.l,
        O.b_2.m);

    public static final void TirpinTheme(final Function2<? super Composer, ? super Integer, Unit> content, Composer composer,
            final int changed) {
        int dirty;
        // The fixed key identifies this group to the composer, and startRestartGroup has to be
        // matched by the endRestartGroup below on every path, including the skip path.
        composer.startRestartGroup(677847019);
        // When bits 1 and 2 of changed are clear, content's change state is computed here: 4 if
        // composer.changed reports a change, otherwise 2.
        if ((changed & 6) == 0) {
            if (composer.changed(content)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // The body is skipped, via composer.skipToGroupEnd(), when the computed bits allow it.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            S_2 colorScheme;
            // night mode selects the dark scheme
            if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                colorScheme = Dark;
            } else {
                colorScheme = Light;
            }
            // dirty << 9 & 7168 moves content's bits into the slot for the fourth argument. For
            // example, dirty 4 becomes 2048.
            // Shapes and typography (default mask 6) take MaterialTheme's defaults.
            MaterialThemeKt.MaterialTheme(colorScheme.scheme, null, null, content, composer, dirty << 9 & 7168, 6);
        } else {
            // When the body is skipped, the composer keeps the output from this group's previous
            // run instead of calling MaterialTheme again.
            composer.skipToGroupEnd();
        }
        // On restart, TirpinTheme runs again with the original content and changed.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentRestartAdapter(content, changed, 2));
        }
    }

    /**
     * Argument order differs from TirpinTheme, since changed comes before composer here. With
     * changed 4, the value 4 | 1 = 5 goes to updateChangedFlags, and bit 0 later reaches
     * shouldExecute through dirty & 1.
     */
    private static final Unit tirpinThemeBody(final Function2<? super Composer, ? super Integer, Unit> content, final int changed,
            Composer composer, int force) {
        // Bit 0 of changed is set before the call.
        TirpinTheme(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A public entry point that forwards all four arguments unchanged to the private
     * tirpinThemeBody.
     */
    public static Unit tirpinThemeWithArgs(Function2<? super Composer, ? super Integer, Unit> content, int changed, Composer composer,
            int force) {
        return tirpinThemeBody(content, changed, composer, force);
    }

    /**
     * Each getter returns the packed long for its color, so callers wrap it themselves if they
     * need a Compose Color.
     */
    public static final long getCobalt() {
        return Cobalt;
    }

    public static final long getMoving() {
        return Moving;
    }

    public static final long getParked() {
        return Parked;
    }

    public static final long getOffline() {
        return Offline;
    }

    public static final long getDanger() {
        return Danger;
    }
}
