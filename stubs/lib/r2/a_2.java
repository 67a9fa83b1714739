// Stands in for kotlin.jvm.functions.Function0 (invoke named b).
package r2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
