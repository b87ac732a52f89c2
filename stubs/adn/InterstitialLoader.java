package adn;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** Stand-in for the ad adapter's interstitial loader (not served): its ad, and the holder made once it is received. */
public class InterstitialLoader extends AdHolder {
    public UnifiedInterstitialAD interstitialAd;
    public InterstitialAdHolder adHolder;
}
