package adn;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** Stand-in for the ad adapter's interstitial ad (not served). */
public class InterstitialAdHolder extends AdHolder {
    public UnifiedInterstitialAD interstitialAd;
}
