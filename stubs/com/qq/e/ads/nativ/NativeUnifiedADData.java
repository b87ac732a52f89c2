package com.qq.e.ads.nativ;

/** Stand-in for the ad SDK's native ad (not served; no ads are served here, so none is ever made). */
public interface NativeUnifiedADData {
    boolean isValid();

    void sendWinNotification(int price);

    void destroy();
}
