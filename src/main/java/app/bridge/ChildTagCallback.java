/*
 * Routes events from several unrelated sources through one object, whose int kind and untyped
 * target decide, for each instance, what each callback does. Download callbacks either post a
 * runnable to a Handler target, when the task asks for UI-thread delivery, or call the task's own
 * listener directly. Ad SDK callbacks become SparseArray event bundles passed to a holder's
 * callback, or notify calls on a bridge, with kind choosing the holder type and the branch. The
 * pull-to-refresh methods read and write the fields of a SmartRefreshLayout target: they move its
 * spinner and its views, and they steer its main and vice states. The other roles feed paged
 * results into adapters, cache a pay switch, guard a splash source, serve a wheel list and scale a
 * photo, and each one needs target to hold the matching type or its cast throws
 * ClassCastException.
 */
package app.bridge;

import adn.AdErrorWrapper;
import adn.BannerAd;
import adn.InterstitialAdHolder;
import adn.InterstitialLoader;
import adn.NativeAdHolder;
import adn.NativeLoader;
import adn.RewardAdHolder;
import adn.UnifiedNativeLoader;
import adn.VideoAdHolder;
import adn.VideoCompleteHolder;
import adn.VideoPlayHolder;

import app.ad.callback.AdCallbackDispatcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ad.task.BreakpointRunnable;
import app.ad.task.GdtAdBridge;
import app.ad.task.GdtBannerBridge;
import app.ad.task.GdtBannerLoader;
import app.ad.task.GdtFullVideoBridge;
import app.ad.task.GdtNativeBridge;
import app.ad.task.TrialStartRunnable;

import breakpoint.BreakpointInfo;
import breakpoint.BreakpointStore;

import cause.EndCause;
import cause.ResumeFailedCause;

import com.blankj.utilcode.util.GsonUtils;
import com.contrarywind.adapter.WheelAdapter;
import com.lxj.xpopup.util.EventUtils;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectPhotoFragment;

import connect.ConnectEndRunnable;

import content.RefreshContent;

import dispatch.ConnectRunnable;
import dispatch.FetchRunnable;

import download.DownloadListener;
import download.DownloadTask;

import flc.ast.activity.AvatarActivity;
import flc.ast.activity.ChoiceActivity;
import flc.ast.activity.TutorialActivity;
import flc.ast.activity.WallpaperActivity;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.LibraryFragment;

import gesture.ScaleListener;

import common.AdLog;

import output.FileLock;
import output.MultiPointOutput;

import photo.PhotoAttacher;

import post.DownloadBeginRunnable;
import post.TaskEndRunnable;

import refresh.RefreshComponent;
import refresh.RefreshFooter;
import refresh.RefreshHeader;

import request.ReqCallback;

import result.ResultListener;

import simple.SimpleComponent;

import splash.SplashAdSource;

import state.RefreshState;
import state.SpinnerStyle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkTagResBean;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shared callback object; {@code kind} selects which of the implemented roles an instance serves
 * and what {@code target} holds.
 */
