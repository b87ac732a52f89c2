/*
 * Routes callbacks from many listener interfaces to an owner object held in mTarget: page refresh
 * and load-more, item preview, title bar clicks, request and weather results, and ad SDK listeners
 * for native, interstitial, express and reward video ads. Each instance gets an mType at
 * construction, and most callbacks switch on it to pick the class that mTarget is cast to and the
 * owner method or callback that is reached. Ad events are mostly passed on by filling a fresh
 * SparseArray with an event code and extra values and handing it to an owner callback's apply, so
 * the keys and codes written here must match what those callbacks read. An instance only works for
 * the callbacks that fit its type and target; any other call casts mTarget to an unrelated class
 * and throws ClassCastException. createWithHandler and postAll form a separate pair that posts
 * queued tasks to handlers.
 */
package app.ad.callback;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.lxj.xpopup.util.EventUtils;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import flc.ast.activity.AvatarActivity;
import flc.ast.activity.ChoiceActivity;
import flc.ast.activity.TutorialActivity;
import flc.ast.activity.WallpaperActivity;
import flc.ast.fragment.LibraryFragment;

import app.ad.task.GdtAdBridge;
import app.ad.task.GdtFullVideoBridge;
import app.ad.task.InitBridge;
import app.ad.task.AdNotifier;
import app.ui.callbacks.WallpaperSetCallback;

import adn.VideoCompleteHolder;
import adn.AdErrorWrapper;
import adn.RewardAdHolder;
import adn.SplashAdHolder;
import adn.VideoPlayHolder;
import adn.ExpressAdHolder;
import adn.AdRewardHolder;
import adn.RewardVideoAd;
import adn.VideoAdHolder;
import adn.NativeAdHolder;

import adapter.ItemClickListener;
import common.AdLog;
import app.bridge.ChildTagCallback;
import post.PostTask;
import refresh.RefreshLoadListener;
import titlebar.TitleBarListener;
import weather.WeatherCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shangze.maoqu.qwe.R;

import stark.common.apis.base.Weather;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkWeather;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * @description: 广告回调分发器
 */
