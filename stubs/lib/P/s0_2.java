// Stands in for androidx.compose.runtime.ScopeUpdateScope: d is the restart block, run by P.p_2.r().
package P;

public final class s0_2 {
    public r2.e_2 d;
}
