/*
 * Tests that AdCallbackDispatcher and ChildTagCallback forward ad events as codes. The first test
 * is a table: each row builds a target holding a callback, wraps it in a dispatcher with a type or
 * kind number, and fires one event. It checks that the matching code arrives exactly once, and
 * that the same event with no callback adds nothing and does not throw. The second test checks
 * that onADLoaded wraps each loaded ad in its own new holder. It then checks that the events of
 * those holders reach their callbacks.
 */
package app.ad.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import adn.*;
import app.ad.task.*;
import app.bridge.ChildTagCallback;

/**
 * Robolectric supplies a working SparseArray on the JVM, which the event objects are built from.
 */
@RunWith(RobolectricTestRunner.class)
public class AdForwardingTest {

    /**
     * An Arm takes a callback and returns a Runnable that builds the target and fires one event.
     * The same row can then be run once with the recorder and once with null.
     */
    private interface Arm {
        Runnable with(Function<SparseArray<Object>, Object> cb);
    }

    /**
     * Shared error object for the error events. Its code and message are not checked by any
     * assertion.
     */
    private static final AdError ERR = new AdError(5, "x");

    /**
     * Codes seen by rec, in arrival order. The first test clears it for each row; the second test
     * lets it accumulate.
     */
    private final List<Integer> codes = new ArrayList<>();
    /**
     * Reads the entry each event carries under key -99999987 as an Integer and appends it. An
     * event lacking that entry adds null, which makes the comparison fail.
     */
    private final Function<SparseArray<Object>, Object> rec = e -> codes.add((Integer) e.get(-99999987));

    /** Sets the holder's (or bridge's) callback. */
    private static <T> T hold(T holder, Function<SparseArray<Object>, Object> cb) {
        // AdHolder subclasses keep the callback in callback, and GDT bridges keep it in mGMAd. Any
        // other type fails the cast with ClassCastException.
        if (holder instanceof AdHolder) {
            ((AdHolder) holder).callback = cb;
        } else {
            ((MediationBaseAdBridge) holder).mGMAd = cb;
        }
        return holder;
    }

    /** A holder inside the target: missing when there is no callback. */
    private static <T> T inner(T holder, Function<SparseArray<Object>, Object> cb) {
        // With a null callback the nested holder itself is left null. The null run therefore also
        // checks that the outer target copes with a missing inner holder.
        return cb == null ? null : hold(holder, cb);
    }

    private static <T> T set(T target, Consumer<T> fill) {
        // Runs the filler on the target and returns the same target, so nested objects can be
        // built inside one expression.
        fill.accept(target);
        return target;
    }

    private static Object[] r(int code, Arm arm) {
        // A row is {expected code, arm}. The code is boxed to an Integer so it compares equal to
        // what rec records.
        return new Object[]{code, arm};
    }

    private static AdCallbackDispatcher d(Object target, int type) {
        return new AdCallbackDispatcher(target, type);
    }

    private static ChildTagCallback c(Object target, int kind) {
        return new ChildTagCallback(target, kind);
    }

