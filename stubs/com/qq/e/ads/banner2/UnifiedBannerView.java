package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the ad SDK's banner view (not served). No ads are served here: loadAD() always
 * answers "no ad" through the listener's onNoAD, and the view stays empty.
 */
public class UnifiedBannerView extends FrameLayout {
    /** Error code of the "no ad" answer. */
    public static final int NO_AD = 1;

    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        // This answers during loadAD itself, while the SDK answers after its request returns.
        listener.onNoAD(new AdError(NO_AD, "no ad is served"));
    }

    /** No ad was received, so there is no price: -1. */
    public int getECPM() {
        return -1;
    }

    /** No ad was received, so there is no price level. */
    public String getECPMLevel() {
        return null;
    }

    public void sendWinNotification(int price) {
    }

    public void destroy() {
        removeAllViews();
    }
}
