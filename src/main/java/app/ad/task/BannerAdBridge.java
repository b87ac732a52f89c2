package app.ad.task;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * Bridge of a banner ad and its view.
 */
public class BannerAdBridge extends MediationBaseAdBridge {
    public UnifiedBannerView bannerView;

    /** 2 when the banner view is there, 4 otherwise. */
    public int queryStatus() {
        // Only the view's presence counts; whether its ad has loaded is not looked at.
        return bannerView != null ? 2 : 4;
    }
}
