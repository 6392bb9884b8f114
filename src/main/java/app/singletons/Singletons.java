package app.singletons;

import ck.m_2;

import java.util.concurrent.Callable;

import qk.i_2;
import qk.j;

/**
 * Keeps the results of passing three providers to uk.a_2.a. The static block runs once, when this
 * class is first initialized.
 */
public final class Singletons {
    public final static m_2 first;
    public final static m_2 second;
    public final static m_2 third;

    static {
        // ProviderH is passed first and its result is not kept.
        uk.a_2.a(new Singletons.ProviderH());
        first = uk.a_2.a(new Singletons.ProviderB());
        second = uk.a_2.a(new Singletons.ProviderC());
        // reads j.a so that class is initialized before the last provider is registered
        int preloaded = j.a;
        third = uk.a_2.a(new Singletons.ProviderF());
    }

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
     * Each holder creates its instance only when the holder class is first initialized, which is
     * the first call() of its provider. The JVM does this once, even under concurrent calls.
     */
    public static final class HolderA {
        public static final qk.a_2 instance = new qk.a_2();
    }

    public static final class HolderD {
        public static final qk.b_2 instance = new qk.b_2();
    }

    public static final class HolderE {
        public static final qk.c_2 instance = new qk.c_2();
    }

    public static final class HolderG {
        public static final i_2 instance = new i_2();
    }
}
