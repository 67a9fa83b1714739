// Stands in for material-icons' Language icon holder: a_3 caches the built vector.
package Q1;

public final class H_2 {
    private H_2() {}

    public static o0.f_2 a_3;
}