    @Test
    public void eachTypeAndKindForwardsItsCodeOrDropsTheEvent() {
        // One event name maps to different codes by type or kind. For example, onADClicked under
        // type 15 must yield 1009, but under type 19 it must yield 60004. Rows with set() reach
        // the callback one level deeper: AdRewardHolder.rewardAd gives 60007, and
        // InitBridge.initConfig.initCallback gives 8212.
        Object[][] rows = {
                r(1008, cb -> () -> d(hold(new AdNotifier(), cb), 14).onADExposed()),
                r(1009, cb -> () -> d(hold(new GdtAdBridge(), cb), 15).onADClicked()),
                r(1026, cb -> () -> d(hold(new GdtFullVideoBridge(), cb), 16).onVideoComplete()),
                r(60004, cb -> () -> d(hold(new VideoAdHolder(), cb), 19).onADClicked()),
                r(60018, cb -> () -> d(hold(new VideoCompleteHolder(), cb), 20).onVideoStart()),
                r(60005, cb -> () -> d(hold(new RewardAdHolder(), cb), 21).onVideoComplete()),
                r(60003, cb -> () -> d(hold(new SplashAdHolder(), cb), 22).onVideoCached()),
                r(60019, cb -> () -> d(hold(new VideoPlayHolder(), cb), 23).onVideoPause()),
                r(60010, cb -> () -> d(hold(new ExpressAdHolder(), cb), 0).onVideoError(null, ERR)),
                r(60007, cb -> () -> d(set(new AdRewardHolder(),
                        h -> h.rewardAd = inner(new RewardVideoAd(), cb)), 0).onReward(null)),
                r(60006, cb -> () -> d(set(new SplashAdHolder(),
                        h -> h.adHolder = inner(new RewardAdHolder(), cb)), 22).onADClosed()),
                r(8212, cb -> () -> d(set(new InitBridge(), h -> h.initConfig =
                        set(new InitBridge.InitConfig(), k -> k.initCallback = cb)), 0).onButtonClick(1)),
                r(1008, cb -> () -> c(hold(new GdtNativeBridge(), cb), 16).onADExposed()),
                r(1014, cb -> () -> c(hold(new GdtBannerBridge(), cb), 17).onADClosed()),
                r(1018, cb -> () -> c(hold(new GdtFullVideoBridge(), cb), 19).onReward(null)),
                r(60020, cb -> () -> c(hold(new VideoAdHolder(), cb), 21).onVideoResume()),
                r(60001, cb -> () -> c(hold(new NativeLoader(), cb), 22).onNoAD(ERR)),
                r(60009, cb -> () -> c(hold(new VideoCompleteHolder(), cb), 23).onADExposed()),
                r(60008, cb -> () -> c(hold(new InterstitialLoader(), cb), 25).onADReceive()),
                r(60012, cb -> () -> c(set(new NativeAdHolder(),
                        h -> h.bannerAd = inner(new BannerAd(), cb)), 20).onADLeftApplication()),
                r(60011, cb -> () -> c(set(new InterstitialLoader(),
                        h -> h.adHolder = inner(new InterstitialAdHolder(), cb)), 25).onADOpened()),
        };
        for (int i = 0; i < rows.length; i++) {
            Arm arm = (Arm) rows[i][1];
            // Cleared per row so each check sees only that row's output.
            codes.clear();
            arm.with(rec).run();
            // A second run with no callback. It must add no code and must not throw, since an
            // exception fails the test right here.
            arm.with(null).run();
            // Expecting List.of(code) proves the recorder run gave exactly that code once and the
            // null run gave nothing. For row 0 that list is [1008].
            assertEquals("row " + i, List.of(rows[i][0]), codes);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void onADLoadedWrapsEachAdInAFreshHolderThatHearsItsOwnEvents() {
        // Two distinct ad instances, so assertSame and list equality can tell which holder got
        // which ad.
        NativeUnifiedADData a = new Ad(), b = new Ad();
        List<SparseArray<Object>> got = new ArrayList<>();
        // Type 18 with a NativeAdHolder. Every raw event map is kept in got, so the test can
        // inspect the entries directly.
        AdCallbackDispatcher dispatcher = d(hold(new NativeAdHolder(), got::add), 18);
        dispatcher.onADLoaded(List.of(a, b));
        // A second load, so that each load can be checked to give its own holder.
        dispatcher.onADLoaded(List.of(a));
        // The first load's event carries its new VideoAdHolder under key 50005, with code 60000
        // under the usual code key.
        VideoAdHolder first = (VideoAdHolder) got.get(0).get(50005);
        assertEquals(60000, got.get(0).get(-99999987));
        // A different holder object on the second load shows that holders are made fresh per load,
        // not reused.
        assertNotSame(first, got.get(1).get(50005));
        assertSame(a, first.adData);
        first.callback = rec;
        // With rec set as its callback, the holder's video listener reports onVideoStart as 60018,
        // the first entry in the final list.
        first.videoListener.onVideoStart();

        // Reset so that got.get(0) and got.get(1) refer to the next two loads.
        got.clear();
        c(hold(new NativeLoader(), got::add), 22).onADLoaded(List.of(a, b));
        c(hold(new UnifiedNativeLoader(), got::add), 24).onADLoaded(List.of(a, b));
        // Kind 22 delivers a list of VideoCompleteHolder under key 50015; kind 24 delivers a list
        // of VideoPlayHolder under the same key.
        List<VideoCompleteHolder> complete = (List<VideoCompleteHolder>) got.get(0).get(50015);
        List<VideoPlayHolder> play = (List<VideoPlayHolder>) got.get(1).get(50015);
        // One holder per ad, in the same order as the loaded list (a, then b).
        assertEquals(List.of(a, b), List.of(complete.get(0).adData, complete.get(1).adData));
        assertEquals(List.of(a, b), List.of(play.get(0).adData, play.get(1).adData));
        complete.get(1).callback = rec;
        // The second complete holder turns onVideoPause into 60019.
        complete.get(1).dispatcher.onVideoPause();
        play.get(0).callback = rec;
        // The first play holder turns onVideoResume into 60020.
        play.get(0).dispatcher.onVideoResume();
        // codes was not cleared after the first part, so all three codes arrive in firing order.
        assertEquals(List.of(60018, 60019, 60020), codes);
    }

    /**
     * Minimal ad stub. isValid reports true, and the two other methods do nothing.
     */
    private static final class Ad implements NativeUnifiedADData {
        public boolean isValid() {
            return true;
        }

        public void sendWinNotification(int price) {
        }

        public void destroy() {
        }
    }
}
