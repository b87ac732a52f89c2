package adn;

import com.qq.e.ads.banner2.UnifiedBannerView;

/** Stand-in for the ad adapter's banner ad (not served). */
public class BannerAd extends AdHolder {
    public UnifiedBannerView bannerView;
}
