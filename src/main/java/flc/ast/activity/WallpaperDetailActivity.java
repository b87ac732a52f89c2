/*
 * Shows one wallpaper passed in through the static wallpaperBean, which must be set before launch,
 * loads its url with Glide, and offers collect, save and set actions. The collect toggle follows
 * the same add and remove rules as the wallpaper list and changes the shared bean, so the list
 * shows the change when it resumes. Save and set both download the url to public storage under a
 * timestamped .jpg name. They differ only in the callback that handles the result.
 */
package flc.ast.activity;

import app.ui.callbacks.ActivityClickListener;

import app.ui.callbacks.WallpaperDownloadCallback;
import app.ui.callbacks.WallpaperSetCallback;

import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperDetailBinding;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;

import shangze.maoqu.qwe.R;

import stark.common.bean.StkResBean;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding> {

    public static StkResBean wallpaperBean;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivWallpaperDetailBack.setOnClickListener(new ActivityClickListener(this, 16));
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivSet.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(wallpaperBean.getUrl()).into(mDataBinding.ivWallpaperImg);
        // Sets the icon at startup so it reflects a flag the list screen may already have flipped.
        isCollect();
    }

    /**
     * Uses icon_sc2b when the bean is selected and icon_sc2a otherwise; it is called at setup and
     * after each toggle.
     */
    private void isCollect() {
        if (wallpaperBean.isSelected()) {
            mDataBinding.ivCollect.setImageResource(R.drawable.icon_sc2b);
        } else {
            mDataBinding.ivCollect.setImageResource(R.drawable.icon_sc2a);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCollect:
                List<StkResBean> wallpaperCollectList = AppSpUtils.getWallpaperCollectList();
                if (wallpaperBean.isSelected()) {
                    wallpaperBean.setSelected(false);
                    // Matches by StkResBean equality; a null stored list would throw here.
                    wallpaperCollectList.remove(wallpaperBean);
                    AppSpUtils.saveWallpaperCollectList(wallpaperCollectList);
                } else {
                    // A null or empty stored list is replaced by a new list holding only this
                    // bean.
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
                isCollect();
                break;
            case R.id.ivSave:
                // Only the save path shows a progress dialog; the set path starts its download
                // without one.
                showDialog(getString(R.string.save_ing));
                Downloader.newTask(mContext)
                        .url(wallpaperBean.getUrl())
                        .saveToPublic(true)
                        .fileName(System.currentTimeMillis() + ".jpg")
                        .start(new WallpaperDownloadCallback(this));
                break;
            case R.id.ivSet:
                Downloader.newTask(mContext)
                        .url(wallpaperBean.getUrl())
                        .saveToPublic(true)
                        .fileName(System.currentTimeMillis() + ".jpg")
                        .start(new WallpaperSetCallback(this));
                break;
        }
    }
}
