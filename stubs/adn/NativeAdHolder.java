package adn;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/** Stand-in for the ad adapter's native and banner ad loader (not served): callback for native loads, loadCallback for banner loads. */
public class NativeAdHolder extends AdHolder {
    public Function<SparseArray<Object>, Object> loadCallback;
    public UnifiedBannerView bannerView;
    public BannerAd bannerAd;

    /** Reports a failed native load (event 60001) through callback. */
    public static void onLoadError(NativeAdHolder holder, AdError error) {
        send(holder.callback, 60001, error);
    }

    /** Reports a failed banner load (event 60001) through loadCallback. */
    public static void notifyError(NativeAdHolder holder, AdError error) {
        send(holder.loadCallback, 60001, error);
    }
}
