/*
 * Holds one shared scheduler of each kind for the process, in the pattern of RxJava's own
 * Schedulers class. The computation, io, new-thread and single schedulers are each created in a
 * holder class, so an instance is built the first time its holder is touched. Each holder is
 * reached through a supplier passed to the matching RxJavaPlugins init hook. io() and newThread()
 * pass the stored scheduler through the plugin hooks on each call, and trampoline() returns its
 * instance directly.
 */
package app.rx;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class Schedulers {

    static final Scheduler computation;
    static final Scheduler io;
    static final Scheduler newThread;
    /**
     * The trampoline scheduler is taken as is, without any plugin init hook.
     */
    static final Scheduler trampoline = TrampolineScheduler.instance();
    static final Scheduler single;

    static {

        // These run once, when the class loads. If an init handler is set in RxJavaPlugins, that
        // handler receives the supplier and its result is stored; otherwise supplier.get() is
        // called, which loads the holder class.
        computation = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());
        io = RxJavaPlugins.initIoScheduler(new IoSupplier());
        newThread = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());
        single = RxJavaPlugins.initSingleScheduler(new SingleSupplier());
    }

    static final class IoSupplier implements Supplier<Scheduler> {

        @Override
        public Scheduler get() {
            return Schedulers.IoHolder.instance;
        }
    }

    static final class NewThreadSupplier implements Supplier<Scheduler> {

        @Override
        public Scheduler get() {
            return Schedulers.NewThreadHolder.instance;
        }
    }

    static final class ComputationSupplier implements Supplier<Scheduler> {

        @Override
        public Scheduler get() {
            return Schedulers.ComputationHolder.instance;
        }
    }

    static final class SingleSupplier implements Supplier<Scheduler> {

        @Override
        public Scheduler get() {
            return Schedulers.SingleHolder.instance;
        }
    }

    /**
     * The JVM initializes a holder class only once, on first access, so the scheduler is created
     * once even if several threads reach it at the same time.
     */
    static abstract class ComputationHolder {

        static final Scheduler instance = new ComputationScheduler();
    }

    static abstract class SingleHolder {

        static final Scheduler instance = new SingleScheduler();
    }

    static abstract class NewThreadHolder {

        static final Scheduler instance = new NewThreadScheduler();
    }

    static abstract class IoHolder {

        static final Scheduler instance = new IoScheduler();
    }

    public static Scheduler io() {

        // If an io handler is set in RxJavaPlugins, its result is returned in place of the stored
        // scheduler; otherwise the stored one is returned.
        return RxJavaPlugins.onIoScheduler(io);
    }

    public static Scheduler newThread() {

        return RxJavaPlugins.onNewThreadScheduler(newThread);
    }

    public static Scheduler trampoline() {

        return trampoline;
    }
}
