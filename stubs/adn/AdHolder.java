package adn;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * Stand-in base for the ad adapter's holders (not served): each holds the adapter's event
 * callback, which takes extras with the event code under -99999987 and an error under 50006.
 */
public abstract class AdHolder {
    public Function<SparseArray<Object>, Object> callback;

    /** Sends an event, with the error wrapped when there is one; nothing when callback is null. */
    static void send(Function<SparseArray<Object>, Object> callback, int event, AdError error) {
        if (callback == null) {
            return;
        }
        SparseArray<Object> extras = new SparseArray<>();
        extras.put(-99999987, event);
        extras.put(-99999985, null);
        if (error != null) {
            extras.put(50006, new AdErrorWrapper(error));
        }
        callback.apply(extras);
    }

    /** Reports a click (event 60004). */
    public void notifyClicked() {
        send(callback, 60004, null);
    }

    public void notifyClick() {
        notifyClicked();
    }
}
