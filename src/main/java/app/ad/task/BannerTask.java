package app.ad.task;

/**
 * Destroys the banner ad (action 0) or sends its win notification (any other action).
 */
public final class BannerTask implements Runnable {

    public final int action;
    public final BannerAdBridge host;

    public BannerTask(BannerAdBridge host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        // Action 0 destroys the banner view.
        switch (action) {
            case 0:
                if (host.bannerView != null) {
                    host.bannerView.destroy();
                }
                break;

            default:
                // Any other action assumes bannerView is already set, with CPM truncated to int.
                host.bannerView.sendWinNotification((int) host.getCpm());
                break;
        }
    }
}
