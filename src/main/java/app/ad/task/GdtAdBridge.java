package app.ad.task;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * Bridge of a GDT native ad with video: the ad, and the tag its video events are logged under.
 */
public class GdtAdBridge extends MediationBaseAdBridge {
    public String tag = "GdtAdBridge";
    public NativeUnifiedADData nativeAd;

    /** 2 when the ad is present and valid, 4 otherwise. */
    public int queryStatus() {
        // The callable's result is cast to Integer, so it must return a boxed int.
        return (Integer) new NativeValidityCallable(this).call();
    }
}
