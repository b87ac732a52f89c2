package app.ad.task;

/**
 * Destroys the native ad (action 0) or sends its win notification (any other action).
 */
public final class NativeTask implements Runnable {

    public final int action;
    public final GdtAdBridge host;

    public NativeTask(GdtAdBridge host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        // Action 0 destroys the native ad.
        switch (action) {
            case 0:
                if (host.nativeAd != null) {
                    host.nativeAd.destroy();
                }
                break;

            default:
                // Any other action assumes nativeAd is already set, with CPM truncated to int.
                host.nativeAd.sendWinNotification((int) host.getCpm());
                break;
        }
    }
}
