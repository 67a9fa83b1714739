// Stands in for kotlin.jvm.functions.Function1.
package r2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
