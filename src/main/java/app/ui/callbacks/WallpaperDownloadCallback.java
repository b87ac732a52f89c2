/*
 * Download callback for the wallpaper detail screen. Start and progress are ignored. Failure and
 * completion both dismiss the activity's dialog and show a short toast, either the save-failure
 * text or the saved-to-album text.
 */
package app.ui.callbacks;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.activity.WallpaperDetailActivity;

import shangze.maoqu.qwe.R;

public final class WallpaperDownloadCallback implements Downloader.ICallback {
    public final WallpaperDetailActivity activity;

    public WallpaperDownloadCallback(WallpaperDetailActivity act) {
        this.activity = act;
    }

    public void onStart(int type) {
    }

    public void onProgress(long current, long total, int percent) {
    }

    public void onFail(FailCause fc) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_failure);
    }

    public void onComplete(Uri uri) {
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(R.string.save_to_album));
    }
}