public class ChildTagCallback implements EventListener.Factory, ResultListener, ReqCallback, DownloadListener,
        ScaleListener, IReqRetCallback, NativeADEventListener, UnifiedBannerADListener, NativeADMediaListener,
        ADRewardListener, NativeADUnifiedListener, UnifiedInterstitialADListener, SplashAdSource, WheelAdapter {

    public static volatile ChildTagCallback instance;
    /**
     * Fixed at construction and read only by the switch statements. Values tested here are 5 to 11
     * in onResult and 16 to 25 in the ad callbacks; the int constructor also tests 13 and 29. A
     * value that matches no case label in a given switch falls to that switch's default branch,
     * which still casts target to a specific type.
     */
    public final int kind;
    /**
     * Each method casts this to the type its role needs, such as Handler, SmartRefreshLayout, an
     * ad holder, an activity or an ArrayList. If the type does not match kind, the first such call
     * throws ClassCastException. The field is public and not final, so it can be swapped after
     * construction.
     */
    public Object target;

    /**
     * Stores both values as given. The caller must pair kind with a target of the type that the
     * callbacks for that kind will cast to.
     */
    public ChildTagCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 matches no case label in any switch here, so every kind-switched callback on this
     * instance takes its default branch. The target is a new ContextHolder wrapping the context.
     */
    public ChildTagCallback(Context context) {
        kind = 0;
        target = new ContextHolder(context);
    }

    /**
     * Builds target from kind alone. Kind 13 gets a new FileLock and kind 29 leaves target null.
     * Any other value gets an empty LinkedHashSet, which is the set removeRoute edits.
     */
    public ChildTagCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                target = new FileLock();
                return;
            case 29:
                return;
            default:
                target = new LinkedHashSet<>();
                return;
        }
    }

    private final void ignoreAdError(AdError adError) {
    }

    private final void ignoreNoAd(AdError adError) {
    }

    private final void ignoreVideoError(AdError adError) {
    }

    private final void ignoreVideoCached() {
    }

    private final void ignoreVideoInit() {
    }

    private final void ignoreVideoLoading() {
    }

    private final void ignoreVideoReady() {
    }

    private final void ignoreLoadError(AdError adError) {
    }

    private final void ignoreVideoStop() {
    }

    private final void ignoreVideoLoaded(int i) {
    }

    private final void ignoreRenderFail() {
    }

    private final void ignoreRenderSuccess() {
    }

    private final void ignoreStatusChange() {
    }

    private final void ignoreOpened() {
    }

    private final void ignoreClosed() {
    }

    /**
     * Returns the animator that the layout's animSpinner builds to carry the spinner to i. It
     * passes 0 as the second argument, plus the layout's own rebound interpolator and duration.
     * handleStateChange uses this to bring a non-zero spinner back to 0 before a None state can be
     * applied.
     */
    public ValueAnimator animateSpinner(int i) {
        SmartRefreshLayout layout = (SmartRefreshLayout) target;
        return layout.animSpinner(i, 0, layout.mReboundInterpolator, layout.mReboundDuration);
    }

    /**
     * Calls goPreview with 2 and the clicked position on the activity that hosts the
     * SelectPhotoFragment target; obj is ignored. The fragment's getActivity() must return a
     * PictureSelectActivity, or the cast throws.
     */
    @Override
    public void onPreviewClick(int i, Object obj) {
        ((PictureSelectActivity) ((SelectPhotoFragment) target).getActivity()).goPreview(2, i);
    }

    /**
     * Synchronized on this instance because LinkedHashSet is not thread-safe. Target must be the
     * set built by the int constructor. checkNotNullParameter throws on a null route before the
     * set is touched, and removing a route that is absent leaves the set unchanged.
     */
    public synchronized void removeRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) target).remove(route);
    }

    /**
     * Each download callback below follows one pattern. When the task asks for UI-thread delivery,
     * a runnable carrying the same arguments is posted to the Handler target and the method
     * returns. Otherwise task.listener is called synchronously on the calling thread.
     */
    @Override
    public void connectEnd(DownloadTask task, int index, int code, Map map) {
        // postOnUiThread is read from each task on every call, so tasks that share this dispatcher
        // can choose different delivery.
        if (task.postOnUiThread) {
            ((Handler) target).post(new ConnectEndRunnable(task, index, code, map));
            // This early return is what keeps the listener from being called twice, once now and
            // once when the posted runnable runs.
            return;
        }
        // The direct path runs the listener on whatever thread raised the event, so the listener
        // must not touch views unless that thread is the UI thread.
        task.listener.connectEnd(task, index, code, map);
    }

    /**
     * ConnectRunnable also serves connectTrialEnd. The two calls pass the same task, index and
     * map, and differ only in the int argument: 1 here and 0 there.
     */
    @Override
    public void connectStart(DownloadTask task, int index, Map map) {
        if (task.postOnUiThread) {
            ((Handler) target).post(new ConnectRunnable(task, index, 1, map));
            return;
        }
        task.listener.connectStart(task, index, map);
    }

    @Override
    public void connectTrialEnd(DownloadTask task, int index, Map map) {
        if (task.postOnUiThread) {
            ((Handler) target).post(new ConnectRunnable(task, index, 0, map));
            return;
        }
        task.listener.connectTrialEnd(task, index, map);
    }

    /**
     * Same dispatch pattern; the trial start carries no block index, so only the task and the map
     * are forwarded.
     */
    @Override
    public void connectTrialStart(DownloadTask task, Map map) {
        if (task.postOnUiThread) {
            ((Handler) target).post(new TrialStartRunnable(task, map));
            return;
        }
        task.listener.connectTrialStart(task, map);
    }

    /**
     * Returns the same target object for every call, so all calls made through this factory share
     * one EventListener. The call argument is only null-checked and otherwise unused.
     */
    @Override
    public EventListener create(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return (EventListener) target;
    }

    /**
     * Delegates straight to the wrapped SplashAdSource. Unlike showSplash, it applies none of the
     * config or device checks, so it can report true for a splash that showSplash would skip.
     */
    @Override
    public boolean isEnabled() {
        return ((SplashAdSource) target).isEnabled();
    }

    @Override
    public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        if (task.postOnUiThread) {
            ((Handler) target).post(new DownloadBeginRunnable(task, info, cause));
            return;
        }
        task.listener.downloadFromBeginning(task, info, cause);
    }

    /**
     * The breakpoint path posts a BreakpointRunnable built with 2 and false besides the task and
     * the info; the direct path passes only task and info.
     */
    @Override
    public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
        if (task.postOnUiThread) {
            ((Handler) target).post(new BreakpointRunnable(task, info, 2, false));
            return;
        }
        task.listener.downloadFromBreakpoint(task, info);
    }

    /**
     * Guarded form of the delegate's showSplash; target must be a SplashAdSource. The same four
     * arguments are passed on unchanged when the checks allow the splash.
     */
    @Override
    public void showSplash(ADBaseSplashActivity aDBaseSplashActivity, FrameLayout frameLayout, String str, AdCallbackDispatcher adCallbackDispatcher) {
        // The singleton is read on each call, so a change to its restriction or ad flags takes
        // effect at the next splash.
        AppConfigManager config = AppConfigManager.getInstance();
        // The splash is skipped when any one of these holds: the activity is restricted, ads are
        // off, or the device check fails. In that case the delegate is never called and the
        // dispatcher goes straight on to the main activity.
        if (config.isRestricted(aDBaseSplashActivity) || !config.isAdEnabled() || !DeviceCheckUtil.isRealUserDevice()) {
            adCallbackDispatcher.toMainActivity();
        } else {
            ((SplashAdSource) target).showSplash(aDBaseSplashActivity, frameLayout, str, adCallbackDispatcher);
        }
    }

    /**
     * Each call builds a new MultiPointOutput from the three arguments. This class keeps no
     * reference to it, so the caller owns the result.
     */
    public MultiPointOutput newFetchTask(DownloadTask task, BreakpointInfo info, BreakpointStore store) {
        return new MultiPointOutput(task, info, store);
    }

    /**
     * One FetchRunnable type carries all three fetch events, told apart by its last argument: 0
     * for end, 1 for start and 2 for progress.
     */
    @Override
    public void fetchEnd(DownloadTask task, int index, long bytes) {
        if (task.postOnUiThread) {
            ((Handler) target).post(new FetchRunnable(task, index, bytes, 0));
            return;
        }
        task.listener.fetchEnd(task, index, bytes);
    }

    @Override
    public void fetchProgress(DownloadTask task, int index, long bytes) {
        // The callback time is stamped only when the task throttles progress with
        // minIntervalMillis > 0. The stamp uses uptimeMillis, which does not move with wall-clock
        // changes. It is taken before dispatch, so it marks when the callback was issued, not when
        // a posted runnable later runs.
        if (task.minIntervalMillis > 0) {
            task.lastCallbackTime.set(SystemClock.uptimeMillis());
        }
        if (task.postOnUiThread) {
            ((Handler) target).post(new FetchRunnable(task, index, bytes, 2));
            return;
        }
        task.listener.fetchProgress(task, index, bytes);
    }

    @Override
    public void fetchStart(DownloadTask task, int index, long bytes) {
        if (task.postOnUiThread) {
            ((Handler) target).post(new FetchRunnable(task, index, bytes, 1));
            return;
        }
        task.listener.fetchStart(task, index, bytes);
    }

    /**
     * An index that is negative, or at least the list size, yields an empty string instead of
     * throwing, so a wheel that asks past either end gets a blank item. With three items,
     * getItem(-1) and getItem(3) both return it, while getItem(2) returns the last item.
     */
    public Object getItem(int i) {
        if (i < 0 || i >= ((ArrayList) target).size()) {
            return "";
        }
        return ((ArrayList) target).get(i);
    }

    /** The wheel's item count; target must be an ArrayList, as for getItem. */
    public int getItemsCount() {
        return ((ArrayList) target).size();
    }

    /**
     * Sets the layout's signed pull distance, which is positive on the header side and negative on
     * the footer side. It then brings the rest into line: state requests while dragging, the
     * content offset, header and footer placement, redraws, and the onMoving and onHorizontalDrag
     * notifications.
     */
    public void moveSpinner(int spinner, boolean isDragging) {
        SmartRefreshLayout layout = (SmartRefreshLayout) target;
        // A call that leaves the spinner unchanged is dropped unless the header or the footer
        // supports horizontal drag. A move to the same height can still carry a new touch x, and
        // the horizontal-drag blocks at the end report it.
        if (layout.mSpinner == spinner) {
            RefreshHeader header = layout.mRefreshHeader;
            if (header == null || !header.supportsHorizontalDrag()) {
                RefreshFooter footer = layout.mRefreshFooter;
                if (footer == null || !((SimpleComponent) footer).supportsHorizontalDrag()) {
                    return;
                }
            }
        }
        // oldSpinner must be read before mSpinner is overwritten. The blocks below compare it with
        // the new value to catch a move that crosses zero or leaves one side.
        int oldSpinner = layout.mSpinner;
        layout.mSpinner = spinner;
        // State changes are requested only while dragging and only while mViceState is itself
        // dragging or opening. A move made by animation never changes the state here.
        if (isDragging) {
            RefreshState viceState = layout.mViceState;
            if (viceState.isDragging || viceState.isOpening) {
                // The threshold is a product. With mHeaderHeight = 100 and mHeaderTriggerRate = 2,
                // the request switches to ReleaseToRefresh once spinner exceeds 200, unless mState
                // is already ReleaseToTwoLevel.
                if (spinner > layout.mHeaderHeight * layout.mHeaderTriggerRate) {
                    if (layout.mState != RefreshState.ReleaseToTwoLevel) {
                        layout.mKernel.handleStateChange(RefreshState.ReleaseToRefresh);
                    }
                } else if (-spinner > layout.mFooterHeight * layout.mFooterTriggerRate && !layout.mFooterNoMoreData) {
                    layout.mKernel.handleStateChange(RefreshState.ReleaseToLoad);
                } else if (spinner < 0 && !layout.mFooterNoMoreData) {
                    layout.mKernel.handleStateChange(RefreshState.PullUpToLoad);
                } else if (spinner > 0) {
                    layout.mKernel.handleStateChange(RefreshState.PullDownToRefresh);
                }
            }
        }
        RefreshContent refreshContent = layout.mRefreshContent;
        // The TRANSLATE style is compared against both components below: for the footer that
        // follows the content, and for choosing between shifting and remeasuring a header or
        // footer.
        SpinnerStyle translate = SpinnerStyle.TRANSLATE;
        if (refreshContent != null) {
            int offset;
            boolean moveContent;
            // The header side decides the content offset for spinner >= 0. When
            // isEnableTranslationContent holds, the content follows the spinner. Otherwise the
            // content is only reset to 0 when coming back from a negative spinner.
            if (spinner >= 0) {
                RefreshComponent header = layout.mRefreshHeader;
                if (header != null) {
                    if (layout.isEnableTranslationContent(layout.mEnableHeaderTranslationContent, header)) {
                        offset = spinner;
                        moveContent = true;
                    } else if (oldSpinner >= 0) {
                        offset = 0;
                        moveContent = false;
                    } else {
                        offset = 0;
                        moveContent = true;
                    }
                } else {
                    offset = 0;
                    moveContent = false;
                }
            } else {
                offset = 0;
                moveContent = false;
            }
            // At spinner 0 both blocks run. Wherever the footer block assigns offset and
            // moveContent, its values replace the ones the header block chose.
            if (spinner <= 0) {
                RefreshFooter footer = layout.mRefreshFooter;
                if (footer != null) {
                    if (layout.isEnableTranslationContent(layout.mEnableFooterTranslationContent, footer)) {
                        offset = spinner;
                        moveContent = true;
                    } else if (oldSpinner > 0) {
                        offset = 0;
                        moveContent = true;
                    }
                }
            }
            // The content moves only when one of the blocks asked for it. Both translation view
            // ids are passed on every move, whichever side set the offset.
            if (moveContent) {
                layout.mRefreshContent.moveSpinner(offset, layout.mHeaderTranslationViewId, layout.mFooterTranslationViewId);
                // With no more data, following it enabled and in effect, and a TRANSLATE footer, the
                // footer follows the content.
                // Negative offsets clamp to 0, so this only ever moves it down.
                if (layout.mFooterNoMoreData && layout.mEnableFooterFollowWhenNoMoreData && layout.mFooterNoMoreDataEffective) {
                    RefreshFooter footer = layout.mRefreshFooter;
                    if (footer != null && ((SimpleComponent) footer).getSpinnerStyle() == translate && layout.isEnableRefreshOrLoadMore(layout.mEnableLoadMore)) {
                        ((SimpleComponent) layout.mRefreshFooter).getView().setTranslationY(Math.max(0, offset));
                    }
                }
                boolean clipHeader = layout.mEnableClipHeaderWhenFixedBehind;
                SpinnerStyle fixedBehind = SpinnerStyle.FIXED_BEHIND;
                RefreshComponent header;
                boolean headerDrawn;
                // headerDrawn is true when the header is clipped with a FIXED_BEHIND style, or when
                // mHeaderBackgroundColor (set by requestDrawBackgroundFor) is non-zero. footerDrawn
                // follows the same rule with the footer's clip flag and mFooterBackgroundColor.
                if ((!clipHeader || (header = layout.mRefreshHeader) == null || ((SimpleComponent) header).getSpinnerStyle() != fixedBehind) && layout.mHeaderBackgroundColor == 0) {
                    headerDrawn = false;
                } else {
                    headerDrawn = true;
                }
                RefreshFooter footer;
                boolean footerDrawn;
                if ((!layout.mEnableClipFooterWhenFixedBehind || (footer = layout.mRefreshFooter) == null || ((SimpleComponent) footer).getSpinnerStyle() != fixedBehind) && layout.mFooterBackgroundColor == 0) {
                    footerDrawn = false;
                } else {
                    footerDrawn = true;
                }
                // A redraw is requested when a drawn header is showing or has just been left,
                // meaning offset >= 0 or a positive oldSpinner. The same holds on the negative
                // side for a drawn footer. A move that touches neither drawn side skips
                // invalidate.
                if (headerDrawn && (offset >= 0 || oldSpinner > 0) || footerDrawn && (offset <= 0 || oldSpinner < 0)) {
                    layout.invalidate();
                }
            }
        }
        // The header block runs while the spinner is on the header side, or while it is leaving
        // that side. A move from 50 to -30 therefore still reaches the header, which is told a
        // distance of 0.
        if ((spinner >= 0 || oldSpinner > 0) && layout.mRefreshHeader != null) {
            // The pull is floored at 0, and a header height of 0 is divided as 1 to avoid dividing
            // by zero. With spinner 150, mHeaderHeight 100 and mHeaderMaxDragRate 2.5, percent is
            // 1.5 and maxDragHeight is 250.
            int max = Math.max(spinner, 0);
            int headerHeight = layout.mHeaderHeight;
            int maxDragHeight = (int) (headerHeight * layout.mHeaderMaxDragRate);
            float percent = max * 1.0F / (headerHeight == 0 ? 1 : headerHeight);
            // Header updates run while refresh is enabled. They also run for a move that is not a
            // drag while mState is RefreshFinish, so such a move still reaches the header when
            // refresh is disabled.
            if (layout.isEnableRefreshOrLoadMore(layout.mEnableRefresh) || layout.mState == RefreshState.RefreshFinish && !isDragging) {
                // Repositioning and onMoving happen only when the value actually changed. At this
                // point mSpinner already equals spinner.
                if (oldSpinner != layout.mSpinner) {
                    // A TRANSLATE header is shifted by the whole spinner, and a scale-style header
                    // is remeasured and laid out again. Any other style gets no view change here
                    // and only the onMoving call below.
                    if (((SimpleComponent) layout.mRefreshHeader).getSpinnerStyle() == translate) {
                        ((SimpleComponent) layout.mRefreshHeader).getView().setTranslationY(layout.mSpinner);
                        // When the header has a background colour and a Paint, and the content
                        // does not follow the header, the layout is invalidated so it can redraw
                        // with the new spinner.
                        if (layout.mHeaderBackgroundColor != 0 && layout.mPaint != null && !layout.isEnableTranslationContent(layout.mEnableHeaderTranslationContent, layout.mRefreshHeader)) {
                            layout.invalidate();
                        }
                    } else if (((SimpleComponent) layout.mRefreshHeader).getSpinnerStyle().scale) {
                        View view = ((SimpleComponent) layout.mRefreshHeader).getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Layout params without margins fall back to the shared default params.
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : SmartRefreshLayout.sDefaultMarginLP;
                        // The height is mSpinner minus the vertical margins, floored at 0. With
                        // mSpinner = 120 and margins of 10 and 5, the height is 105.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.max(layout.mSpinner - marginLayoutParams.bottomMargin - marginLayoutParams.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int leftMargin = marginLayoutParams.leftMargin;
                        // The top edge adds mHeaderInsetStart to the top margin. With a top margin
                        // of 10 and an inset of 24, the header's top sits at 34.
                        int top = marginLayoutParams.topMargin + layout.mHeaderInsetStart;
                        view.layout(leftMargin, top, view.getMeasuredWidth() + leftMargin, view.getMeasuredHeight() + top);
                    }
                    layout.mRefreshHeader.onMoving(isDragging, max, headerHeight, maxDragHeight, percent);
                }
                // Horizontal drag is reported on every dragging call, even one that did not change
                // the spinner. This is why the early return at the top lets such calls through
                // when a component supports it.
                if (isDragging && layout.mRefreshHeader.supportsHorizontalDrag()) {
                    // The touch x is truncated to an int for the offset, and percentX divides it
                    // by the layout width, with a width of 0 divided as 1. At x 270 on a layout
                    // 1080 wide, percentX is 0.25.
                    int offsetX = (int) layout.mLastTouchX;
                    int width = layout.getWidth();
                    float percentX = layout.mLastTouchX / (width == 0 ? 1 : width);
                    layout.mRefreshHeader.onHorizontalDrag(percentX, offsetX, width);
                }
            }
        }
        // This block mirrors the header block for the footer. It runs while the spinner is at or
        // below 0, or while it is leaving a negative spinner, and it reports -min(spinner, 0). A
        // spinner of -80 gives the footer an offset of 80, and a move from -80 to 40 gives 0.
        if ((spinner <= 0 || oldSpinner < 0) && layout.mRefreshFooter != null) {
            int offset = -Math.min(spinner, 0);
            int footerHeight = layout.mFooterHeight;
            int maxDragHeight = (int) (footerHeight * layout.mFooterMaxDragRate);
            float percent = offset * 1.0F / (footerHeight == 0 ? 1 : footerHeight);
            // Same gate as the header, using the load-more flag and LoadFinish in place of refresh
            // and RefreshFinish.
            if (layout.isEnableRefreshOrLoadMore(layout.mEnableLoadMore) || layout.mState == RefreshState.LoadFinish && !isDragging) {
                if (oldSpinner != layout.mSpinner) {
                    if (((SimpleComponent) layout.mRefreshFooter).getSpinnerStyle() == translate) {
                        ((SimpleComponent) layout.mRefreshFooter).getView().setTranslationY(layout.mSpinner);
                        if (layout.mFooterBackgroundColor != 0 && layout.mPaint != null && !layout.isEnableTranslationContent(layout.mEnableFooterTranslationContent, layout.mRefreshFooter)) {
                            layout.invalidate();
                        }
                    } else if (((SimpleComponent) layout.mRefreshFooter).getSpinnerStyle().scale) {
                        View view2 = ((SimpleComponent) layout.mRefreshFooter).getView();
                        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : SmartRefreshLayout.sDefaultMarginLP;
                        // This mirrors the header case but uses -mSpinner as the height, since footer
                        // spinners are negative.
                        view2.measure(View.MeasureSpec.makeMeasureSpec(view2.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.max(-layout.mSpinner - marginLayoutParams2.bottomMargin - marginLayoutParams2.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int leftMargin = marginLayoutParams2.leftMargin;
                        int topMargin = marginLayoutParams2.topMargin;
                        // The footer is laid out from the bottom up. Its bottom edge is fixed at
                        // measured height + topMargin - mFooterInsetStart, and its top is that edge
                        // minus its measured height.
                        int bottom = layout.getMeasuredHeight() + topMargin - layout.mFooterInsetStart;
                        view2.layout(leftMargin, bottom - view2.getMeasuredHeight(), view2.getMeasuredWidth() + leftMargin, bottom);
                    }
                    ((SimpleComponent) layout.mRefreshFooter).onMoving(isDragging, offset, footerHeight, maxDragHeight, percent);
                }
                if (isDragging && ((SimpleComponent) layout.mRefreshFooter).supportsHorizontalDrag()) {
                    int offsetX = (int) layout.mLastTouchX;
                    int width2 = layout.getWidth();
                    float percentX = layout.mLastTouchX / (width2 == 0 ? 1 : width2);
                    ((SimpleComponent) layout.mRefreshFooter).onHorizontalDrag(percentX, offsetX, width2);
                }
            }
        }
    }

    /**
     * The extra scale is applied around the focus point only while the current scale is below
     * maxScale, or when the request shrinks with a scale below 1. Zooming in at or past the limit
     * is ignored. The check looks only at the scale before the step, so one step can end above
     * maxScale, as with a 1.2 step taken at 2.8 under a limit of 3.
     */
    public void zoomImage(float scale, float focusX, float focusY) {
        PhotoAttacher attacher = (PhotoAttacher) target;
        if ((attacher.getScale() < attacher.maxScale) || (scale < 1.0f)) {
            attacher.suppMatrix.postScale(scale, scale, focusX, focusY);
            attacher.applyMatrix();
        }
    }

    /**
     * Kind picks the receiver of the click. Kind 16 notifies a GdtNativeBridge, and kind 17
     * applies a bundle to the banner bridge's mGMAd. Kinds 20 and 25 apply one to the callback of
     * a banner or an interstitial holder, kind 23 notifies a VideoCompleteHolder, and any other
     * kind treats target as a VideoPlayHolder.
     */
    @Override
    public void onADClicked() {
        switch (kind) {
            case 16:
                ((GdtNativeBridge) target).notifyOnClickAd();
                return;
            case 17:
                GdtBannerBridge holder = (GdtBannerBridge) target;
                // With no mGMAd set, there is nobody to inform and the event is dropped silently.
                if (holder.mGMAd != null) {
                    SparseArray<Object> transInfo = new SparseArray<>();
                    // Each bundle here is built by EventUtils.putEvent from an event code and the
                    // same two keys that onADLoaded and onNoAD fill by hand. A new SparseArray is
                    // made per event, so bundles are never shared between callbacks.
                    EventUtils.putEvent(1009, transInfo, -99999987, -99999985, Void.class);
                    holder.mGMAd.apply(transInfo);
                    return;
                }
                return;
            case 20:
                AdLog.debug("onADClicked ");
                // Both the BannerAd and its callback may be absent. That happens, for example,
                // before onADReceive has wrapped a banner view, and in that case the click is only
                // logged.
                BannerAd nativeAd = ((NativeAdHolder) target).bannerAd;
                if (nativeAd != null && nativeAd.callback != null) {
                    SparseArray<Object> transInfo2 = new SparseArray<>();
                    EventUtils.putEvent(60004, transInfo2, -99999987, -99999985, Void.class);
                    nativeAd.callback.apply(transInfo2);
                    return;
                }
                return;
            case 23:
                AdLog.debug("onADClicked");
                ((VideoCompleteHolder) target).notifyClicked();
                return;
            case 25:
                AdLog.debug("onADClicked");
                InterstitialAdHolder adHolder = ((InterstitialLoader) target).adHolder;
                if (adHolder != null && adHolder.callback != null) {
                    SparseArray<Object> transInfo3 = new SparseArray<>();
                    EventUtils.putEvent(60004, transInfo3, -99999987, -99999985, Void.class);
                    adHolder.callback.apply(transInfo3);
                    return;
                }
                return;
            default:
                AdLog.debug("onADClicked");
                ((VideoPlayHolder) target).notifyClicked();
                return;
        }
    }

    /**
     * Only kinds 17 and 20 have their own branch. Every other kind, 25 included, reaches the
     * default branch, which expects an InterstitialLoader target and skips the event when no
     * holder or callback is set.
     */
    @Override
    public void onADClosed() {
        switch (kind) {
            case 17:
                GdtBannerBridge holder = (GdtBannerBridge) target;
                if (holder.mGMAd != null) {
                    SparseArray<Object> transInfo = new SparseArray<>();
                    EventUtils.putEvent(1014, transInfo, -99999987, -99999985, Void.class);
                    holder.mGMAd.apply(transInfo);
                    return;
                }
                return;
            case 20:
                AdLog.debug("onADClosed ");
                BannerAd nativeAd = ((NativeAdHolder) target).bannerAd;
                if (nativeAd != null && nativeAd.callback != null) {
                    SparseArray<Object> transInfo2 = new SparseArray<>();
                    EventUtils.putEvent(60006, transInfo2, -99999987, -99999985, Void.class);
                    nativeAd.callback.apply(transInfo2);
                    return;
                }
                return;
            default:
                AdLog.debug("onADClose");
                InterstitialAdHolder adHolder = ((InterstitialLoader) target).adHolder;
                if (adHolder != null && adHolder.callback != null) {
                    SparseArray<Object> transInfo3 = new SparseArray<>();
                    EventUtils.putEvent(60006, transInfo3, -99999987, -99999985, Void.class);
                    adHolder.callback.apply(transInfo3);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADError(AdError adError) {
    }

    /**
     * This is the native-ad listener's exposure event, separate from onADExposure below. Kind 16
     * notifies the bridge, and kind 23 and the default apply event 60009 to a VideoCompleteHolder
     * or VideoPlayHolder callback when one is set.
     */
    @Override
    public void onADExposed() {
        switch (kind) {
            case 16:
                ((GdtNativeBridge) target).notifyOnShowAd();
                return;
            case 23:
                AdLog.debug("onADExposed");
                VideoCompleteHolder holder = (VideoCompleteHolder) target;
                if (holder.callback != null) {
                    SparseArray<Object> transInfo = new SparseArray<>();
                    EventUtils.putEvent(60009, transInfo, -99999987, -99999985, Void.class);
                    holder.callback.apply(transInfo);
                    return;
                }
                return;
            default:
                AdLog.debug("onADExposed");
                VideoPlayHolder holder2 = (VideoPlayHolder) target;
                if (holder2.callback != null) {
                    SparseArray<Object> transInfo2 = new SparseArray<>();
                    EventUtils.putEvent(60009, transInfo2, -99999987, -99999985, Void.class);
                    holder2.callback.apply(transInfo2);
                    return;
                }
                return;
        }
    }

    /**
     * The banner and interstitial listeners report exposure here. Kind 17 uses the bridge's own
     * code 1008. Kind 20 and the default send 60009, the same code that onADExposed sends for
     * native holders.
     */
    @Override
    public void onADExposure() {
        switch (kind) {
            case 17:
                GdtBannerBridge holder = (GdtBannerBridge) target;
                if (holder.mGMAd != null) {
                    SparseArray<Object> transInfo = new SparseArray<>();
                    EventUtils.putEvent(1008, transInfo, -99999987, -99999985, Void.class);
                    holder.mGMAd.apply(transInfo);
                    return;
                }
                return;
            case 20:
                AdLog.debug("onADExposure ");
                BannerAd nativeAd = ((NativeAdHolder) target).bannerAd;
                if (nativeAd != null && nativeAd.callback != null) {
                    SparseArray<Object> transInfo2 = new SparseArray<>();
                    EventUtils.putEvent(60009, transInfo2, -99999987, -99999985, Void.class);
                    nativeAd.callback.apply(transInfo2);
                    return;
                }
                return;
            default:
                AdLog.debug("onADExposure");
                InterstitialAdHolder adHolder = ((InterstitialLoader) target).adHolder;
                if (adHolder != null && adHolder.callback != null) {
                    SparseArray<Object> transInfo3 = new SparseArray<>();
                    EventUtils.putEvent(60009, transInfo3, -99999987, -99999985, Void.class);
                    adHolder.callback.apply(transInfo3);
                    return;
                }
                return;
        }
    }

    /**
     * Same layout as onADClosed. Kind 17 applies 1016 to mGMAd, while kind 20 and the default send
     * 60012 to a banner or interstitial holder's callback.
     */
    @Override
    public void onADLeftApplication() {
        switch (kind) {
            case 17:
                GdtBannerBridge holder = (GdtBannerBridge) target;
                if (holder.mGMAd != null) {
                    SparseArray<Object> transInfo = new SparseArray<>();
                    EventUtils.putEvent(1016, transInfo, -99999987, -99999985, Void.class);
                    holder.mGMAd.apply(transInfo);
                    return;
                }
                return;
            case 20:
                AdLog.debug("onADLeftApplication ");
                BannerAd nativeAd = ((NativeAdHolder) target).bannerAd;
                if (nativeAd != null && nativeAd.callback != null) {
                    SparseArray<Object> transInfo2 = new SparseArray<>();
                    EventUtils.putEvent(60012, transInfo2, -99999987, -99999985, Void.class);
                    nativeAd.callback.apply(transInfo2);
                    return;
                }
                return;
            default:
                AdLog.debug("onADLeftApplication");
                InterstitialAdHolder adHolder = ((InterstitialLoader) target).adHolder;
                if (adHolder != null && adHolder.callback != null) {
                    SparseArray<Object> transInfo3 = new SparseArray<>();
                    EventUtils.putEvent(60012, transInfo3, -99999987, -99999985, Void.class);
                    adHolder.callback.apply(transInfo3);
                    return;
                }
                return;
        }
    }

    /**
     * Wraps each NativeUnifiedADData in a new holder and passes the whole list on in one bundle
     * under key 50015. Kind 22 builds VideoCompleteHolders whose dispatcher is created with 20,
     * and any other kind builds VideoPlayHolders whose dispatcher is created with 23. A null list
     * or a missing callback drops the result after logging. An empty list is still delivered, as
     * an empty list.
     */
    @Override
    public void onADLoaded(List list) {
        switch (kind) {
            case 22:
                // The size is computed null-safely, so the log line cannot throw even when the SDK
                // passes no list.
                AdLog.debug("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeLoader holder = (NativeLoader) target;
                if (holder.callback != null && list != null) {
                    SparseArray<Object> transInfo = new SparseArray<>();
                    transInfo.put(-99999987, 60000);
                    transInfo.put(-99999985, null);
                    List<VideoCompleteHolder> arrayList = new ArrayList<>(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each element is cast to NativeUnifiedADData, so a list holding anything
                        // else throws here before the callback is reached.
                        NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) it.next();
                        VideoCompleteHolder adHolder = new VideoCompleteHolder();
                        // Each holder starts marked as not destroyed and gets its own dispatcher,
                        // built around that same holder, so events from one ad never reach another
                        // ad's dispatcher.
                        adHolder.destroyed = false;
                        adHolder.dispatcher = new AdCallbackDispatcher(adHolder, 20);
                        adHolder.adData = nativeUnifiedADData;
                        arrayList.add(adHolder);
                    }
                    transInfo.put(50015, arrayList);
                    holder.callback.apply(transInfo);
                    return;
                }
                return;
            default:
                AdLog.debug("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                UnifiedNativeLoader nativeHolder = (UnifiedNativeLoader) target;
                if (nativeHolder.callback != null && list != null) {
                    SparseArray<Object> transInfo2 = new SparseArray<>();
                    List<VideoPlayHolder> arrayList2 = new ArrayList<>(list.size());
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        NativeUnifiedADData nativeUnifiedADData2 = (NativeUnifiedADData) it2.next();
                        VideoPlayHolder adHolder2 = new VideoPlayHolder();
                        adHolder2.destroyed = false;
                        adHolder2.dispatcher = new AdCallbackDispatcher(adHolder2, 23);
                        adHolder2.adData = nativeUnifiedADData2;
                        arrayList2.add(adHolder2);
                    }
                    // This branch puts the list before the two header entries, unlike kind 22.
                    // SparseArray is keyed, so the order of the puts does not change the bundle.
                    transInfo2.put(50015, arrayList2);
                    transInfo2.put(-99999987, 60000);
                    transInfo2.put(-99999985, null);
                    nativeHolder.callback.apply(transInfo2);
                    return;
                }
                return;
        }
    }

    /**
     * This method has no kind switch. Every instance treats target as an InterstitialLoader and
     * applies event 60011 only when both the holder and its callback exist.
     */
    @Override
    public void onADOpened() {
        AdLog.debug("onADOpened");
        InterstitialAdHolder adHolder = ((InterstitialLoader) target).adHolder;
        if (adHolder != null && adHolder.callback != null) {
            SparseArray<Object> transInfo = new SparseArray<>();
            EventUtils.putEvent(60011, transInfo, -99999987, -99999985, Void.class);
            adHolder.callback.apply(transInfo);
        }
    }

    @Override
    public void onADReceive() {
        switch (kind) {
            case 17:
                GdtBannerBridge holder = (GdtBannerBridge) target;
                // callbackDone is shared with onNoAD. Whichever of the two runs first sets it and
                // the other becomes a no-op, so the loader hears success or failure at most once
                // per bridge.
                if (!holder.callbackDone) {
                    holder.callbackDone = true;
                    UnifiedBannerView unifiedBannerView = holder.bannerView;
                    GdtBannerLoader gdtBaseLoadAdapter = holder.loader;
                    if (unifiedBannerView != null) {
                        // With client bidding, a positive eCPM becomes the price and anything else
                        // becomes 0, so an eCPM of -1 gives 0.0. With multi-bidding, the eCPM
                        // level is stored instead. With neither, no price is set.
                        if (gdtBaseLoadAdapter.loadAdapter.isClientBidding()) {
                            int eCPM = holder.bannerView.getECPM();
                            holder.setCpm(eCPM > 0 ? eCPM : 0.0d);
                        } else if (gdtBaseLoadAdapter.loadAdapter.isMultiBidding()) {
                            holder.setCpmLevel(holder.bannerView.getECPMLevel());
                        }
                    }
                    // Success is reported even when bannerView is null; in that case no price or
                    // level was recorded first.
                    gdtBaseLoadAdapter.loadAdapter.notifyAdSuccess(holder, holder.mGMAd);
                    return;
                }
                return;
            case 20:
                AdLog.debug("onADReceive");
                NativeAdHolder holder3 = (NativeAdHolder) target;
                // A new BannerAd wrapping the view replaces bannerAd only when bannerView is set.
                // Otherwise whatever bannerAd already holds is sent under key 50005.
                if (holder3.loadCallback != null) {
                    UnifiedBannerView bannerView = holder3.bannerView;
                    if (bannerView != null) {
                        BannerAd bannerAd = new BannerAd();
                        bannerAd.bannerView = bannerView;
                        holder3.bannerAd = bannerAd;
                    }
                    SparseArray<Object> transInfo = new SparseArray<>();
                    transInfo.put(-99999987, 60008);
                    transInfo.put(-99999985, null);
                    transInfo.put(50005, holder3.bannerAd);
                    holder3.loadCallback.apply(transInfo);
                    return;
                }
                return;
            default:
                AdLog.debug("adn onADReceive");
                InterstitialLoader holder2 = (InterstitialLoader) target;
                if (holder2.callback != null) {
                    // The interstitial holder is created once and then reused. A repeated receive
                    // sends the same InterstitialAdHolder, still wrapping the interstitialAd it
                    // captured the first time.
                    if (holder2.adHolder == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = holder2.interstitialAd;
                        InterstitialAdHolder interstitialHolder = new InterstitialAdHolder();
                        interstitialHolder.interstitialAd = unifiedInterstitialAD;
                        holder2.adHolder = interstitialHolder;
                    }
                    SparseArray<Object> transInfo2 = new SparseArray<>();
                    transInfo2.put(-99999987, 60008);
                    transInfo2.put(-99999985, null);
                    transInfo2.put(50005, holder2.adHolder);
                    holder2.callback.apply(transInfo2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onNoAD(AdError adError) {
        switch (kind) {
            case 17:
                GdtBannerBridge holder = (GdtBannerBridge) target;
                if (!holder.callbackDone) {
                    holder.callbackDone = true;
                    // A null error is reported as code -1 with a fixed fallback message, so the
                    // loader always gets a code and a text.
                    holder.loader.loadAdapter.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
                    return;
                }
                return;
            case 20:
                AdLog.debug("onNoAD adError = " + adError);
                // Kind 20 and the default hand the error to static notifyError helpers on the
                // holder classes. Kinds 22 and 25 build the bundle here, with code 60001 and the
                // wrapped error under 50006.
                NativeAdHolder.notifyError((NativeAdHolder) target, adError);
                return;
            case 22:
                AdLog.debug("onNoAD adError = " + adError);
                NativeLoader holder2 = (NativeLoader) target;
                if (holder2.callback != null) {
                    SparseArray<Object> transInfo = new SparseArray<>();
                    transInfo.put(-99999987, 60001);
                    transInfo.put(-99999985, null);
                    transInfo.put(50006, new AdErrorWrapper(adError));
                    holder2.callback.apply(transInfo);
                    return;
                }
                return;
            case 25:
                AdLog.debug("adnOnError adError = " + adError);
                InterstitialLoader holder3 = (InterstitialLoader) target;
                if (holder3.callback != null) {
                    SparseArray<Object> transInfo2 = new SparseArray<>();
                    transInfo2.put(-99999987, 60001);
                    transInfo2.put(-99999985, null);
                    transInfo2.put(50006, new AdErrorWrapper(adError));
                    holder3.callback.apply(transInfo2);
                    return;
                }
                return;
            default:
                AdLog.debug("onNoAD adError = " + adError);
                UnifiedNativeLoader.notifyError((UnifiedNativeLoader) target, adError);
                return;
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * For kinds 5 to 8, a page of results replaces the adapter's list while the activity is on
     * page 1 and is appended on later pages. Kinds 9 and 11 append to a fragment list. Kind 10
     * appends tags and then loads the first one. For all of these kinds, a failed, null or empty
     * result changes nothing.
     */
    @Override
    public void onResult(boolean success, String str, Object obj) {
        switch (kind) {
            case 5:
                List list = (List) obj;
                // An empty page is ignored instead of clearing the list, so a page-1 request that
                // returns nothing leaves the earlier items on screen.
                if (success && list != null && list.size() > 0) {
                    AvatarActivity avatarActivity = (AvatarActivity) target;
                    if (AvatarActivity.getPage(avatarActivity) == 1) {
                        AvatarActivity.getAdapter(avatarActivity).setList(list);
                        return;
                    } else {
                        AvatarActivity.getAdapter(avatarActivity).addData(list);
                        return;
                    }
                }
                return;
            case 6:
                List list2 = (List) obj;
                if (success && list2 != null && list2.size() > 0) {
                    ChoiceActivity choiceActivity = (ChoiceActivity) target;
                    if (ChoiceActivity.getPage(choiceActivity) == 1) {
                        ChoiceActivity.getAdapter(choiceActivity).setList(list2);
                        return;
                    } else {
                        ChoiceActivity.getAdapter(choiceActivity).addData(list2);
                        return;
                    }
                }
                return;
            case 7:
                List list3 = (List) obj;
                if (success && list3 != null && list3.size() > 0) {
                    TutorialActivity tutorialActivity = (TutorialActivity) target;
                    if (TutorialActivity.getPage(tutorialActivity) == 1) {
                        TutorialActivity.getTutorialAdapter(tutorialActivity).setList(list3);
                        return;
                    } else {
                        TutorialActivity.getTutorialAdapter(tutorialActivity).addData(list3);
                        return;
                    }
                }
                return;
            case 8:
                List list4 = (List) obj;
                if (success && list4 != null && list4.size() > 0) {
                    WallpaperActivity wallpaperActivity = (WallpaperActivity) target;
                    if (WallpaperActivity.getPage(wallpaperActivity) == 1) {
                        WallpaperActivity.getAdapter(wallpaperActivity).setList(list4);
                        return;
                    } else {
                        WallpaperActivity.getAdapter(wallpaperActivity).addData(list4);
                        return;
                    }
                }
                return;
            case 9:
                List list5 = (List) obj;
                if (success && list5 != null && list5.size() > 0) {
                    DrawFragment.getListTutorial((DrawFragment) target).addAll(list5);
                    return;
                }
                return;
            case 10:
                List list6 = (List) obj;
                if (success && list6 != null && list6.size() > 0) {
                    HomeFragment homeFragment = (HomeFragment) target;
                    HomeFragment.getTagList(homeFragment).addAll(list6);
                    // get(0) reads the first tag of the whole list, not of the new results. If
                    // tags were already present, the tag that was first before this call is the
                    // one loaded.
                    HomeFragment.loadTag(homeFragment, ((StkTagResBean) HomeFragment.getTagList(homeFragment).get(0)).getHashid());
                    return;
                }
                return;
            case 11:
                List list7 = (List) obj;
                if (success && list7 != null && list7.size() > 0) {
                    LibraryFragment.getListAvatar((LibraryFragment) target).addAll(list7);
                    return;
                }
                return;
            default:
                // A returned bean is stored as JSON under the key through SPUtils and decides the
                // switch. A null bean falls back to the string SPUtils holds for that key. With
                // neither, enabled stays true.
                AppSwitchBean appSwitchBean = (AppSwitchBean) obj;
                String key = AppSwitchApi.getKey("getPaySwitch");
                boolean enabled = true;
                if (appSwitchBean != null) {
                    com.blankj.utilcode.util.SPUtils.getInstance().put(key, GsonUtils.toJson(appSwitchBean));
                    // Any non-zero value enables the switch. Caching the fresh bean first lets a
                    // later call with a null bean fall back to it.
                    enabled = appSwitchBean.value != 0;
                } else {
                    String cached = com.blankj.utilcode.util.SPUtils.getInstance().getString(key);
                    if (!TextUtils.isEmpty(cached)) {
                        enabled = ((AppSwitchBean) GsonUtils.fromJson(cached, AppSwitchBean.class)).value != 0;
                    }
                }
                // The original success flag and message are forwarded even when the switch value
                // came from the cache. Nothing is forwarded when target is null.
                IReqRetCallback iReqRetCallback = (IReqRetCallback) target;
                if (iReqRetCallback != null) {
                    iReqRetCallback.onResult(success, str, Boolean.valueOf(enabled));
                    return;
                }
                return;
        }
    }

    /**
     * Kind 19 sends the bridge's mGMAd a bundle with true under 8017 and the bridge's reward
     * amount and name under 8018 and 8019. Any other kind passes the SDK's map through under 50010
     * with event 60007, provided the RewardAdHolder has a callback.
     */
    @Override
    public void onReward(Map map) {
        switch (kind) {
            case 19:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
                GdtFullVideoBridge adBridge = (GdtFullVideoBridge) target;
                if (adBridge.mGMAd != null) {
                    SparseArray<Object> transInfo = new SparseArray<>();
                    EventUtils.putEvent(1018, transInfo, -99999987, -99999985, Void.class);
                    transInfo.put(8017, true);
                    transInfo.put(8018, adBridge.getRewardAmount());
                    transInfo.put(8019, adBridge.getRewardName());
                    adBridge.mGMAd.apply(transInfo);
                    return;
                }
                return;
            default:
                EventUtils.log("onReward map = ", map);
                RewardAdHolder rewardHolder = (RewardAdHolder) target;
                if (rewardHolder.callback != null) {
                    SparseArray<Object> transInfo2 = new SparseArray<>();
                    EventUtils.putEvent(60007, transInfo2, -99999987, -99999985, Void.class);
                    transInfo2.put(50010, map);
                    rewardHolder.callback.apply(transInfo2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoCached() {
    }

    /**
     * Kind 18 only logs the click under the bridge's tag. Any other kind notifies the
     * VideoAdHolder target.
     */
    @Override
    public void onVideoClicked() {
        switch (kind) {
            case 18:
                MediationApiLog.i(((GdtAdBridge) target).tag, "onVideoClicked");
                return;
            default:
                AdLog.debug("onVideoCompleted");
                ((VideoAdHolder) target).notifyClicked();
                return;
        }
    }

    /**
     * Kind 18 ignores completion. Other kinds apply event 60005 when the VideoAdHolder has a
     * callback.
     */
    @Override
    public void onVideoCompleted() {
        switch (kind) {
            case 18:
                return;
            default:
                AdLog.debug("onVideoCompleted");
                VideoAdHolder holder = (VideoAdHolder) target;
                if (holder.callback != null) {
                    SparseArray<Object> transInfo = new SparseArray<>();
                    EventUtils.putEvent(60005, transInfo, -99999987, -99999985, Void.class);
                    holder.callback.apply(transInfo);
                    return;
                }
                return;
        }
    }

    /**
     * Unlike most bundles in this class, this one is filled by hand: code 60010, Void.class under
     * the second key, and the wrapped error under 50006. Kind 18 drops the error.
     */
    @Override
    public void onVideoError(AdError adError) {
        switch (kind) {
            case 18:
                return;
            default:
                AdLog.debug("onVideoError adError = " + adError);
                VideoAdHolder holder = (VideoAdHolder) target;
                if (holder.callback != null) {
                    SparseArray<Object> transInfo = new SparseArray<>();
                    transInfo.put(-99999987, 60010);
                    transInfo.put(-99999985, Void.class);
                    transInfo.put(50006, new AdErrorWrapper(adError));
                    holder.callback.apply(transInfo);
                    return;
                }
                return;
        }
    }

    /**
     * Only kind 18 reacts, by logging under the bridge's tag. Every other kind ignores this
     * callback. The same holds for onVideoLoaded, onVideoLoading, onVideoReady and onVideoStop.
     */
    @Override
    public void onVideoInit() {
        switch (kind) {
            case 18:
                MediationApiLog.i(((GdtAdBridge) target).tag, "onVideoInit: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoLoaded(int i) {
        switch (kind) {
            case 18:
                MediationApiLog.i(((GdtAdBridge) target).tag, "onVideoLoaded: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoLoading() {
        switch (kind) {
            case 18:
                MediationApiLog.i(((GdtAdBridge) target).tag, "onVideoLoading: ");
                return;
            default:
                return;
        }
    }

    /**
     * Pause, resume and start each send their own code to the VideoAdHolder callback: 60019, 60020
     * and 60018. Kind 18 skips pause and resume and only logs start.
     */
    @Override
    public void onVideoPause() {
        switch (kind) {
            case 18:
                return;
            default:
                AdLog.debug("onVideoPause");
                VideoAdHolder holder = (VideoAdHolder) target;
                if (holder.callback != null) {
                    SparseArray<Object> transInfo = new SparseArray<>();
                    EventUtils.putEvent(60019, transInfo, -99999987, -99999985, Void.class);
                    holder.callback.apply(transInfo);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoReady() {
        switch (kind) {
            case 18:
                MediationApiLog.i(((GdtAdBridge) target).tag, "onVideoReady");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoResume() {
        switch (kind) {
            case 18:
                return;
            default:
                AdLog.debug("onVideoResume");
                VideoAdHolder holder = (VideoAdHolder) target;
                if (holder.callback != null) {
                    SparseArray<Object> transInfo = new SparseArray<>();
                    EventUtils.putEvent(60020, transInfo, -99999987, -99999985, Void.class);
                    holder.callback.apply(transInfo);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoStart() {
        switch (kind) {
            case 18:
                MediationApiLog.i(((GdtAdBridge) target).tag, "onVideoStart");
                return;
            default:
                AdLog.debug("onVideoStart");
                VideoAdHolder holder = (VideoAdHolder) target;
                if (holder.callback != null) {
                    SparseArray<Object> transInfo = new SparseArray<>();
                    EventUtils.putEvent(60018, transInfo, -99999987, -99999985, Void.class);
                    holder.callback.apply(transInfo);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoStop() {
        switch (kind) {
            case 18:
                MediationApiLog.i(((GdtAdBridge) target).tag, "onVideoStop");
                return;
            default:
                return;
        }
    }

    /**
     * The exception is cast to IOException only on the posting path, so delivery to the UI thread
     * needs exc to be null or an IOException. The direct path passes it on unchanged.
     */
    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception exc) {
        if (task.postOnUiThread) {
            ((Handler) target).post(new TaskEndRunnable(task, cause, (IOException) exc));
            return;
        }
        task.listener.taskEnd(task, cause, exc);
    }

    @Override
    public void taskStart(DownloadTask task) {
        // Same dispatch as the other download callbacks; the posted TaskStartRunnable also
        // receives 7 alongside the task.
        if (task.postOnUiThread) {
            ((Handler) target).post(new TaskStartRunnable(task, 7));
            return;
        }
        task.listener.taskStart(task);
    }

    public void requestDrawBackgroundFor(SimpleComponent component, int backgroundColor) {
        SmartRefreshLayout layout = (SmartRefreshLayout) target;
        // A Paint is created the first time a non-zero colour arrives and is then kept. A colour
        // of 0 never creates one, but it still clears the stored colour below, which turns off
        // headerDrawn or footerDrawn in moveSpinner.
        if (layout.mPaint == null && backgroundColor != 0) {
            layout.mPaint = new Paint();
        }
        // Only the current header or footer records a colour; any other component is ignored.
        // component must be non-null because equals is called on it.
        if (component.equals(layout.mRefreshHeader)) {
            layout.mHeaderBackgroundColor = backgroundColor;
        } else if (component.equals(layout.mRefreshFooter)) {
            layout.mFooterBackgroundColor = backgroundColor;
        }
    }

    /**
     * Cases are RefreshState ordinals, so they depend on the enum's declaration order; each case
     * forwards the constant it expects, for example ordinal 1 forwards PullDownToRefresh. A
     * request that is valid now replaces mState through notifyStateChanged, and one that is not is
     * parked with setViceState. Refreshing, loading and the finish requests use dedicated setters
     * or apply only from the matching state.
     */
    public void handleStateChange(RefreshState state) {
        switch (state.ordinal()) {
            // Request for None. With the spinner at rest and mState not already None, the state
            // becomes None at once. With the spinner away from 0, only the return animation starts
            // and mState is left as it is. With both already at rest, nothing happens.
            case 0:
                if (((SmartRefreshLayout) target).mState != RefreshState.None && ((SmartRefreshLayout) target).mSpinner == 0) {
                    ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.None);
                    return;
                }
                if (((SmartRefreshLayout) target).mSpinner != 0) {
                    animateSpinner(0);
                    return;
                }
                return;
            case 1:
                // Header-side requests go to the vice state while mState is opening or refresh is
                // not enabled. Otherwise they replace the main state through notifyStateChanged.
                if (((SmartRefreshLayout) target).mState.isOpening || !((SmartRefreshLayout) target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) target).mEnableRefresh)) {
                    ((SmartRefreshLayout) target).setViceState(RefreshState.PullDownToRefresh);
                    return;
                } else {
                    ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.PullDownToRefresh);
                    return;
                }
            case 2:
                // Footer-side requests replace the main state only when load-more is enabled, mState
                // is neither opening nor finishing, and the three no-more-data flags are not all
                // set. Otherwise they go to the vice state.
                if (((SmartRefreshLayout) target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) target).mEnableLoadMore) && !((SmartRefreshLayout) target).mState.isOpening && !((SmartRefreshLayout) target).mState.isFinishing && (!((SmartRefreshLayout) target).mFooterNoMoreData || !((SmartRefreshLayout) target).mFooterNoMoreDataEffective || !((SmartRefreshLayout) target).mEnableFooterFollowWhenNoMoreData)) {
                    ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.PullUpToLoad);
                    return;
                } else {
                    ((SmartRefreshLayout) target).setViceState(RefreshState.PullUpToLoad);
                    return;
                }
            // A cancel that replaces the main state is followed at once by a None request. That
            // request either settles the state or starts animating the spinner home.
            case 3:
                if (((SmartRefreshLayout) target).mState.isOpening || !((SmartRefreshLayout) target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) target).mEnableRefresh)) {
                    ((SmartRefreshLayout) target).setViceState(RefreshState.PullDownCanceled);
                    return;
                } else {
                    ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.PullDownCanceled);
                    handleStateChange(RefreshState.None);
                    return;
                }
            // Unlike ordinals 2 and 6, the load cancel does not check isFinishing, so it can
            // replace a finishing state.
            case 4:
                if (((SmartRefreshLayout) target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) target).mEnableLoadMore) && !((SmartRefreshLayout) target).mState.isOpening && (!((SmartRefreshLayout) target).mFooterNoMoreData || !((SmartRefreshLayout) target).mFooterNoMoreDataEffective || !((SmartRefreshLayout) target).mEnableFooterFollowWhenNoMoreData)) {
                    ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.PullUpCanceled);
                    handleStateChange(RefreshState.None);
                    return;
                } else {
                    ((SmartRefreshLayout) target).setViceState(RefreshState.PullUpCanceled);
                    return;
                }
            case 5:
                if (((SmartRefreshLayout) target).mState.isOpening || !((SmartRefreshLayout) target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) target).mEnableRefresh)) {
                    ((SmartRefreshLayout) target).setViceState(RefreshState.ReleaseToRefresh);
                    return;
                } else {
                    ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.ReleaseToRefresh);
                    return;
                }
            case 6:
                if (((SmartRefreshLayout) target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) target).mEnableLoadMore) && !((SmartRefreshLayout) target).mState.isOpening && !((SmartRefreshLayout) target).mState.isFinishing && (!((SmartRefreshLayout) target).mFooterNoMoreData || !((SmartRefreshLayout) target).mFooterNoMoreDataEffective || !((SmartRefreshLayout) target).mEnableFooterFollowWhenNoMoreData)) {
                    ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.ReleaseToLoad);
                    return;
                } else {
                    ((SmartRefreshLayout) target).setViceState(RefreshState.ReleaseToLoad);
                    return;
                }
            case 7:
                if (((SmartRefreshLayout) target).mState.isOpening || !((SmartRefreshLayout) target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) target).mEnableRefresh)) {
                    ((SmartRefreshLayout) target).setViceState(RefreshState.ReleaseToTwoLevel);
                    return;
                } else {
                    ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.ReleaseToTwoLevel);
                    return;
                }
            // TwoLevelReleased is applied with no condition. The same is true of TwoLevel and
            // TwoLevelFinish below.
            case 8:
                ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.TwoLevelReleased);
                return;
            case 9:
                if (((SmartRefreshLayout) target).mState.isOpening || !((SmartRefreshLayout) target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) target).mEnableRefresh)) {
                    ((SmartRefreshLayout) target).setViceState(RefreshState.RefreshReleased);
                    return;
                } else {
                    ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.RefreshReleased);
                    return;
                }
            case 10:
                if (((SmartRefreshLayout) target).mState.isOpening || !((SmartRefreshLayout) target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) target).mEnableLoadMore)) {
                    ((SmartRefreshLayout) target).setViceState(RefreshState.LoadReleased);
                    return;
                } else {
                    ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.LoadReleased);
                    return;
                }
            // Refreshing and Loading go through their own setters, each passed true, instead of
            // notifyStateChanged.
            case 11:
                ((SmartRefreshLayout) target).setStateRefreshing(true);
                return;
            case 12:
                ((SmartRefreshLayout) target).setStateLoading(true);
                return;
            case 13:
                ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.TwoLevel);
                return;
            case 14:
                // Finish requests apply only from the matching active state, so a RefreshFinish
                // request while loading, or while idle, is ignored.
                if (((SmartRefreshLayout) target).mState == RefreshState.Refreshing) {
                    ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.RefreshFinish);
                    return;
                }
                return;
            case 15:
                if (((SmartRefreshLayout) target).mState == RefreshState.Loading) {
                    ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.LoadFinish);
                    return;
                }
                return;
            case 16:
                ((SmartRefreshLayout) target).notifyStateChanged(RefreshState.TwoLevelFinish);
                return;
            // Ordinals above 16 are ignored.
            default:
                return;
        }
    }
}
