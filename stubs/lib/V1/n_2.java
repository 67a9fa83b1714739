// Stands in for Compose's vector PathBuilder: a holds the nodes appended so far.
package V1;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

public final class n_2 {
    public final ArrayList a = new ArrayList();

    @SuppressWarnings("unchecked")
    private void add(Object node) {
        a.add(node);
    }

    public void a() {
        add(PathNode.Close.INSTANCE);
    }

    public void b(float x1, float y1, float x2, float y2, float x3, float y3) {
        add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void c(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void d(float dx) {
        add(new PathNode.RelativeHorizontalTo(dx));
    }

    public void e(float x, float y) {
        add(new PathNode.LineTo(x, y));
    }

    public void f(float dx, float dy) {
        add(new PathNode.RelativeLineTo(dx, dy));
    }

    public void g(float x, float y) {
        add(new PathNode.MoveTo(x, y));
    }

    public void h(float x1, float y1, float x2, float y2) {
        add(new PathNode.RelativeReflectiveCurveTo(x1, y1, x2, y2));
    }

    public void i(float dy) {
        add(new PathNode.RelativeVerticalTo(dy));
    }
}
