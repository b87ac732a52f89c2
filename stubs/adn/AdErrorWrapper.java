package adn;

import com.qq.e.comm.util.AdError;

/** Stand-in for the ad adapter's error wrapper (not served): the SDK's error, handed on to the adapter. */
public final class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
