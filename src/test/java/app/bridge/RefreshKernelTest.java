/*
 * Checks the kernel a SmartRefreshLayout keeps in mKernel. The tests cover which state requests it
 * applies, which it parks as the vice state, and how a hand-moved spinner arms or disarms a
 * release. Each test forces a starting state through notifyStateChanged, acts through the kernel,
 * then reads the layout's fields.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import footer.RefreshFooterCreator;
import header.RefreshHeaderCreator;
import shangze.maoqu.qwe.R;
import state.RefreshState;

/** The pull-to-refresh kernel: which state requests it takes, and when a dragged spinner arms a release. */
@RunWith(RobolectricTestRunner.class)
public class RefreshKernelTest {

    private SmartRefreshLayout layout;
    private ChildTagCallback kernel;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflated without a parent; only the refresh layout inside it is kept.
        layout = LayoutInflater.from(context).inflate(R.layout.activity_avatar, null).findViewById(R.id.refreshTabItem);
        layout.setRefreshFooter(new RefreshFooterCreator(context));
        layout.setRefreshHeader(new RefreshHeaderCreator(context));
        kernel = layout.mKernel;
    }

    @Test
    public void finishAppliesOnlyFromRefreshingOrLoading() {
        // From None a finish is ignored. A finish applies only when it matches the current
        // activity: RefreshFinish from Refreshing, LoadFinish from Loading.
        kernel.handleStateChange(RefreshState.RefreshFinish);
        assertEquals(RefreshState.None, layout.mState);
        layout.notifyStateChanged(RefreshState.Loading);
        kernel.handleStateChange(RefreshState.RefreshFinish);
        assertEquals(RefreshState.Loading, layout.mState);
        kernel.handleStateChange(RefreshState.LoadFinish);
        assertEquals(RefreshState.LoadFinish, layout.mState);
        layout.notifyStateChanged(RefreshState.Refreshing);
        kernel.handleStateChange(RefreshState.LoadFinish);
        assertEquals(RefreshState.Refreshing, layout.mState);
        kernel.handleStateChange(RefreshState.RefreshFinish);
        assertEquals(RefreshState.RefreshFinish, layout.mState);
    }

    @Test
    public void requestsGoToTheViceStateWhileOpeningOrDisabled() {
        layout.notifyStateChanged(RefreshState.Refreshing);
        // While refreshing, a drag request does not replace the state; it is kept in mViceState.
        kernel.handleStateChange(RefreshState.ReleaseToRefresh);
        assertEquals(RefreshState.Refreshing, layout.mState);
        assertEquals(RefreshState.ReleaseToRefresh, layout.mViceState);
        layout.notifyStateChanged(RefreshState.None);
        // With refresh disabled, a request from None also goes only to the vice state.
        layout.mEnableRefresh = false;
        kernel.handleStateChange(RefreshState.PullDownToRefresh);
        assertEquals(RefreshState.None, layout.mState);
        assertEquals(RefreshState.PullDownToRefresh, layout.mViceState);
        layout.mEnableRefresh = true;
        kernel.handleStateChange(RefreshState.PullDownToRefresh);
        assertEquals(RefreshState.PullDownToRefresh, layout.mState);
    }

    @Test
    public void draggedSpinnerCrossingTheTriggersChangesTheState() {
        // Trigger distances in pixels: height times trigger rate, cut to an int.
        int header = (int) (layout.mHeaderHeight * layout.mHeaderTriggerRate);
        int footer = (int) (layout.mFooterHeight * layout.mFooterTriggerRate);
        layout.notifyStateChanged(RefreshState.PullDownToRefresh);
        // One pixel past the header trigger arms the release and moves the content by the same
        // amount.
        kernel.moveSpinner(header + 1, true);
        assertEquals(RefreshState.ReleaseToRefresh, layout.mState);
        assertEquals(header + 1, (int) layout.mRefreshContent.view.getTranslationY());
        // Exactly at the trigger is not enough, so the state falls back to pull down.
        kernel.moveSpinner(header, true);
        assertEquals(RefreshState.PullDownToRefresh, layout.mState);
        // Negative distances pull up. Exactly the footer trigger gives pull up, and one pixel more
        // arms the load.
        kernel.moveSpinner(-footer, true);
        assertEquals(RefreshState.PullUpToLoad, layout.mState);
        kernel.moveSpinner(-footer - 1, true);
        assertEquals(RefreshState.ReleaseToLoad, layout.mState);
        // With the second argument false, even a downward move past the trigger leaves the state
        // alone.
        kernel.moveSpinner(header + 1, false);
        assertEquals(RefreshState.ReleaseToLoad, layout.mState);
        // With no more data a pull up is never armed.
        layout.notifyStateChanged(RefreshState.PullUpToLoad);
        layout.mFooterNoMoreData = true;
        kernel.moveSpinner(-footer - 1, true);
        assertEquals(RefreshState.PullUpToLoad, layout.mState);
    }
}
