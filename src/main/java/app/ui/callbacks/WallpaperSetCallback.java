/*
 * Download callback used to set a wallpaper. Progress is ignored and failure toasts a
 * setting-failure message. Completion shows a setting-wallpaper dialog and hands the downloaded
 * Uri, with an AdCallbackDispatcher of code 9, to a WallpaperSetTask run through RxUtil.
 */
package app.ui.callbacks;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.activity.WallpaperDetailActivity;

import shangze.maoqu.qwe.R;

import stark.common.basic.utils.RxUtil;

import app.ad.callback.AdCallbackDispatcher;

import app.wallpaper.WallpaperSetTask;

public final class WallpaperSetCallback implements Downloader.ICallback {
    public final WallpaperDetailActivity activity;

    public WallpaperSetCallback(WallpaperDetailActivity act) {
        this.activity = act;
    }

    public void onStart(int type) {
    }

    public void onProgress(long current, long total, int percent) {
    }

    public void onFail(FailCause fc) {
        // No dialog needs dismissing here, since this callback opens one only on completion.
        ToastUtils.showShort(R.string.setting_failure);
    }

    public void onComplete(Uri uri) {
        AdCallbackDispatcher callback = new AdCallbackDispatcher(this, 9);
        activity.showDialog(activity.getString(R.string.setting_wallpaper));
        RxUtil.create(new WallpaperSetTask(uri, callback));
    }
}
