/*
 * Thread factory that gives every thread it creates the same fixed name and the same daemon
 * setting.
 */
package app.util.thread;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean $daemon;
    public final String $name;

    public NamedThreadFactory(String name, boolean daemon) {
        this.$name = name;
        this.$daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // A null name is rejected here, when a thread is first requested, rather than at
        // construction.
        Intrinsics.checkNotNullParameter(this.$name, "$name");
        Thread thread = new Thread(runnable, this.$name);
        // With daemon true, these threads do not keep the JVM running once all non-daemon threads
        // have ended.
        thread.setDaemon(this.$daemon);
        return thread;
    }
}
