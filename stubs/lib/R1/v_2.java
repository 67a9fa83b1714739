// Stands in for material-icons' AutoMirrored ArrowBack icon holder: a_3 caches the built vector.
package R1;

public final class v_2 {
    private v_2() {}

    public static androidx.compose.ui.graphics.vector.ImageVector a_3;
}
