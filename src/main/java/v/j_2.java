package v;

import androidx.camera.core.impl.n_2;
import androidx.camera.core.impl.s_2;
import androidx.camera.core.impl.t_2;
import androidx.camera.core.impl.u_2;
import androidx.camera.core.impl.w_2;
import androidx.camera.core.j0_2;

import java.util.Set;

import w.d1_2;

/**
 * Read-only config that delegates every lookup to the wrapped config.
 */
public class j_2 implements w_2 {
    /**
     * The only state. i() returns it, and every other override hands this object to d1_2.
     */
    private final n_2 w_3;

    public j_2(n_2 config) {
        this.w_3 = config;
    }

    @Override
    public Object a(n_2.a_2 option) {
        return d1_2.f(this, option);
    }

    @Override
    public boolean b(n_2.a_2 option) {
        return d1_2.a(this, option);
    }

    @Override
    public Set c() {
        return d1_2.e(this);
    }

    @Override
    public Object d(n_2.a_2 option, Object valueIfMissing) {
        return d1_2.g(this, option, valueIfMissing);
    }

    @Override
    public n_2.c_2 e(n_2.a_2 option) {
        return d1_2.c(this, option);
    }

    @Override
    public n_2 i() {
        return w_3;
    }

    @Override
    public void o(String idPrefix, n_2.b_2 matcher) {
        d1_2.b(this, idPrefix, matcher);
    }

    @Override
    public Object p(n_2.a_2 option, n_2.c_2 priority) {
        return d1_2.h(this, option, priority);
    }

    @Override
    public Set x(n_2.a_2 option) {
        return d1_2.d(this, option);
    }

    public static final class a_2 implements j0_2<j_2> {
        private final t_2 a = t_2.L();

        /**
         * Creates a builder holding the options that the given config finds under the
         * "camera2.captureRequest.option." prefix.
         */
        public static j_2.a_2 e(n_2 config) {
            j_2.a_2 builder = new j_2.a_2();
            // Each option the config reports under the prefix is copied into the builder. f always
            // returns true.
            config.o("camera2.captureRequest.option.", option -> f(builder, config, option));
            return builder;
        }

        private static boolean f(j_2.a_2 builder, n_2 config, n_2.a_2 option) {
            // Both the option's priority (from e) and its value (from a) are copied, so the option
            // keeps its original priority.
            builder.a().n(option, config.e(option), config.a(option));
            return true;
        }

        @Override
        public s_2 a() {
            return a;
        }

        /**
         * Builds a j_2 over the options collected so far in a.
         */
        public j_2 d() {
            return new j_2(u_2.J(a));
        }
    }
}
