// Stands in for Compose's PathNode.HorizontalTo (o0.d_2.a turns it into the real node).
package o0;

public final class k_2 {
    public final float x;

    public k_2(float x) {
        this.x = x;
    }
}
