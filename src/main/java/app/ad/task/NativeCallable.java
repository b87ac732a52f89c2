/*
 * Wraps one native bridge so its queryStatus call can run as a Callable, returning the result
 * unchanged.
 */
package app.ad.task;

import java.util.concurrent.Callable;

/**
 * Returns the native bridge's status.
 */
public final class NativeCallable implements Callable {
    public final GdtAdBridge host;

    public NativeCallable(GdtAdBridge host) {
        this.host = host;
    }

    @Override
    public Object call() {
        return host.queryStatus();
    }
}
