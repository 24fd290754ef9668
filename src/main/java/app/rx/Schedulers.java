package app.rx;

import R6.v_2;

import U6.q_2;

import h7.m_2;
import h7.n_2;

public abstract class Schedulers {

    /**
     * Only io and newThread have public accessors here; computation and single are reachable only
     * inside this package.
     */
    static final v_2 computation;
    static final v_2 io;
    static final v_2 newThread;
    /**
     * Trampoline is created when the class loads, while the other four are built through their
     * suppliers.
     */
    static final v_2 trampoline = n_2.h();
    static final v_2 single;

    static {

        computation = o7.a_2.h(new ComputationSupplier());
        io = o7.a_2.e(new IoSupplier());
        newThread = o7.a_2.f(new NewThreadSupplier());
        single = o7.a_2.g(new SingleSupplier());
    }

    static final class IoSupplier implements q_2 {

        @Override
        public v_2 get() {
            return Schedulers.IoHolder.instance;
        }
    }

    static final class NewThreadSupplier implements q_2 {

        @Override
        public v_2 get() {
            return Schedulers.NewThreadHolder.instance;
        }
    }

    static final class ComputationSupplier implements q_2 {

        @Override
        public v_2 get() {
            return Schedulers.ComputationHolder.instance;
        }
    }

    static final class SingleSupplier implements q_2 {

        @Override
        public v_2 get() {
            return Schedulers.SingleHolder.instance;
        }
    }

    /**
     * The JVM initializes a holder class on first access, so its scheduler is created only when
     * the matching supplier's get() runs.
     */
    static abstract class ComputationHolder {

        static final v_2 instance = new m_2();
    }

    static abstract class SingleHolder {

        static final v_2 instance = new h7.e_2();
    }

    static abstract class NewThreadHolder {

        static final v_2 instance = new h7.d_2();
    }

    static abstract class IoHolder {

        static final v_2 instance = new h7.b_2();
    }

    public static v_2 io() {

        return o7.a_2.r(io);
    }

    public static v_2 newThread() {

        return o7.a_2.t(newThread);
    }

    public static v_2 trampoline() {

        // Returned as is, without the wrapping that io() and newThread() apply on every call.
        return trampoline;
    }
}
