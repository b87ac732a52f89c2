/*
 * Wraps one banner bridge so its queryStatus call can run as a Callable, returning the result
 * unchanged.
 */
package app.ad.task;

import java.util.concurrent.Callable;

/**
 * Returns the banner bridge's status.
 */
public final class BannerCallable implements Callable {
    public final BannerAdBridge host;

    public BannerCallable(BannerAdBridge host) {
        this.host = host;
    }

    @Override
    public Object call() {
        return host.queryStatus();
    }
}
