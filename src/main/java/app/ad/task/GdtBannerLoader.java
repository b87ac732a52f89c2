package app.ad.task;

import android.app.Activity;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

import app.bridge.ChildTagCallback;

/**
 * Loads a GDT banner for the mediation side and reports the outcome to its load adapter. The SDK
 * answers through a kind-17 ChildTagCallback bound to the banner's bridge.
 */
public class GdtBannerLoader {

    /** The mediation side's load adapter. */
    public interface LoadAdapter {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(MediationBaseAdBridge bridge, Function<SparseArray<Object>, Object> gmAd);

        void notifyAdFailed(int code, String msg);
    }

    public final LoadAdapter loadAdapter;

    public GdtBannerLoader(LoadAdapter loadAdapter) {
        this.loadAdapter = loadAdapter;
    }

    public GdtBannerBridge load(Activity activity, String posId, Function<SparseArray<Object>, Object> gmAd) {
        GdtBannerBridge bridge = new GdtBannerBridge();
        bridge.loader = this;
        // mGMAd is set before the view exists and loadAD() runs, so even an answer that comes back
        // at once finds it.
        bridge.mGMAd = gmAd;
        // The callback holds only the bridge and reaches the loader through bridge.loader, set
        // above.
        bridge.bannerView = new UnifiedBannerView(activity, posId, new ChildTagCallback(bridge, 17));
        // The bridge is returned at once; the outcome arrives later through the callback.
        bridge.bannerView.loadAD();
        return bridge;
    }
}
