package app.util.thread;

import java.util.concurrent.ThreadFactory;

import ql.k_2;

/**
 * Every thread it creates gets the same name. Daemon threads do not keep the JVM running at exit.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final boolean $daemon;
    public final String $name;

    public NamedThreadFactory(String name, boolean daemon) {
        this.$name = name;
        this.$daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        k_2.f(this.$name, "$name");
        Thread thread = new Thread(runnable, this.$name);
        thread.setDaemon(this.$daemon);
        return thread;
    }
}
