// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl; holds the real one.
package X;

import P.p_2;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

public final class d_2 implements r2.e_2, r2.f_2, FunctionBase<Object> {
    public final ComposableLambda lambda;
    /** 3 for a scoped body (r2.f_2), else 2: Kotlin's and Compose's function-type casts check this. */
    private final int arity;

    /** block is an r2.e_2 taking (composer, changed) or an r2.f_2 taking (scope, composer, changed). */
    public d_2(int key, boolean tracked, Object block) {
        this.arity = block instanceof FunctionBase ? ((FunctionBase<?>) block).getArity() : block instanceof r2.f_2 ? 3 : 2;
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, new Bridge(block, arity));
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke(p_2.real(composer), (Integer) changed);
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        return lambda.invoke(scope, p_2.real(composer), (Integer) changed);
    }

    /** What Compose runs: hands the body a P.p_2 and a wrapped layout scope. */
    private static final class Bridge implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, FunctionBase<Object> {
        private final Object block;
        private final int arity;

        Bridge(Object block, int arity) {
            this.block = block;
            this.arity = arity;
        }

        @Override
        public int getArity() {
            return arity;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((r2.e_2) block).invoke(new p_2((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return ((r2.f_2) block).c(wrap(scope), new p_2((Composer) composer), changed);
        }

        private static Object wrap(Object scope) {
            if (scope instanceof RowScope) return new y.T_2((RowScope) scope);
            if (scope instanceof BoxScope) return new y.q_2((BoxScope) scope);
            if (scope instanceof ColumnScope) return new y.u_2((ColumnScope) scope);
            return scope;
        }
    }
}
