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
 * that is pulled down to refresh and up to load more. Fields and methods keep the shrunk names
 * the project's kernel (ChildTagCallback: moveSpinner, handleStateChange, animateSpinner,
 * setSpinnerOffset) reads; touches and animations all go through that kernel.
 */
public class SmartRefreshLayout extends ViewGroup {

    /** Margins for a header or footer whose layout params have none. */
    public static final ViewGroup.MarginLayoutParams F0 = new ViewGroup.MarginLayoutParams(-1, -2);

    /** The kernel that moves the spinner and changes the state. */
    public final ChildTagCallback u0 = new ChildTagCallback(this, 15);
    /** The spinner: how far the content is pulled, positive down (header), negative up (footer). */
    public int b_3;
    public RefreshHeader p0;
    public RefreshFooter q0_3;
    public RefreshContent r0;
    /** The state, and the vice state that requests go to while the state cannot change. */
    public RefreshState v0 = RefreshState.None;
    public RefreshState w0 = RefreshState.None;
    /** Header and footer heights, the pull (as a rate of them) that arms a release, and the most a pull can reach. */
    public int f0;
    public int h0;
    public float n0_3 = 1f;
    public float o0 = 1f;
    public float l0 = 2.5f;
    public float m0 = 2.5f;
    /** Refresh and load-more enabled. */
    public boolean A = true;
    public boolean B = true;
    /** Clip a fixed-behind header or footer to the pulled area. */
    public boolean C;
    public boolean D;
    /** The content follows the spinner on the header and on the footer side. */
    public boolean E = true;
    public boolean F = true;
    /** No more data to load; the footer then follows the content when T and G are set too. */
    public boolean S;
    public boolean T;
    public boolean G;
    /** Ids of views inside the content moved instead of the whole content (NO_ID: the content). */
    public int r = View.NO_ID;
    public int s = View.NO_ID;
    /** Background colours the header and footer asked for (0: none) and the paint drawing them. */
    public int y0;
    public int z0;
    public Paint s0;
    /** The last touch x. */
    public float j;
    /** Insets of the header from the top and of the footer from the bottom. */
    public int j0;
    public int k0_3;
    /** Interpolator and duration of the spinner's rebound. */
    public Interpolator y = new DecelerateInterpolator(2f);
    public int f = 300;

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
        f0 = (int) (60 * density);
        h0 = (int) (50 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        r0 = new RefreshContent(getChildAt(0));
    }

    /** Sets the header, drawn behind the content. */
    public void r(RefreshHeader header) {
        p0 = header;
        addComponent(header);
    }

    /** Sets the footer, drawn behind the content. */
    public void s(RefreshFooter footer) {
        q0_3 = footer;
        addComponent(footer);
    }

    private void addComponent(RefreshComponent component) {
        View view = ((SimpleComponent) component).getView();
        ((SimpleComponent) component).onStateChanged(v0);
        addView(view, 0, new ViewGroup.MarginLayoutParams(-1, -2));
    }

    /** Sets the listener told when a refresh or a load starts. */
    public void q(RefreshLoadListener listener) {
        this.listener = listener;
    }

    /** Whether a side that is enabled can act: there must be a content to move. */
    public boolean k(boolean enabled) {
        return enabled && r0 != null;
    }

    /** Whether the content follows the spinner on the side of this component. */
    public boolean l(boolean translateContent, RefreshComponent component) {
        return translateContent || ((SimpleComponent) component).getSpinnerStyle() == SpinnerStyle.FIXED_BEHIND;
    }

    /** Animates the spinner to endSpinner; once it rests at 0 after a cancel or a finish, the state goes back to None. */
    public ValueAnimator g(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        ValueAnimator next = ValueAnimator.ofInt(b_3, endSpinner);
        next.setDuration(duration);
        next.setStartDelay(startDelay);
        next.setInterpolator(interpolator);
        next.addUpdateListener(a -> u0.moveSpinner((Integer) a.getAnimatedValue(), false));
        next.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (animator != a) {
                    return;
                }
                animator = null;
                if (b_3 == 0 && v0 != RefreshState.None && !v0.isOpening) {
                    u0.handleStateChange(RefreshState.None);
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
    public void n(RefreshState state) {
        if (v0 != state) {
            v0 = state;
            if (p0 != null) {
                ((SimpleComponent) p0).onStateChanged(state);
            }
            if (q0_3 != null) {
                ((SimpleComponent) q0_3).onStateChanged(state);
            }
        }
        w0 = state;
    }

    public void setViceState(RefreshState state) {
        w0 = state;
    }

    /** Opens the header and, when notify is set, tells the listener to refresh. */
    public void setStateRefreshing(boolean notify) {
        n(RefreshState.Refreshing);
        g(f0, 0, y, f);
        if (notify && listener != null) {
            listener.onRefresh();
        }
    }

    /** Opens the footer and, when notify is set, tells the listener to load more. */
    public void setStateLoading(boolean notify) {
        n(RefreshState.Loading);
        g(-h0, 0, y, f);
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
        u0.handleStateChange(finish);
        if (v0 == finish) {
            u0.handleStateChange(RefreshState.None);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        j = e.getX();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            dragging = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dy = e.getY() - downY;
            if (!dragging && v0 == RefreshState.None && r0 != null && Math.abs(dy) > touchSlop
                    && (dy > 0 ? k(A) && !r0.canScroll(-1) : k(B) && !r0.canScroll(1))) {
                // The gesture becomes a pull: the content is told to let go of it.
                dragging = true;
                draggingDown = dy > 0;
                u0.handleStateChange(draggingDown ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad);
                MotionEvent cancel = MotionEvent.obtain(e);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
            if (dragging) {
                float spinner = draggingDown ? Math.min(Math.max(dy, 0), f0 * l0) : Math.max(Math.min(dy, 0), -h0 * m0);
                u0.moveSpinner((int) spinner, true);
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
        switch (v0) {
            case ReleaseToRefresh:
                u0.handleStateChange(RefreshState.Refreshing);
                break;
            case ReleaseToLoad:
                u0.handleStateChange(RefreshState.Loading);
                break;
            case PullDownToRefresh:
                u0.handleStateChange(RefreshState.PullDownCanceled);
                break;
            case PullUpToLoad:
                u0.handleStateChange(RefreshState.PullUpCanceled);
                break;
            default:
                u0.handleStateChange(RefreshState.None);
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
            int childHeight = isHeader(child) ? f0 : isFooter(child) ? h0 : height;
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    /** The content fills the layout; the header waits above its top and the footer below its bottom. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = isHeader(child) ? j0 - child.getMeasuredHeight() : isFooter(child) ? getMeasuredHeight() - k0_3 : 0;
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    private boolean isHeader(View child) {
        return p0 != null && child == ((SimpleComponent) p0).getView();
    }

    private boolean isFooter(View child) {
        return q0_3 != null && child == ((SimpleComponent) q0_3).getView();
    }

    /** Fills the pulled area with the background colour its header or footer asked for. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (s0 != null && y0 != 0 && b_3 > 0) {
            s0.setColor(y0);
            canvas.drawRect(0, 0, getWidth(), b_3, s0);
        }
        if (s0 != null && z0 != 0 && b_3 < 0) {
            s0.setColor(z0);
            canvas.drawRect(0, getHeight() + b_3, getWidth(), getHeight(), s0);
        }
        super.dispatchDraw(canvas);
    }
}
