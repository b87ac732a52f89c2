package com.qq.e.ads.interstitial2;

/** Stand-in for the ad SDK's interstitial ad (not served; no ads are served here, so none is ever made). */
public class UnifiedInterstitialAD {
}
