// Stands in for material-icons' Language icon holder: a_3 caches the built vector.
package Q1;

public final class H_2 {
    private H_2() {}

    public static androidx.compose.ui.graphics.vector.ImageVector a_3;
}
