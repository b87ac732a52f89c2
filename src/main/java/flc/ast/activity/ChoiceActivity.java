/*
 * Shows a paged two-column grid of resources from one fixed tag, and opens a tapped item's URL in
 * BaseWebviewActivity with its name as the title. Refresh and load-more events go to
 * AdCallbackDispatcher, and request results go to ChildTagCallback; both get this activity with
 * code 6. The static accessors expose page, refreshTime, the adapter and getData to other code.
 * There is no collect handling here, only plain item clicks.
 */
package flc.ast.activity;

import app.bridge.ChildTagCallback;

import app.ui.callbacks.ActivityClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ad.callback.AdCallbackDispatcher;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.ActivityChoiceBinding;

import header.RefreshHeaderCreator;

import footer.RefreshFooterCreator;

import shangze.maoqu.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class ChoiceActivity extends BaseAc<ActivityChoiceBinding> {

    private HomeAdapter homeAdapter;

    /**
     * Starts at 1 and goes to createParamMap as the page number, with a page size of 10.
     */
    private int page = 1;
    private int refreshTime = 200;

    // Accessors used by the list and refresh callbacks
    public static HomeAdapter getAdapter(ChoiceActivity activity) {
        return activity.homeAdapter;
    }

    public static int getPage(ChoiceActivity activity) {
        return activity.page;
    }

    public static int getRefreshTime(ChoiceActivity activity) {
        // Read here only through this accessor.
        return activity.refreshTime;
    }

    public static void setPage(ChoiceActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(ChoiceActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_choice;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivChoiceBack.setOnClickListener(new ActivityClickListener(this, 6));
        mDataBinding.rvChoiceList.setLayoutManager(new GridLayoutManager(mContext, 2));
        homeAdapter = new HomeAdapter();
        mDataBinding.rvChoiceList.setAdapter(homeAdapter);
        // Only whole-item clicks are registered; no child views are set up for clicks.
        homeAdapter.setOnItemClickListener(this);
        mDataBinding.refreshTabItem.setRefreshFooter(new RefreshFooterCreator(mContext));
        mDataBinding.refreshTabItem.setRefreshHeader(new RefreshHeaderCreator(mContext));
        mDataBinding.refreshTabItem.setOnRefreshLoadMoreListener(new AdCallbackDispatcher(this, 6));
    }

    @Override
    public void initData() {
        // The first load uses page 1.
        getData();
    }

    private void getData() {
        String url = "http://api.tagres.example/api/tag/getTagResourceList/5oHPaFd70kt";
        // Passes false where AvatarActivity passes true, with the same createParamMap(page, 10).
        StkResApi.getTagResourceList(null, url, StkResApi.createParamMap(page, 10), false, new ChildTagCallback(this, 6));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast works because this adapter's items are StkResBean objects.
        StkResBean bean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }
}
