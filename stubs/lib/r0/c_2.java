// Stands in for the holder of the material-icons Warning vector: b caches the built vector.
package r0;

public final class c_2 {
    private c_2() {}

    public static androidx.compose.ui.graphics.vector.ImageVector b;
}
