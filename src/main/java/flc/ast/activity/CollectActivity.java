/*
 * Shows the user's saved avatar or wallpaper collection from AppSpUtils in one of two grids,
 * switched by two tabs; the avatar tab loads first. Both loaders clear and refill the shared
 * listShow, hand it to their adapter, and set which grid or the empty-state image is visible.
 * Tapping an item's collect icon removes it from the stored list, saves, and reloads that tab.
 * Both adapters send child clicks to this activity, which tells them apart by adapter identity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.AvatarCollectAdapter;
import flc.ast.adapter.WallpaperCollectAdapter;
import flc.ast.databinding.ActivityCollectBinding;
import flc.ast.utils.AppSpUtils;

import app.ui.callbacks.ActivityClickListener;

import java.util.ArrayList;
import java.util.List;

import shangze.maoqu.qwe.R;

import stark.common.bean.StkResBean;

public class CollectActivity extends BaseAc<ActivityCollectBinding> {
    /**
     * Used by both tabs and cleared at the start of each load, so it holds only the tab that
     * loaded last.
     */
    private List<StkResBean> listShow = new ArrayList<>();
    private AvatarCollectAdapter avatarCollectAdapter;
    private WallpaperCollectAdapter wallpaperCollectAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        mDataBinding.ivCollectBack.setOnClickListener(new ActivityClickListener(this, 7));
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mDataBinding.rvAvatarList.setLayoutManager(layoutManager);
        avatarCollectAdapter = new AvatarCollectAdapter();
        mDataBinding.rvAvatarList.setAdapter(avatarCollectAdapter);
        // The avatar adapter gets the layout manager; the wallpaper adapter does not.
        avatarCollectAdapter.layoutManager = layoutManager;
        avatarCollectAdapter.addChildClickViewIds(R.id.ivAvatarItemCollect);
        avatarCollectAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvWallpaperList.setLayoutManager(new GridLayoutManager(mContext, 2));
        wallpaperCollectAdapter = new WallpaperCollectAdapter();
        mDataBinding.rvWallpaperList.setAdapter(wallpaperCollectAdapter);
        // Registering the collect icon lets removals reach onItemChildClick.
        wallpaperCollectAdapter.addChildClickViewIds(R.id.ivWallpaperItemCollect);
        wallpaperCollectAdapter.setOnItemChildClickListener(this);
        mDataBinding.tvAvatar.setOnClickListener(this);
        mDataBinding.tvWallpaper.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getAvatarData();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Both tabs reset to bt_kp2 first and then the tapped tab gets bt_kp; without the reset,
        // both tabs could end up highlighted.
        if (id == R.id.tvAvatar) {
            clearSelection();
            getAvatarData();
            mDataBinding.tvAvatar.setBackgroundResource(R.drawable.bt_kp);
        } else if (id == R.id.tvWallpaper) {
            clearSelection();
            getWallpaperData();
            mDataBinding.tvWallpaper.setBackgroundResource(R.drawable.bt_kp);
        }
    }

    /**
     * Puts both tab backgrounds in the unselected state.
     */
    private void clearSelection() {
        mDataBinding.tvAvatar.setBackgroundResource(R.drawable.bt_kp2);
        mDataBinding.tvWallpaper.setBackgroundResource(R.drawable.bt_kp2);
    }

    private void getAvatarData() {
        listShow.clear();
        List<StkResBean> avatarList = AppSpUtils.getAvatarCollectList();
        // With a null or empty list, both lists are hidden and only ivCollectNoData is shown. The
        // adapter keeps its old items.
        if (avatarList != null && avatarList.size() > 0) {
            listShow.addAll(avatarList);
            avatarCollectAdapter.setList(listShow);
            mDataBinding.rvAvatarList.setVisibility(View.VISIBLE);
            mDataBinding.rvWallpaperList.setVisibility(View.GONE);
            mDataBinding.ivCollectNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvAvatarList.setVisibility(View.GONE);
            mDataBinding.rvWallpaperList.setVisibility(View.GONE);
            mDataBinding.ivCollectNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like getAvatarData but reads the wallpaper list and shows rvWallpaperList. On a null
     * or empty list, the adapter keeps its old items.
     */
    private void getWallpaperData() {
        listShow.clear();
        List<StkResBean> wallpaperList = AppSpUtils.getWallpaperCollectList();
        if (wallpaperList != null && wallpaperList.size() > 0) {
            listShow.addAll(wallpaperList);
            wallpaperCollectAdapter.setList(listShow);
            mDataBinding.rvAvatarList.setVisibility(View.GONE);
            mDataBinding.rvWallpaperList.setVisibility(View.VISIBLE);
            mDataBinding.ivCollectNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvAvatarList.setVisibility(View.GONE);
            mDataBinding.rvWallpaperList.setVisibility(View.GONE);
            mDataBinding.ivCollectNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Compared by reference because both adapters share this listener.
        if (adapter == avatarCollectAdapter) {
            int id = view.getId();
            if (id == R.id.ivAvatarItemCollect) {
                List<StkResBean> avatarList = AppSpUtils.getAvatarCollectList();
                // List.remove matches by equals, so the stored bean is dropped only if it equals
                // the shown one. The reload then recomputes visibility, which shows ivCollectNoData
                // when the list empties.
                avatarList.remove(avatarCollectAdapter.getItem(position));
                AppSpUtils.saveAvatarCollectList(avatarList);
                getAvatarData();
            }
        } else if (adapter == wallpaperCollectAdapter) {
            int id = view.getId();
            if (id == R.id.ivWallpaperItemCollect) {
                List<StkResBean> wallpaperList = AppSpUtils.getWallpaperCollectList();
                // Same flow for wallpapers: remove, save, then reload, which shows ivCollectNoData if
                // nothing is left.
                wallpaperList.remove(wallpaperCollectAdapter.getItem(position));
                AppSpUtils.saveWallpaperCollectList(wallpaperList);
                getWallpaperData();
            }
        }
    }
}
