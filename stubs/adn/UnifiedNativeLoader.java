package adn;

import com.qq.e.comm.util.AdError;

/** Stand-in for the ad adapter's unified native ad loader (not served). */
public class UnifiedNativeLoader extends AdHolder {
    /** Reports a failed load (event 60001). */
    public static void notifyError(UnifiedNativeLoader loader, AdError error) {
        send(loader.callback, 60001, error);
    }
}
