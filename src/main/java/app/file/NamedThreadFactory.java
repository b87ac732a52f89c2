/*
 * Thread factory that gives every thread it creates the same fixed name and marks each one
 * non-daemon, so those threads keep the JVM running until they finish.
 */
package app.file;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;

    public NamedThreadFactory(String threadName) {
        this.name = threadName;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, this.name);
        thread.setDaemon(false);
        return thread;
    }

}
