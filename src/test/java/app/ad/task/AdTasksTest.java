/*
 * Drives the GDT native and banner helpers with hand-made ad objects that write each call they get
 * into one shared list, then checks that list. The test class is itself the banner loader's
 * adapter, so the loader's success and failure reports land in the same list. Each test therefore
 * gets one ordered record of its calls.
 */
package app.ad.task;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.bridge.ChildTagCallback;

@RunWith(RobolectricTestRunner.class)
public class AdTasksTest implements GdtBannerLoader.LoadAdapter {

    /**
     * Ordered record of every ad, banner and adapter call. JUnit makes a new instance for each
     * test, so each test starts with it empty.
     */
    private final List<String> calls = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    /**
     * Native ad whose isValid answers the given flag and whose win and destroy calls are only
     * recorded.
     */
    private NativeUnifiedADData ad(boolean valid) {
        return new NativeUnifiedADData() {
            public boolean isValid() {
                return valid;
            }

            public void sendWinNotification(int price) {
                calls.add("win " + price);
            }

            public void destroy() {
                calls.add("destroy");
            }
        };
    }

    private UnifiedBannerView banner() {
        return new UnifiedBannerView(activity, "pos", null) {
            @Override
            public void sendWinNotification(int price) {
                calls.add("banner win " + price);
            }

            @Override
            public void destroy() {
                calls.add("banner destroy");
            }
        };
    }

    public boolean isClientBidding() {
        return true;
    }

    public boolean isMultiBidding() {
        return false;
    }

    /**
     * Records the bridge's eCPM as it reads at the moment success is reported.
     */
    public void notifyAdSuccess(MediationBaseAdBridge bridge, Function<SparseArray<Object>, Object> gmAd) {
        calls.add("success " + bridge.getCpm());
    }

    public void notifyAdFailed(int code, String msg) {
        calls.add("failed " + code);
    }

    @Test
    public void nativeValidityIsTwoForAValidAdAndFourOtherwise() {
        GdtAdBridge nat = new GdtAdBridge();
        // With no ad set, validity is 4, the same as for an invalid ad.
        assertEquals(4, new NativeValidityCallable(nat).call());
        nat.nativeAd = ad(false);
        assertEquals(4, new NativeValidityCallable(nat).call());
        nat.nativeAd = ad(true);
        assertEquals(2, new NativeCallable(nat).call());
    }

    @Test
    public void tasksDestroyAtActionZeroAndSendTheWinNoticeOtherwise() {
        GdtAdBridge nat = new GdtAdBridge();
        BannerAdBridge ban = new BannerAdBridge();
        // These run before any ad or banner is set, and the list later starts with the first
        // destroy, so a task with nothing to act on records nothing.
        new NativeTask(nat, 0).run();
        new BannerTask(ban, 0).run();
        nat.nativeAd = ad(true);
        nat.setCpm(12.9);
        ban.bannerView = banner();
        ban.setCpm(3.5);
        // Action 0 destroys, and any other action (1 here, 2 for the banner) sends the win notice
        // with the eCPM cut to an int: 12.9 gives 12 and 3.5 gives 3.
        new NativeTask(nat, 0).run();
        new NativeTask(nat, 1).run();
        new BannerTask(ban, 0).run();
        new BannerTask(ban, 2).run();
        assertEquals(List.of("destroy", "win 12", "banner destroy", "banner win 3"), calls);
    }

    @Test
    public void bannerBridgeReportsOnlyTheFirstOfReceiveAndNoAd() {
        GdtBannerLoader loader = new GdtBannerLoader(this);
        // The SDK stand-in serves no ad: the load answers "no ad", so a later receive is dropped.
        GdtBannerBridge loaded = loader.load(activity, "pos", null);
        new ChildTagCallback(loaded, 17).onADReceive();
        // A receive first reports success, a negative eCPM counted as 0; the later no-ad is dropped.
        GdtBannerBridge received = new GdtBannerBridge();
        received.loader = loader;
        received.bannerView = banner();
        received.setCpm(7);
        ChildTagCallback listener = new ChildTagCallback(received, 17);
        listener.onADReceive();
        listener.onNoAD(null);
        listener.onADReceive();
        // One report per bridge: the no-ad failure for the first and the success for the second.
        // Later answers add nothing.
        assertEquals(List.of("failed " + UnifiedBannerView.NO_AD, "success 0.0"), calls);
    }
}
