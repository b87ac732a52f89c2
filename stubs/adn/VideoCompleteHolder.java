package adn;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.ad.callback.AdCallbackDispatcher;

/** Stand-in for the ad adapter's native ad from a list load (not served). */
public class VideoCompleteHolder extends AdHolder {
    public NativeUnifiedADData adData;
    public AdCallbackDispatcher dispatcher;
    public boolean destroyed;
}
