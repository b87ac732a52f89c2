package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import app.bridge.ChildTagCallback;
import content.RefreshContent;
import refresh.RefreshComponent;
import refresh.RefreshFooter;
import refresh.RefreshHeader;
import refresh.RefreshLoadListener;
import simple.SimpleComponent;
import state.RefreshState;
import state.SpinnerStyle;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): a layout around one content child (from XML)
 * that is pulled down to refresh and up to load more. Fields and methods bear the library's names
 * that the project's kernel (ChildTagCallback: moveSpinner, handleStateChange, animateSpinner,
 * requestDrawBackgroundFor) reads; touches and animations all go through that kernel.
 */
public class SmartRefreshLayout extends ViewGroup {

    /** Margins for a header or footer whose layout params have none. */
    public static final ViewGroup.MarginLayoutParams sDefaultMarginLP = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /** The kernel that moves the spinner and changes the state. */
    public final ChildTagCallback mKernel = new ChildTagCallback(this, 15);
    /** The spinner: how far the content is pulled, positive down (header), negative up (footer). */
    public int mSpinner;
    public RefreshHeader mRefreshHeader;
    public RefreshFooter mRefreshFooter;
    public RefreshContent mRefreshContent;
    /** The state, and the vice state that requests go to while the state cannot change. */
    public RefreshState mState = RefreshState.None;
    public RefreshState mViceState = RefreshState.None;
    /** Header and footer heights, the pull (as a rate of them) that arms a release, and the most a pull can reach. */
    public int mHeaderHeight;
    public int mFooterHeight;
    public float mHeaderTriggerRate = 1f;
    public float mFooterTriggerRate = 1f;
    public float mHeaderMaxDragRate = 2.5f;
    public float mFooterMaxDragRate = 2.5f;
    /** Refresh and load-more enabled. */
    public boolean mEnableRefresh = true;
    public boolean mEnableLoadMore = true;
    /** Clip a fixed-behind header or footer to the pulled area. */
    public boolean mEnableClipHeaderWhenFixedBehind;
    public boolean mEnableClipFooterWhenFixedBehind;
    /** The content follows the spinner on the header and on the footer side. */
    public boolean mEnableHeaderTranslationContent = true;
    public boolean mEnableFooterTranslationContent = true;
    /** No more data to load; the footer then follows the content when the next two are set too. */
    public boolean mFooterNoMoreData;
    public boolean mEnableFooterFollowWhenNoMoreData;
    public boolean mFooterNoMoreDataEffective;
    /** Ids of views inside the content moved instead of the whole content (NO_ID: the content). */
    public int mHeaderTranslationViewId = View.NO_ID;
    public int mFooterTranslationViewId = View.NO_ID;
    /** Background colours the header and footer asked for (0: none) and the paint drawing them. */
    public int mHeaderBackgroundColor;
    public int mFooterBackgroundColor;
    public Paint mPaint;
    /** The last touch x. */
    public float mLastTouchX;
    /** Insets of the header from the top and of the footer from the bottom. */
    public int mHeaderInsetStart;
    public int mFooterInsetStart;
    /** Interpolator and duration of the spinner's rebound. */
    public Interpolator mReboundInterpolator = new DecelerateInterpolator(2f);
    public int mReboundDuration = 300;

