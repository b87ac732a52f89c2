package app.ad.task;

import java.util.concurrent.Callable;

/**
 * Returns 2 when the native ad is present and valid, 4 otherwise.
 */
public final class NativeValidityCallable implements Callable {

    public final GdtAdBridge host;

    public NativeValidityCallable(GdtAdBridge host) {
        this.host = host;
    }

    @Override
    public Object call() {
        // A null ad counts as invalid and returns 4.
        if (host.nativeAd != null && host.nativeAd.isValid()) {
            return 2;
        } else {
            return 4;
        }
    }
}
