package adn;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/** Stand-in for the ad adapter's native video ad (not served). */
public class VideoAdHolder extends AdHolder {
    public NativeUnifiedADData adData;
    public NativeADMediaListener videoListener;
    public boolean exposed;
}
