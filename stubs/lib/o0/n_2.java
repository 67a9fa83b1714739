// Stands in for Compose's PathNode.VerticalTo (o0.d_2.a turns it into the real node).
package o0;

public final class n_2 {
    public final float y;

    public n_2(float y) {
        this.y = y;
    }
}
