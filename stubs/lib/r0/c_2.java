// Stands in for Compose UI's stringResource (StringResources_androidKt); b caches the Warning icon vector.
package r0;

import androidx.compose.ui.res.StringResources_androidKt;

public final class c_2 {
    private c_2() {}

    public static o0.f_2 b;

    public static String W(int id, P.l_2 composer) {
        return StringResources_androidKt.stringResource(id, P.p_2.real(composer), 0);
    }
}
