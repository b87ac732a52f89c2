/*
 * Shows the image of the bean held in static avatarBean, lets the user toggle it in the saved
 * avatar collection, and downloads the image to public storage. avatarBean must be set before the
 * activity starts. AvatarActivity sets it to its adapter's object, so toggling here changes the
 * flag that list shows.
 */
package flc.ast.activity;

import app.ui.callbacks.ActivityClickListener;

import app.ui.callbacks.AvatarDownloadCallback;

import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAvatarDetailBinding;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;

import shangze.maoqu.qwe.R;

import stark.common.bean.StkResBean;

public class AvatarDetailActivity extends BaseAc<ActivityAvatarDetailBinding> {
    public static StkResBean avatarBean;

    @Override
    public int onCreate() {
        return R.layout.activity_avatar_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivAvatarDetailBack.setOnClickListener(new ActivityClickListener(this, 5));
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Starts the image load and then sets the collect icon from the bean's current flag.
        Glide.with(mContext).load(avatarBean.getUrl()).into(mDataBinding.ivAvatarImg);
        isCollect();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Uses the same toggle as AvatarActivity: remove by equals when selected, otherwise
        // append, or save a new one-item list when the stored list is null or empty.
        if (id == R.id.ivCollect) {
            List<StkResBean> avatarList = AppSpUtils.getAvatarCollectList();
            if (avatarBean.isSelected()) {
                avatarBean.setSelected(false);
                avatarList.remove(avatarBean);
                AppSpUtils.saveAvatarCollectList(avatarList);
            } else {
                if (avatarList != null && avatarList.size() > 0) {
                    avatarList.add(avatarBean);
                    AppSpUtils.saveAvatarCollectList(avatarList);
                } else {
                    List<StkResBean> list = new ArrayList<>();
                    list.add(avatarBean);
                    AppSpUtils.saveAvatarCollectList(list);
                }
                avatarBean.setSelected(true);
            }
            // Refreshes the icon after the flag changes.
            isCollect();
        } else if (id == R.id.ivSave) {
            // The saving dialog is shown before the download starts. AvatarDownloadCallback receives
            // this activity.
            showDialog(getString(R.string.save_ing));
            // The file name is the current millisecond count plus ".jpg", so two saves get
            // different names unless they fall in the same millisecond.
            Downloader.newTask(mContext)
                .url(avatarBean.getUrl())
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(new AvatarDownloadCallback(this));
        }
    }

    /**
     * Shows an_sc2 for a collected bean and an_sc1 otherwise.
     */
    private void isCollect() {
        if (avatarBean.isSelected()) {
            mDataBinding.ivCollect.setImageResource(R.drawable.an_sc2);
        } else {
            mDataBinding.ivCollect.setImageResource(R.drawable.an_sc1);
        }
    }
}
