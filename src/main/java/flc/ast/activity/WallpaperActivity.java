/*
 * Lists wallpapers for one resource tag in a two-column grid with pull-to-refresh and load-more,
 * and lets the user open or collect each item. Callers set the static hashId and type before
 * launching. initView builds the adapter and listeners, then initData sets the title from type and
 * requests the first page. getData sends the paged request with a ChildTagCallback that holds this
 * activity, and the static accessors let helper objects read the adapter, read or change page, and
 * call loadData again. Collect state lives both on each StkResBean's selected flag and in the list
 * stored by AppSpUtils.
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
import flc.ast.adapter.WallpaperAdapter;
import flc.ast.databinding.ActivityWallpaperBinding;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import header.RefreshHeaderCreator;

import footer.RefreshFooterCreator;

import shangze.maoqu.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class WallpaperActivity extends BaseAc<ActivityWallpaperBinding> {

    /**
     * Tag id appended to the request path in getData; it is static, so every instance shares the
     * value that was set last.
     */
    public static String hashId;
    public static int type;//0 1 2
    private WallpaperAdapter wallpaperAdapter;
    /**
     * Starts at 1; getData requests this page.
     */
    private int page = 1;
    /**
     * Read only through getRefreshTime.
     */
    private int refreshTime = 200;

    // Accessors used by the list and refresh callbacks
    public static WallpaperAdapter getAdapter(WallpaperActivity activity) {
        return activity.wallpaperAdapter;
    }

    public static int getPage(WallpaperActivity activity) {
        return activity.page;
    }

    public static int getRefreshTime(WallpaperActivity activity) {
        return activity.refreshTime;
    }

    public static void setPage(WallpaperActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(WallpaperActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivWallpaperBack.setOnClickListener(new ActivityClickListener(this, 15));
        mDataBinding.rvWallpaperList.setLayoutManager(new GridLayoutManager(mContext, 2));
        wallpaperAdapter = new WallpaperAdapter();
        mDataBinding.rvWallpaperList.setAdapter(wallpaperAdapter);
        // Child clicks are delivered only for registered view ids, so the collect icon must be
        // listed here to reach onItemChildClick.
        wallpaperAdapter.addChildClickViewIds(R.id.ivWallpaperItemCollect);
        wallpaperAdapter.setOnItemClickListener(this);
        wallpaperAdapter.setOnItemChildClickListener(this);
        mDataBinding.refreshTabItem.setRefreshFooter(new RefreshFooterCreator(mContext));
        mDataBinding.refreshTabItem.setRefreshHeader(new RefreshHeaderCreator(mContext));
        // Refresh and load-more events both go to one dispatcher that holds this activity.
        mDataBinding.refreshTabItem.setOnRefreshLoadMoreListener(new AdCallbackDispatcher(this, 8));
    }

    @Override
    public void initData() {
        // Any type other than 0, 1 or 2 leaves the title as the layout defines it.
        if (type == 0) {
            mDataBinding.tvWallpaperTitle.setText(getString(R.string.wallpaper_type1));
        } else if (type == 1) {
            mDataBinding.tvWallpaperTitle.setText(getString(R.string.wallpaper_type2));
        } else if (type == 2) {
            mDataBinding.tvWallpaperTitle.setText(getString(R.string.wallpaper_type3));
        }
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Hands this same bean instance to the detail screen, so a collect toggle made there also
        // changes this item.
        WallpaperDetailActivity.wallpaperBean = wallpaperAdapter.getItem(position);
        startActivity(WallpaperDetailActivity.class);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        StkResBean wallpaperBean = wallpaperAdapter.getItem(position);
        if (view.getId() == R.id.ivWallpaperItemCollect) {
            List<StkResBean> wallpaperCollectList = AppSpUtils.getWallpaperCollectList();
            // The selected flag decides the direction: a selected item is removed from the stored
            // list, otherwise it is added.
            if (wallpaperBean.isSelected()) {
                wallpaperBean.setSelected(false);
                // Removal depends on StkResBean equality and would throw if the stored list came back
                // null.
                wallpaperCollectList.remove(wallpaperBean);
                AppSpUtils.saveWallpaperCollectList(wallpaperCollectList);
            } else {
                // A null or empty stored list is replaced by a new list holding only this item.
                if (wallpaperCollectList != null && wallpaperCollectList.size() > 0) {
                    wallpaperCollectList.add(wallpaperBean);
                    AppSpUtils.saveWallpaperCollectList(wallpaperCollectList);
                } else {
                    wallpaperCollectList = new ArrayList<>();
                    wallpaperCollectList.add(wallpaperBean);
                    AppSpUtils.saveWallpaperCollectList(wallpaperCollectList);
                }
                wallpaperBean.setSelected(true);
            }
            // Redraws only this cell so the collect icon matches the new flag.
            wallpaperAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Requests the current page of 10 items for the current hashId; results arrive in the callback.
     */
    private void getData() {
        // Page size is fixed at 10; page starts at 1 and changes only through setPage.
        Map<String, Object> map = StkResApi.createParamMap(page, 10);
        StkResApi.getTagResourceList(null, "http://resapi.example/api/tag/getTagResourceList/" + hashId, map, true, new ChildTagCallback(this, 8));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every cell on return, because the detail screen may have flipped the selected
        // flag on a shared bean.
        wallpaperAdapter.notifyDataSetChanged();
    }

}
