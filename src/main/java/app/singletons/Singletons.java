/*
 * Registers default RxJava schedulers when the class initializes. The static block hands the
 * single, computation, io and new-thread providers to RxJavaPlugins in that order, and each nested
 * Provider returns the instance from a matching Holder. The computation, io and new-thread results
 * are kept in first, second and third. The single scheduler's result is not stored in any field.
 */
package app.singletons;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

/**
 * Keeps the results of passing three providers to RxJavaPlugins' init*Scheduler methods. The static
 * block runs once, when this class is first initialized.
 */
public final class Singletons {
    /**
     * Computation scheduler returned for ProviderB; second and third hold the io and new-thread
     * results in the same way.
     */
    public final static Scheduler first;
    public final static Scheduler second;
    public final static Scheduler third;

    static {
        // The return value is discarded, so no field of this class refers to the single scheduler.
        RxJavaPlugins.initSingleScheduler(new Singletons.ProviderH());
        // With no init handler set, initComputationScheduler calls the provider right away and
        // requires a non-null result, so HolderA's scheduler is built during this block.
        first = RxJavaPlugins.initComputationScheduler(new Singletons.ProviderB());
        second = RxJavaPlugins.initIoScheduler(new Singletons.ProviderC());
        // gets the trampoline scheduler so that its class is initialized before the last provider is
        // registered
        TrampolineScheduler preloaded = TrampolineScheduler.instance();
        third = RxJavaPlugins.initNewThreadScheduler(new Singletons.ProviderF());
    }

    /**
     * Each Provider's call reads a Holder's static field, which makes the JVM initialize that
     * Holder and create its scheduler the first time it is read.
     */
    public static final class ProviderB implements Callable {
        @Override public final Object call() throws Exception { return Singletons.HolderA.instance; }
    }

    public static final class ProviderC implements Callable {
        @Override public final Object call() throws Exception { return Singletons.HolderD.instance; }
    }

    public static final class ProviderF implements Callable {
        @Override
        public final Object call() throws Exception {
            return Singletons.HolderE.instance;
        }
    }

    public static final class ProviderH implements Callable {
        @Override public final Object call() throws Exception { return Singletons.HolderG.instance; }
    }

    /**
     * Each Holder keeps one scheduler instance, created when that Holder class is first
     * initialized; HolderG's SingleScheduler is the one ProviderH returns.
     */
    public static final class HolderA {
        public static final ComputationScheduler instance = new ComputationScheduler();
    }

    public static final class HolderD {
        public static final IoScheduler instance = new IoScheduler();
    }

    public static final class HolderE {
        public static final NewThreadScheduler instance = new NewThreadScheduler();
    }

    public static final class HolderG {
        public static final SingleScheduler instance = new SingleScheduler();
    }
}
