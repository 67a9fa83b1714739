// Stands in for androidx.compose.runtime.Composer (as a type; P.p_2 is the wrapper).
package P;

public interface l_2 {
}
