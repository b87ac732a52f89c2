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
        layout = LayoutInflater.from(context).inflate(R.layout.activity_avatar, null).findViewById(R.id.refreshTabItem);
        layout.s(new RefreshFooterCreator(context));
        layout.r(new RefreshHeaderCreator(context));
        kernel = layout.u0;
    }

    @Test
    public void finishAppliesOnlyFromRefreshingOrLoading() {
        kernel.handleStateChange(RefreshState.RefreshFinish);
        assertEquals(RefreshState.None, layout.v0);
        layout.n(RefreshState.Loading);
        kernel.handleStateChange(RefreshState.RefreshFinish);
        assertEquals(RefreshState.Loading, layout.v0);
        kernel.handleStateChange(RefreshState.LoadFinish);
        assertEquals(RefreshState.LoadFinish, layout.v0);
        layout.n(RefreshState.Refreshing);
        kernel.handleStateChange(RefreshState.LoadFinish);
        assertEquals(RefreshState.Refreshing, layout.v0);
        kernel.handleStateChange(RefreshState.RefreshFinish);
        assertEquals(RefreshState.RefreshFinish, layout.v0);
    }

    @Test
    public void requestsGoToTheViceStateWhileOpeningOrDisabled() {
        layout.n(RefreshState.Refreshing);
        kernel.handleStateChange(RefreshState.ReleaseToRefresh);
        assertEquals(RefreshState.Refreshing, layout.v0);
        assertEquals(RefreshState.ReleaseToRefresh, layout.w0);
        layout.n(RefreshState.None);
        layout.A = false;
        kernel.handleStateChange(RefreshState.PullDownToRefresh);
        assertEquals(RefreshState.None, layout.v0);
        assertEquals(RefreshState.PullDownToRefresh, layout.w0);
        layout.A = true;
        kernel.handleStateChange(RefreshState.PullDownToRefresh);
        assertEquals(RefreshState.PullDownToRefresh, layout.v0);
    }

    @Test
    public void draggedSpinnerCrossingTheTriggersChangesTheState() {
        int header = (int) (layout.f0 * layout.n0_3);
        int footer = (int) (layout.h0 * layout.o0);
        layout.n(RefreshState.PullDownToRefresh);
        kernel.moveSpinner(header + 1, true);
        assertEquals(RefreshState.ReleaseToRefresh, layout.v0);
        assertEquals(header + 1, (int) layout.r0.view.getTranslationY());
        kernel.moveSpinner(header, true);
        assertEquals(RefreshState.PullDownToRefresh, layout.v0);
        kernel.moveSpinner(-footer, true);
        assertEquals(RefreshState.PullUpToLoad, layout.v0);
        kernel.moveSpinner(-footer - 1, true);
        assertEquals(RefreshState.ReleaseToLoad, layout.v0);
        kernel.moveSpinner(header + 1, false);
        assertEquals(RefreshState.ReleaseToLoad, layout.v0);
        // With no more data a pull up is never armed.
        layout.n(RefreshState.PullUpToLoad);
        layout.S = true;
        kernel.moveSpinner(-footer - 1, true);
        assertEquals(RefreshState.PullUpToLoad, layout.v0);
    }
}
