package app.ad.task;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/**
 * A mediation bridge that tells the mediation side when its ad is shown (event 1008) or clicked
 * (event 1009). Nothing is sent while mGMAd is null.
 */
public class AdNotifier extends MediationBaseAdBridge {

    public void notifyOnShowAd() {
        send(1008);
    }

    public void notifyOnClickAd() {
        send(1009);
    }

    private void send(int event) {
        // Before mGMAd is set, an event is dropped rather than kept for later.
        if (mGMAd != null) {
            SparseArray<Object> extras = new SparseArray<>();
            // The mediation side reads the event code and the Void.class marker from this one
            // array.
            extras.put(-99999987, event);
            extras.put(-99999985, Void.class);
            mGMAd.apply(extras);
        }
    }
}