public final class AdCallbackDispatcher implements RefreshLoadListener, ItemClickListener, WeatherCallback,
    TitleBarListener, IReqRetCallback, NativeADEventListener, UnifiedInterstitialMediaListener,
    GDTAppDialogClickListener, NativeADUnifiedListener, NativeADMediaListener, UnifiedInterstitialADListener,
    NativeExpressMediaListener, RewardVideoADListener {

    /**
     * Shared instance created lazily by getInstance. It is volatile so the double-checked locking
     * there publishes an object whose mTarget is already set.
     */
    public static volatile AdCallbackDispatcher mInstance;
    /**
     * Selects the branch each switching callback takes, for example 9, 10 and 13 in onResult, 5 to
     * 7 in onRefresh and onLoadMore, and 14 to 22 in the ad callbacks. It is final, so an instance
     * can't be moved to another role after construction.
     */
    public final int mType;

    /**
     * Owner that callbacks cast and forward to. Its required class depends on both mType and the
     * method called, and because the casts happen only when a callback fires, a mismatch shows up
     * then as a ClassCastException rather than at construction.
     */
    public Object mTarget;

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls lock-free, and the
     * second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static AdCallbackDispatcher getInstance() {
        if (mInstance == null) {
            synchronized (AdCallbackDispatcher.class) {
                if (mInstance == null) {
                    AdCallbackDispatcher dispatcher = new AdCallbackDispatcher(0);
                    // One eighth of the maximum heap in bytes, cast to int. For a 256 MB heap
                    // (268435456 bytes) this gives 33554432, which is passed to the PageCache
                    // constructor.
                    int memClass = (int) (Runtime.getRuntime().maxMemory() / 8);
                    dispatcher.mTarget = new PageCache(memClass);
                    // The field is written only after mTarget is set, so a thread that reads a
                    // non-null mInstance also sees the cache in place.
                    mInstance = dispatcher;
                }
            }
        }
        return mInstance;
    }

    /**
     * Type 11 instance whose target is a ChildTagCallback built from a main-looper handler and the
     * number 12.
     */
    public AdCallbackDispatcher() {
        mType = 11;
        // The handler is bound to the main looper, so any work posted through it runs on the main
        // thread regardless of which thread builds this object.
        Handler handler = new Handler(Looper.getMainLooper());
        mTarget = new ChildTagCallback(handler, 12);
    }

    /**
     * Leaves mTarget null, so the caller must assign it before any callback that casts it is
     * invoked.
     */
    public AdCallbackDispatcher(int type) {
        mType = type;
    }

    /**
     * Most general constructor: the caller supplies the owner and the branch selector together.
     */
    public AdCallbackDispatcher(Object obj, int type) {
        mType = type;
        mTarget = obj;
    }

    /**
     * 创建一个持有向给定 handler 投递任务的分发器
     *
     * @param handler target handler
     * @return 分发器
     */
    public static AdCallbackDispatcher createWithHandler(Handler handler) {
        // Builds a type 1 dispatcher whose target is a PostTask list for postAll to walk.
        AdCallbackDispatcher callback = new AdCallbackDispatcher(1);
        // The capacity of 3 is only an initial capacity; exactly one task is added here, and the
        // list grows if more are added later.
        ArrayList<PostTask> arr = new ArrayList<>(3);
        callback.mTarget = arr;

        PostTask task = new PostTask();
        // Each task carries its own handler, so postAll can send different tasks to different
        // threads.
        task.handler = handler;
        arr.add(task);

        return callback;
    }

    @SuppressWarnings("unchecked")
    public void postAll() {
        // Unchecked cast: postAll only works on instances whose mTarget is an ArrayList of
        // PostTask, as set by createWithHandler. For any other target the cast throws before the
        // loop, outside the try block.
        ArrayList<PostTask> tasks = (ArrayList<PostTask>) mTarget;
        for (PostTask task : tasks) {
            try {
                // Each task is queued on its handler and runs later on that handler's thread, not
                // here. The boolean returned by post is ignored, and a throw from one post is
                // caught so the remaining tasks are still posted.
                task.handler.post(task);
            } catch (Throwable t) {
                // 投递失败时忽略
            }
        }
    }

    /**
     * Requires mTarget to be an ADBaseSplashActivity; it simply delegates to that activity's
     * goToMainActivity.
     */
    public void toMainActivity() {
        ((ADBaseSplashActivity) mTarget).goToMainActivity();
    }

    /**
     * One request-result entry shared by several owners. Type 9 reports a wallpaper setting, type
     * 10 appends wallpapers, type 13 resolves a free-use switch, and every other type converts a
     * weather result.
     */
    @Override
    public void onResult(boolean success, String msg, Object data) {
        // Types other than 9, 10 and 13 fall to the weather branch, so an instance of any other
        // type must hold a WeatherCallback target (or null) for this method to work.
        switch (mType) {
            case 9:
                // Closes the setting dialog and says how it went.
                ((WallpaperSetCallback) mTarget).activity.dismissDialog();
                // Picks the toast text from the success flag alone; msg and data are not used in
                // this branch.
                ToastUtils.showShort(success ? R.string.setting_success : R.string.setting_failure);
                break;
            case 10:
                // Raw list cast; a null data value passes the cast and is then filtered by the
                // check below.
                List list = (List) data;
                // Appends only on a successful, non-empty result. For example, success with zero
                // items or a failed call leaves the fragment's list unchanged.
                if (success && list != null && list.size() > 0) {
                    LibraryFragment frag = (LibraryFragment) mTarget;
                    // The fragment's wallpaper list is read through a static accessor and extended
                    // in place; nothing else about the fragment is touched here.
                    LibraryFragment.getListWallpaper(frag).addAll(list);
                }
                break;
            case 13:
                AppSwitchBean bean = (AppSwitchBean) data;
                // The same key is used both to store a fresh switch value and to read a cached
                // one, so the two paths below stay in step.
                String key = AppSwitchApi.getKey("getFreeNumUseSwitch");
                // Defaults to true, so with no fresh bean and nothing cached the owner receives
                // true.
                boolean isFix = true;
                if (bean != null) {
                    // A fresh bean is cached as JSON before its value is read, so a later call
                    // that gets a null bean can fall back to it.
                    SPUtils.getInstance().put(key, GsonUtils.toJson(bean));
                    // Any non-zero value counts as true: value 0 gives false, while 1 or -1 give
                    // true.
                    isFix = bean.value != 0;
                } else {
                    // Fallback path when the request returned no bean: an empty or missing cached
                    // string leaves isFix at its true default.
                    String val = SPUtils.getInstance().getString(key);
                    if (!TextUtils.isEmpty(val)) {
                        AppSwitchBean appSwitchBean = GsonUtils.fromJson(val, AppSwitchBean.class);
                        isFix = appSwitchBean.value != 0;
                    }
                }

                IReqRetCallback internal = (IReqRetCallback) mTarget;
                if (internal != null) {
                    // The owner receives the computed boolean as its data argument, not the bean,
                    // along with the original success flag and message.
                    internal.onResult(success, msg, isFix);
                }

                break;
            default:
                // A null target is tolerated here: the conversion still runs but nothing is
                // delivered.
                WeatherCallback realCallback = (WeatherCallback) mTarget;
                StkWeather weatherRet = (StkWeather) data;
                Weather weather = null;
                if (weatherRet != null) {
                    // Converts by serializing to JSON and parsing back, so only fields whose JSON
                    // names match in both classes carry over; the others keep their defaults in
                    // the new Weather. A null result stays null and is still passed on.
                    weather = GsonUtils.fromJson(GsonUtils.toJson(weatherRet), Weather.class);
                }
                if (realCallback != null) {
                    realCallback.onResult(success, msg, weather);
                }
                break;
        }
    }

    @Override
    public void onItemPreview(int position, Object data) {
        switch (mType) {
            case 2:
                PictureSelectActivity target = (PictureSelectActivity) mTarget;
                target.refreshAllPosition();
                break;
            case 3:
                SelectAllFragment frag = (SelectAllFragment) mTarget;
                // getActivity is null when the fragment is not attached, so this path expects to
                // run while the fragment is attached to a PictureSelectActivity.
                PictureSelectActivity act = (PictureSelectActivity) frag.getActivity();
                act.goPreview(0, position);
                break;
            default:
                SelectVideoFragment frag2 = (SelectVideoFragment) mTarget;
                PictureSelectActivity act2 = (PictureSelectActivity) frag2.getActivity();
                act2.goPreview(1, position);
                break;
        }
    }

    @Override
    public void onRefresh() {
        switch (mType) {
            case 5:
                AvatarActivity act = (AvatarActivity) mTarget;
                AvatarActivity.setPage(act, 1);
                AvatarActivity.loadData(act);
                act.mDataBinding.refreshTabItem.finishRefresh(AvatarActivity.getRefreshTime(act));
                break;
            case 6:
                ChoiceActivity act0 = (ChoiceActivity) mTarget;
                ChoiceActivity.setPage(act0, 1);
                ChoiceActivity.loadData(act0);
                act0.mDataBinding.refreshTabItem.finishRefresh(ChoiceActivity.getRefreshTime(act0));
                break;
            case 7:
                TutorialActivity act1 = (TutorialActivity) mTarget;
                TutorialActivity.setPage(act1, 1);
                // The tutorial screen uses reloadData where the other screens use loadData.
                TutorialActivity.reloadData(act1);
                act1.mDataBinding.refreshTabItem.finishRefresh(TutorialActivity.getRefreshTime(act1));
                break;
            // Every type other than 5, 6 and 7 is treated as the wallpaper screen.
            default:
                WallpaperActivity act2 = (WallpaperActivity) mTarget;
                WallpaperActivity.setPage(act2, 1);
                WallpaperActivity.loadData(act2);
                act2.mDataBinding.refreshTabItem.finishRefresh(WallpaperActivity.getRefreshTime(act2));
                break;
        }
    }

    @Override
    public void onLoadMore() {
        switch (mType) {
            case 5:
                AvatarActivity act = (AvatarActivity) mTarget;
                AvatarActivity.setPage(act, AvatarActivity.getPage(act) + 1);
                AvatarActivity.loadData(act);
                act.mDataBinding.refreshTabItem.finishLoadMore(AvatarActivity.getRefreshTime(act));
                break;
            case 6:
                ChoiceActivity act1 = (ChoiceActivity) mTarget;
                ChoiceActivity.setPage(act1, ChoiceActivity.getPage(act1) + 1);
                ChoiceActivity.loadData(act1);
                act1.mDataBinding.refreshTabItem.finishLoadMore(ChoiceActivity.getRefreshTime(act1));
                break;
            case 7:
                TutorialActivity act2 = (TutorialActivity) mTarget;
                TutorialActivity.setPage(act2, TutorialActivity.getPage(act2) + 1);
                TutorialActivity.reloadData(act2);
                act2.mDataBinding.refreshTabItem.finishLoadMore(TutorialActivity.getRefreshTime(act2));
                break;
            default:
                WallpaperActivity act3 = (WallpaperActivity) mTarget;
                WallpaperActivity.setPage(act3, WallpaperActivity.getPage(act3) + 1);
                WallpaperActivity.loadData(act3);
                act3.mDataBinding.refreshTabItem.finishLoadMore(WallpaperActivity.getRefreshTime(act3));
                break;
        }
    }

    @Override
    public void onLeftClick(View v) {
        // Left title-bar click acts like pressing back on the CommonMoreInfoActivity target.
        CommonMoreInfoActivity target = (CommonMoreInfoActivity) mTarget;
        target.onBackPressed();
    }

    /**
     * Title and right clicks are ignored.
     */
    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }

    /**
     * Requires an InitBridge target. When its config and init callback both exist, event 8212 is
     * sent with the button index stored under key 8095; otherwise the click is dropped silently.
     */
    @Override
    public void onButtonClick(int which) {
        InitBridge bridge = (InitBridge) mTarget;
        if (bridge.initConfig != null && bridge.initConfig.getInitCallback() != null) {
            SparseArray<Object> extras = new SparseArray<>();
            EventUtils.putEvent(8212, extras, -99999987, -99999985, Void.class);
            extras.put(8095, which);
            bridge.initConfig.getInitCallback().apply(extras);
        }
    }

    @Override
    public void onADClick() {
        AdLog.print("adn onADClick");
        RewardVideoAd rewardAd = ((AdRewardHolder) mTarget).rewardAd;
        // Both the reward ad and its callback may be absent, for example before the ad has been
        // assigned; the click is then dropped.
        if (rewardAd != null && rewardAd.callback != null) {
            SparseArray<Object> extras = new SparseArray<>();
            EventUtils.putEvent(60004, extras, -99999987, -99999985, Void.class);
            rewardAd.callback.apply(extras);
        }
    }

    @Override
    public void onADClicked() {
        switch (mType) {
            case 14:
                ((AdNotifier) mTarget).notifyOnClickAd();
                break;
            case 15:
                // The bridge is read through its MediationBaseAdBridge base type to reach mGMAd.
                MediationBaseAdBridge mediationBaseAdBridge = (GdtAdBridge) mTarget;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(1009, extras, -99999987, -99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(extras);
                }
                break;
            case 19:
                AdLog.print("onADClicked");
                ((VideoAdHolder) mTarget).notifyClick();
                break;
            default:
                AdLog.print("onADClicked");
                RewardAdHolder adHolder = ((SplashAdHolder) mTarget).adHolder;
                if (adHolder != null && adHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(60004, extras, -99999987, -99999985, Void.class);
                    adHolder.callback.apply(extras);
                }
                break;
        }
    }

    @Override
    public void onADClose() {
        AdLog.print("adn onADClose");
        RewardVideoAd rewardAd = ((AdRewardHolder) mTarget).rewardAd;
        if (rewardAd != null && rewardAd.callback != null) {
            SparseArray<Object> extras = new SparseArray<>();
            EventUtils.putEvent(60006, extras, -99999987, -99999985, Void.class);
            rewardAd.callback.apply(extras);
        }
    }

    @Override
    public void onError(AdError adError) {
        AdLog.print("adnOnError adError = " + adError);
        AdRewardHolder adRewardHolder = (AdRewardHolder) mTarget;
        if (adRewardHolder.callback != null) {
            SparseArray<Object> extras = new SparseArray<>();
            extras.put(-99999987, 60001);
            extras.put(-99999985, null);
            // The error is wrapped before it is stored, so even a null adError yields a wrapper
            // object under key 50006.
            extras.put(50006, new AdErrorWrapper(adError));
            adRewardHolder.callback.apply(extras);
        }
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        AdLog.print("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdHolder nativeAdHolder = (NativeAdHolder) mTarget;
        if (nativeAdHolder.callback != null && list != null && list.size() > 0) {
            SparseArray<Object> extras = new SparseArray<>();
            extras.put(-99999987, 60000);
            extras.put(-99999985, null);
            NativeUnifiedADData data = list.get(0);
            // A new holder is built for the loaded ad, starting with exposed set to false and a
            // ChildTagCallback video listener that wraps the holder itself.
            VideoAdHolder videoAdHolder = new VideoAdHolder();
            videoAdHolder.exposed = false;
            videoAdHolder.videoListener = new ChildTagCallback(videoAdHolder, 21);
            videoAdHolder.adData = data;
            // The new holder, not the raw ad data, is what the callback receives under key 50005,
            // together with code 60000.
            extras.put(50005, videoAdHolder);
            nativeAdHolder.callback.apply(extras);
        }
    }

    /**
     * No-op; status changes are not forwarded.
     */
    @Override
    public void onADStatusChanged() {

    }

    /**
     * No-op; errors reported here are not forwarded, unlike onError and onNoAD.
     */
    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onVideoError(AdError adError) {
        switch (mType) {
            case 16:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                MediationBaseAdBridge mediationBaseAdBridge = (GdtFullVideoBridge) mTarget;
                if (mediationBaseAdBridge.mGMAd != null && adError != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(1021, extras, -99999987, -99999985, Void.class);
                    // Message and code go under separate keys, 8015 and 8014, instead of one
                    // wrapper object.
                    extras.put(8015, adError.getErrorMsg());
                    extras.put(8014, adError.getErrorCode());
                    mediationBaseAdBridge.mGMAd.apply(extras);
                }
                break;
            case 20:
                AdLog.print("onVideoError adError = " + adError);
                VideoCompleteHolder videoCompleteHolder = (VideoCompleteHolder) mTarget;
                if (videoCompleteHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    // Error branches that use 60010 put Void.class under -99999985, while the
                    // load-error paths in onError and onNoAD put null there.
                    extras.put(-99999987, 60010);
                    extras.put(-99999985, Void.class);
                    extras.put(50006, new AdErrorWrapper(adError));
                    videoCompleteHolder.callback.apply(extras);
                }
                break;
            case 21:
                AdLog.print("onVideoError adError = " + adError);
                RewardAdHolder rewardAdHolder = (RewardAdHolder) mTarget;
                if (rewardAdHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    extras.put(-99999987, 60010);
                    extras.put(-99999985, Void.class);
                    extras.put(50006, new AdErrorWrapper(adError));
                    rewardAdHolder.callback.apply(extras);
                }
                break;
            default:
                AdLog.print("onVideoError adError = " + adError);
                VideoPlayHolder videoPlayHolder = (VideoPlayHolder) mTarget;
                if (videoPlayHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    extras.put(-99999987, 60010);
                    extras.put(-99999985, Void.class);
                    extras.put(50006, new AdErrorWrapper(adError));
                    videoPlayHolder.callback.apply(extras);
                }
                break;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        switch (mType) {
            case 18:
                AdLog.print("onNoAD adError = " + adError);
                NativeAdHolder.onLoadError((NativeAdHolder) mTarget, adError);
                break;
            default:
                AdLog.print("adnOnError adError = " + adError);
                SplashAdHolder splashAdHolder = (SplashAdHolder) mTarget;
                if (splashAdHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    extras.put(-99999987, 60001);
                    extras.put(-99999985, null);
                    extras.put(50006, new AdErrorWrapper(adError));
                    splashAdHolder.callback.apply(extras);
                }
                break;
        }

    }

    @Override
    public void onVideoCached() {
        switch (mType) {
            case 22:
                AdLog.print("adn onVideoCached");
                SplashAdHolder splashAdHolder = (SplashAdHolder) mTarget;
                if (splashAdHolder.callback != null) {
                    // markLoaded runs before the callback, so whatever it records is in place when
                    // the callback runs. It is skipped when there is no callback, leaving the
                    // holder unmarked.
                    splashAdHolder.markLoaded();
                    SparseArray<Object> extras = new SparseArray<>();
                    extras.put(-99999987, 60003);
                    extras.put(-99999985, null);
                    extras.put(50005, splashAdHolder.adHolder);
                    splashAdHolder.callback.apply(extras);
                }
                break;
            default:
                AdLog.print("adn onVideoCached");
                AdRewardHolder adRewardHolder = (AdRewardHolder) mTarget;
                if (adRewardHolder.callback != null) {
                    adRewardHolder.markLoaded();
                    SparseArray<Object> extras = new SparseArray<>();
                    extras.put(-99999987, 60003);
                    extras.put(-99999985, null);
                    extras.put(50005, adRewardHolder.rewardAd);
                    adRewardHolder.callback.apply(extras);
                }
                break;
        }

    }

    @Override
    public void onADShow() {
        AdLog.print("adn onADShow");
        RewardVideoAd rewardAd = ((AdRewardHolder) mTarget).rewardAd;
        if (rewardAd != null && rewardAd.callback != null) {
            SparseArray<Object> extras = new SparseArray<>();
            EventUtils.putEvent(60002, extras, -99999987, -99999985, Void.class);
            rewardAd.callback.apply(extras);
        }
    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposed() {
        switch (mType) {
            case 14:
                ((AdNotifier) mTarget).notifyOnShowAd();
                break;
            case 15:
                MediationBaseAdBridge mediationBaseAdBridge = (GdtAdBridge) mTarget;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(1008, extras, -99999987, -99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(extras);
                }
                break;
            default:
                AdLog.print("onADExposed");
                VideoAdHolder videoAdHolder = (VideoAdHolder) mTarget;
                if (videoAdHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(60009, extras, -99999987, -99999985, Void.class);
                    videoAdHolder.callback.apply(extras);
                }
                break;
        }
    }

    @Override
    public void onADExposure() {
        AdLog.print("onADExposure");
        RewardAdHolder adHolder = ((SplashAdHolder) mTarget).adHolder;
        if (adHolder != null && adHolder.callback != null) {
            SparseArray<Object> extras = new SparseArray<>();
            EventUtils.putEvent(60009, extras, -99999987, -99999985, Void.class);
            adHolder.callback.apply(extras);
        }
    }

    @Override
    public void onADClosed() {
        AdLog.print("onADClose");
        RewardAdHolder adHolder = ((SplashAdHolder) mTarget).adHolder;
        if (adHolder != null && adHolder.callback != null) {
            SparseArray<Object> extras = new SparseArray<>();
            EventUtils.putEvent(60006, extras, -99999987, -99999985, Void.class);
            adHolder.callback.apply(extras);
        }
    }

    /**
     * Render results, and leaving the application, are not forwarded.
     */
    @Override
    public void onRenderFail() {

    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADReceive() {
        AdLog.print("adn onADReceive");
        SplashAdHolder splashAdHolder = (SplashAdHolder) mTarget;
        if (splashAdHolder.callback != null) {
            splashAdHolder.markLoaded();
            SparseArray<Object> extras = new SparseArray<>();
            extras.put(-99999987, 60008);
            extras.put(-99999985, null);
            extras.put(50005, splashAdHolder.adHolder);
            splashAdHolder.callback.apply(extras);
        }
    }

    /**
     * Express-view video events that take a NativeExpressADView are not forwarded, except for the
     * error and completion overloads below.
     */
    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoResume() {
        switch (mType) {
            case 20:
                AdLog.print("onVideoResume");
                VideoCompleteHolder videoCompleteHolder = (VideoCompleteHolder) mTarget;
                if (videoCompleteHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(60020, extras, -99999987, -99999985, Void.class);
                    videoCompleteHolder.callback.apply(extras);
                }
                break;
            default:
                AdLog.print("onVideoResume");
                VideoPlayHolder videoPlayHolder = (VideoPlayHolder) mTarget;
                if (videoPlayHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(60020, extras, -99999987, -99999985, Void.class);
                    videoPlayHolder.callback.apply(extras);
                }
                break;
        }
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoStart() {
        switch (mType) {
            case 16:
                break;
            case 20:
                AdLog.print("onVideoStart");
                VideoCompleteHolder videoCompleteHolder = (VideoCompleteHolder) mTarget;
                if (videoCompleteHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(60018, extras, -99999987, -99999985, Void.class);
                    videoCompleteHolder.callback.apply(extras);
                }
                break;
            case 21:
                break;
            default:
                AdLog.print("onVideoStart");
                VideoPlayHolder videoPlayHolder = (VideoPlayHolder) mTarget;
                if (videoPlayHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(60018, extras, -99999987, -99999985, Void.class);
                    videoPlayHolder.callback.apply(extras);
                }
                break;
        }
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onVideoPause() {
        switch (mType) {
            case 16:
                break;
            case 20:
                AdLog.print("onVideoPause");
                VideoCompleteHolder videoCompleteHolder = (VideoCompleteHolder) mTarget;
                if (videoCompleteHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(60019, extras, -99999987, -99999985, Void.class);
                    videoCompleteHolder.callback.apply(extras);
                }
                break;
            case 21:
                break;
            default:
                AdLog.print("onVideoPause");
                VideoPlayHolder videoPlayHolder = (VideoPlayHolder) mTarget;
                if (videoPlayHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(60019, extras, -99999987, -99999985, Void.class);
                    videoPlayHolder.callback.apply(extras);
                }
                break;
        }
    }

    @Override
    public void onVideoComplete() {
        switch (mType) {
            case 16:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
                MediationBaseAdBridge mediationBaseAdBridge = (GdtFullVideoBridge) mTarget;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(1026, extras, -99999987, -99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(extras);
                }
                break;
            case 21:
                AdLog.print("onVideoComplete");
                RewardAdHolder rewardAdHolder = (RewardAdHolder) mTarget;
                if (rewardAdHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(60005, extras, -99999987, -99999985, Void.class);
                    rewardAdHolder.callback.apply(extras);
                }
                break;
            default:
                AdLog.print("adn onVideoComplete");
                RewardVideoAd rewardAd = ((AdRewardHolder) mTarget).rewardAd;
                if (rewardAd != null && rewardAd.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(60005, extras, -99999987, -99999985, Void.class);
                    rewardAd.callback.apply(extras);
                }
                break;
        }
    }

    @Override
    public void onVideoCompleted() {
        switch (mType) {
            case 20:
                AdLog.print("onVideoCompleted");
                VideoCompleteHolder videoCompleteHolder = (VideoCompleteHolder) mTarget;
                if (videoCompleteHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(60005, extras, -99999987, -99999985, Void.class);
                    videoCompleteHolder.callback.apply(extras);
                }
                break;
            default:
                AdLog.print("onVideoCompleted");
                VideoPlayHolder videoPlayHolder = (VideoPlayHolder) mTarget;
                if (videoPlayHolder.callback != null) {
                    SparseArray<Object> extras = new SparseArray<>();
                    EventUtils.putEvent(60005, extras, -99999987, -99999985, Void.class);
                    videoPlayHolder.callback.apply(extras);
                }
                break;
        }
    }

    @Override
    public void onADLoad() {
        AdLog.print("adn onADLoad");
        AdRewardHolder adRewardHolder = (AdRewardHolder) mTarget;
        if (adRewardHolder.callback != null) {
            adRewardHolder.markLoaded();
            SparseArray<Object> extras = new SparseArray<>();
            extras.put(-99999987, 60000);
            extras.put(-99999985, null);
            extras.put(50005, adRewardHolder.rewardAd);
            adRewardHolder.callback.apply(extras);
        }
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdLog.print("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) mTarget;
        if (expressAdHolder.callback != null) {
            SparseArray<Object> extras = new SparseArray<>();
            extras.put(-99999987, 60010);
            extras.put(-99999985, Void.class);
            extras.put(50006, new AdErrorWrapper(adError));
            expressAdHolder.callback.apply(extras);
        }
    }

    @Override
    public void onVideoReady(long l) {

    }

    @Override
    public void onReward(Map<String, Object> map) {
        EventUtils.log("adn onReward map = ", map);
        RewardVideoAd rewardAd = ((AdRewardHolder) mTarget).rewardAd;
        if (rewardAd != null && rewardAd.callback != null) {
            SparseArray<Object> extras = new SparseArray<>();
            EventUtils.putEvent(60007, extras, -99999987, -99999985, Void.class);
            extras.put(50010, map);
            rewardAd.callback.apply(extras);
        }

    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLog.print("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) mTarget;
        if (expressAdHolder.callback != null) {
            SparseArray<Object> extras = new SparseArray<>();
            EventUtils.putEvent(60005, extras, -99999987, -99999985, Void.class);
            expressAdHolder.callback.apply(extras);
        }
    }

    @Override
    public void onVideoStop() {

    }

    @Override
    public void onVideoClicked() {
        switch (mType) {
            case 20:
                AdLog.print("onVideoCompleted");
                ((VideoCompleteHolder) mTarget).notifyClick();
                break;
            default:
                AdLog.print("onVideoCompleted");
                ((VideoPlayHolder) mTarget).notifyClick();
                break;
        }
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPageClose() {

    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoReady() {

    }

    @Override
    public void onVideoInit() {

    }

    /**
     * No-op, like the other empty video listener methods; the argument is not used.
     */
    @Override
    public void onVideoLoaded(int i) {

    }
}