    private final int touchSlop;
    private RefreshLoadListener listener;
    private ValueAnimator animator;
    private float downY;
    private boolean dragging;
    private boolean draggingDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density);
        mFooterHeight = (int) (50 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only child 0 becomes the content. The library also finds a header and footer among up to
        // three XML children.
        mRefreshContent = new RefreshContent(getChildAt(0));
    }

    /** Sets the header, drawn behind the content. */
    public void setRefreshHeader(RefreshHeader header) {
        mRefreshHeader = header;
        // A header set earlier keeps its view in the layout, unlike the library, which removes the
        // old header's view first.
        addComponent(header);
    }

    /** Sets the footer, drawn behind the content. */
    public void setRefreshFooter(RefreshFooter footer) {
        mRefreshFooter = footer;
        // As with the header, an earlier footer's view is not removed here.
        addComponent(footer);
    }

    private void addComponent(RefreshComponent component) {
        View view = ((SimpleComponent) component).getView();
        ((SimpleComponent) component).onStateChanged(mState);
        addView(view, 0, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Sets the listener told when a refresh or a load starts. */
    public void setOnRefreshLoadMoreListener(RefreshLoadListener listener) {
        this.listener = listener;
    }

    /** Whether a side that is enabled can act: there must be a content to move. */
    public boolean isEnableRefreshOrLoadMore(boolean enabled) {
        return enabled && mRefreshContent != null;
    }

    /** Whether the content follows the spinner on the side of this component. */
    public boolean isEnableTranslationContent(boolean translateContent, RefreshComponent component) {
        return translateContent || ((SimpleComponent) component).getSpinnerStyle() == SpinnerStyle.FIXED_BEHIND;
    }

    /** Animates the spinner to endSpinner; once it rests at 0 after a cancel or a finish, the state goes back to None. */
    public ValueAnimator animSpinner(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        // An animator is made and returned even when the spinner already rests at endSpinner,
        // where the library starts none and returns null.
        ValueAnimator next = ValueAnimator.ofInt(mSpinner, endSpinner);
        next.setDuration(duration);
        next.setStartDelay(startDelay);
        next.setInterpolator(interpolator);
        next.addUpdateListener(a -> mKernel.moveSpinner((Integer) a.getAnimatedValue(), false));
        next.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (animator != a) {
                    return;
                }
                animator = null;
                if (mSpinner == 0 && mState != RefreshState.None && !mState.isOpening) {
                    mKernel.handleStateChange(RefreshState.None);
                }
            }
        });
        ValueAnimator old = animator;
        animator = next;
        if (old != null) {
            old.cancel();
        }
        next.start();
        return next;
    }

    /** Changes the state and tells the header and footer. */
    public void notifyStateChanged(RefreshState state) {
        if (mState != state) {
            mState = state;
            if (mRefreshHeader != null) {
                ((SimpleComponent) mRefreshHeader).onStateChanged(state);
            }
            if (mRefreshFooter != null) {
                ((SimpleComponent) mRefreshFooter).onStateChanged(state);
            }
        }
        mViceState = state;
    }

    public void setViceState(RefreshState state) {
        mViceState = state;
    }

    /** Opens the header and, when notify is set, tells the listener to refresh. */
    public void setStateRefreshing(boolean notify) {
        notifyStateChanged(RefreshState.Refreshing);
        animSpinner(mHeaderHeight, 0, mReboundInterpolator, mReboundDuration);
        if (notify && listener != null) {
            listener.onRefresh();
        }
    }

    /** Opens the footer and, when notify is set, tells the listener to load more. */
    public void setStateLoading(boolean notify) {
        notifyStateChanged(RefreshState.Loading);
        animSpinner(-mFooterHeight, 0, mReboundInterpolator, mReboundDuration);
        if (notify && listener != null) {
            listener.onLoadMore();
        }
    }

    /** Ends a refresh after delay ms: the header closes and the state returns to None. */
    public void finishRefresh(int delay) {
        postDelayed(() -> finish(RefreshState.RefreshFinish), delay);
    }

    /** Ends a load after delay ms: the footer closes and the state returns to None. */
    public void finishLoadMore(int delay) {
        postDelayed(() -> finish(RefreshState.LoadFinish), delay);
    }

    private void finish(RefreshState finish) {
        mKernel.handleStateChange(finish);
        if (mState == finish) {
            mKernel.handleStateChange(RefreshState.None);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        mLastTouchX = e.getX();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            dragging = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dy = e.getY() - downY;
            if (!dragging && mState == RefreshState.None && mRefreshContent != null && Math.abs(dy) > touchSlop
                    && (dy > 0 ? isEnableRefreshOrLoadMore(mEnableRefresh) && !mRefreshContent.canScroll(-1) : isEnableRefreshOrLoadMore(mEnableLoadMore) && !mRefreshContent.canScroll(1))) {
                // The gesture becomes a pull: the content is told to let go of it.
                dragging = true;
                draggingDown = dy > 0;
                mKernel.handleStateChange(draggingDown ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad);
                MotionEvent cancel = MotionEvent.obtain(e);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
            if (dragging) {
                float spinner = draggingDown ? Math.min(Math.max(dy, 0), mHeaderHeight * mHeaderMaxDragRate) : Math.max(Math.min(dy, 0), -mFooterHeight * mFooterMaxDragRate);
                mKernel.moveSpinner((int) spinner, true);
                return true;
            }
        } else if (dragging && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            dragging = false;
            release();
            return true;
        }
        return super.dispatchTouchEvent(e) || action == MotionEvent.ACTION_DOWN;
    }

    /** A released pull refreshes or loads when armed, otherwise it is cancelled. */
    private void release() {
        switch (mState) {
            case ReleaseToRefresh:
                mKernel.handleStateChange(RefreshState.Refreshing);
                break;
            case ReleaseToLoad:
                mKernel.handleStateChange(RefreshState.Loading);
                break;
            case PullDownToRefresh:
                mKernel.handleStateChange(RefreshState.PullDownCanceled);
                break;
            case PullUpToLoad:
                mKernel.handleStateChange(RefreshState.PullUpCanceled);
                break;
            default:
                mKernel.handleStateChange(RefreshState.None);
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Header and footer get exactly their set heights, whatever their own layout params
            // ask, unlike the library, which measures by those params.
            int childHeight = isHeader(child) ? mHeaderHeight : isFooter(child) ? mFooterHeight : height;
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    /** The content fills the layout; the header waits above its top and the footer below its bottom. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = isHeader(child) ? mHeaderInsetStart - child.getMeasuredHeight() : isFooter(child) ? getMeasuredHeight() - mFooterInsetStart : 0;
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    private boolean isHeader(View child) {
        return mRefreshHeader != null && child == ((SimpleComponent) mRefreshHeader).getView();
    }

    private boolean isFooter(View child) {
        return mRefreshFooter != null && child == ((SimpleComponent) mRefreshFooter).getView();
    }

    /** Fills the pulled area with the background colour its header or footer asked for. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mPaint != null && mHeaderBackgroundColor != 0 && mSpinner > 0) {
            mPaint.setColor(mHeaderBackgroundColor);
            canvas.drawRect(0, 0, getWidth(), mSpinner, mPaint);
        }
        if (mPaint != null && mFooterBackgroundColor != 0 && mSpinner < 0) {
            mPaint.setColor(mFooterBackgroundColor);
            canvas.drawRect(0, getHeight() + mSpinner, getWidth(), getHeight(), mPaint);
        }
        super.dispatchDraw(canvas);
    }
}
