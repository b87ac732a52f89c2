/*
 * Loads a paged two-column grid of tag resources for the tag in static hashId, titles it by static
 * type, and lets the user collect items or open one in AvatarDetailActivity. Callers must set both
 * statics before starting the activity. Refresh and load-more events go to AdCallbackDispatcher,
 * and request results go to ChildTagCallback; both get this activity with code 5. The static
 * accessors expose page, refreshTime, the adapter and getData. Collecting flips the bean's
 * selected flag and rewrites the saved avatar list in AppSpUtils.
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
import flc.ast.adapter.AvatarAdapter;
import flc.ast.databinding.ActivityAvatarBinding;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;

import header.RefreshHeaderCreator;

import footer.RefreshFooterCreator;

import shangze.maoqu.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class AvatarActivity extends BaseAc<ActivityAvatarBinding> {
    /**
     * Appended directly to the request path in getData, so it picks which tag's resources load.
     */
    public static String hashId;

    /**
     * Only the values 0 to 5 set a title; any other value keeps the layout's default text, and the
     * data still loads.
     */
    public static int type;

    private AvatarAdapter avatarAdapter;

    /**
     * Starts at 1 and goes to createParamMap as the page number, with a page size of 10.
     */
    private int page = 1;
    /**
     * Read here only through getRefreshTime.
     */
    private int refreshTime = 200;

    // Accessors used by the list and refresh callbacks
    public static AvatarAdapter getAdapter(AvatarActivity activity) {
        return activity.avatarAdapter;
    }

    public static int getPage(AvatarActivity activity) {
        return activity.page;
    }

    public static int getRefreshTime(AvatarActivity activity) {
        return activity.refreshTime;
    }

    public static void setPage(AvatarActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(AvatarActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_avatar;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivAvatarBack.setOnClickListener(new ActivityClickListener(this, 4));
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mDataBinding.rvAvatarList.setLayoutManager(layoutManager);
        avatarAdapter = new AvatarAdapter();
        avatarAdapter.layoutManager = layoutManager;
        mDataBinding.rvAvatarList.setAdapter(avatarAdapter);
        // Registering the collect icon as a child-click view sends its taps to onItemChildClick,
        // not to onItemClickCallback.
        avatarAdapter.addChildClickViewIds(R.id.ivAvatarItemCollect);
        avatarAdapter.setOnItemChildClickListener(this);
        avatarAdapter.setOnItemClickListener(this);
        mDataBinding.refreshTabItem.setRefreshFooter(new RefreshFooterCreator(mContext));
        mDataBinding.refreshTabItem.setRefreshHeader(new RefreshHeaderCreator(mContext));
        mDataBinding.refreshTabItem.setOnRefreshLoadMoreListener(new AdCallbackDispatcher(this, 5));
    }

    @Override
    public void initData() {
        if (type == 0) {
            mDataBinding.tvAvatarTitle.setText(R.string.avatar_type1);
        } else if (type == 1) {
            mDataBinding.tvAvatarTitle.setText(R.string.avatar_type2);
        } else if (type == 2) {
            mDataBinding.tvAvatarTitle.setText(R.string.avatar_type3);
        } else if (type == 3) {
            mDataBinding.tvAvatarTitle.setText(R.string.avatar_type4);
        } else if (type == 4) {
            mDataBinding.tvAvatarTitle.setText(R.string.avatar_type5);
        } else if (type == 5) {
            mDataBinding.tvAvatarTitle.setText(R.string.avatar_type6);
        }
        // Runs after the title is set; it only starts the request, and the results reach the
        // adapter through the callback.
        getData();
    }

    private void getData() {
        String url = "http://api.tagres.example/api/tag/getTagResourceList/" + hashId;
        // Asks for the current page of the tag's resources with createParamMap(page, 10) and true.
        // The callback gets this activity and the code 5.
        StkResApi.getTagResourceList(null, url, StkResApi.createParamMap(page, 10), true, new ChildTagCallback(this, 5));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        StkResBean bean = avatarAdapter.getItem(position);
        int id = view.getId();
        // Only the collect icon is handled; other child views are ignored.
        if (id != R.id.ivAvatarItemCollect) return;
        List<StkResBean> list = AppSpUtils.getAvatarCollectList();
        // The bean's selected flag chooses the branch. Uncollecting removes the bean from the
        // stored list by equals. Collecting appends the bean, or saves a new one-item list when
        // the stored list is null or empty.
        if (bean.isSelected()) {
            bean.setSelected(false);
            list.remove(bean);
            AppSpUtils.saveAvatarCollectList(list);
        } else {
            if (list != null && list.size() > 0) {
                list.add(bean);
                AppSpUtils.saveAvatarCollectList(list);
            } else {
                List<StkResBean> list1 = new ArrayList<>();
                list1.add(bean);
                AppSpUtils.saveAvatarCollectList(list1);
            }
            bean.setSelected(true);
        }
        // Redraws only this row so the collect icon matches the new flag.
        avatarAdapter.notifyItemChanged(position);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the adapter's own object, so when AvatarDetailActivity changes its selected flag,
        // the change shows in this list too.
        AvatarDetailActivity.avatarBean = avatarAdapter.getItem(position);
        startActivity(AvatarDetailActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row on return, so flags changed on the detail screen show here.
        avatarAdapter.notifyDataSetChanged();
    }
}
