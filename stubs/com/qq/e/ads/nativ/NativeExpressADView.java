package com.qq.e.ads.nativ;

/** Stand-in for the ad SDK's express ad view (not served; no ads are served here, so none is ever made). */
public class NativeExpressADView {
}
