/*
 * Lists tutorial resources for one tag in a two-column grid, loading them page by page from
 * StkResApi, and opens a tapped item's URL in a web view. The static type picks the title and the
 * static hashId forms the request path, so both must be set before the activity starts. page
 * starts at 1. The static accessors let code given the activity read or change page, reach the
 * adapter and call getData again.
 */
package flc.ast.activity;

import app.bridge.ChildTagCallback;

import app.ui.callbacks.ActivityClickListener;

import app.ad.callback.AdCallbackDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.TutorialAdapter;
import flc.ast.databinding.ActivityTutorialBinding;

import header.RefreshHeaderCreator;

import footer.RefreshFooterCreator;

import shangze.maoqu.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class TutorialActivity extends BaseAc<ActivityTutorialBinding> {

    private TutorialAdapter tutorialAdapter;
    private int page = 1;
    /**
     * Exposed only through getRefreshTime; this class does not read it anywhere else.
     */
    private int refreshTime = 200;
    public static int type;
    public static String hashId;

    private void getData() {
        // Asks for the current page with 10 items. The paging listener works through the static
        // accessors.
        StkResApi.getTagResourceList(null, "http://resapi.example/api/tag/getTagResourceList/" + hashId, StkResApi.createParamMap(page, 10), false,
                new ChildTagCallback(this,7));
    }

    @Override
    public void initData() {
        // A type other than 1 to 3 keeps the layout's title but still loads data.
        if (type == 1) {
            mDataBinding.tvTutorialTitle.setText(getString(R.string.tutorial_type1));
        } else if (type == 2) {
            mDataBinding.tvTutorialTitle.setText(getString(R.string.tutorial_type2));
        } else if (type == 3) {
            mDataBinding.tvTutorialTitle.setText(getString(R.string.tutorial_type3));
        }
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivTutorialBack.setOnClickListener(new ActivityClickListener(this,14));
        mDataBinding.rvTutorialList.setLayoutManager(new GridLayoutManager(mContext, 2));
        tutorialAdapter = new TutorialAdapter();
        mDataBinding.rvTutorialList.setAdapter(tutorialAdapter);
        tutorialAdapter.setOnItemClickListener(this);
        // Pull-down refresh and load-more both go to one AdCallbackDispatcher built with this
        // activity.
        mDataBinding.refreshTabItem.setRefreshFooter(new RefreshFooterCreator(mContext));
        mDataBinding.refreshTabItem.setRefreshHeader(new RefreshHeaderCreator(mContext));
        mDataBinding.refreshTabItem.setOnRefreshLoadMoreListener(new AdCallbackDispatcher(this,7));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_tutorial;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        // Items are StkResBean objects; the item's URL becomes the web page and its name becomes
        // the title.
        StkResBean item = (StkResBean) adapter.getItem(i);
        BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
    }

    public static int getPage(TutorialActivity activity) {
        return activity.page;
    }

    public static void setPage(TutorialActivity activity, int page) {
        activity.page = page;
    }

    public static int getRefreshTime(TutorialActivity activity) {
        return activity.refreshTime;
    }

    public static void reloadData(TutorialActivity activity) {
        activity.getData();
    }

    public static TutorialAdapter getTutorialAdapter(TutorialActivity activity) {
        return activity.tutorialAdapter;
    }
}
