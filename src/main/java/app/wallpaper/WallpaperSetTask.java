/*
 * doBackground emits exactly one Boolean. accept casts it back and forwards it, with two null
 * arguments, to the dispatcher's onResult.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;

import app.ad.callback.AdCallbackDispatcher;

import stark.common.basic.utils.RxUtil;

/**
 * Applies a downloaded image as the wallpaper off the main thread, then hands whether it worked to
 * the type-9 dispatcher.
 */
public final class WallpaperSetTask implements RxUtil.Callback {
    public final Uri uri;
    public final AdCallbackDispatcher callback;

    public WallpaperSetTask(Uri uri, AdCallbackDispatcher callback) {
        this.uri = uri;
        this.callback = callback;
    }

    public void doBackground(ObservableEmitter emitter) {
        Context ctx = Utils.getApp();
        boolean ok;
        try (InputStream in = ctx.getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(ctx).setStream(in);
            ok = true;
        } catch (Exception e) {
            // Any failure is reported as false instead of being thrown, from opening the stream to
            // the manager rejecting the image, so accept always receives a Boolean.
            ok = false;
        }
        emitter.onNext(ok);
    }

    public void accept(Object obj) {
        callback.onResult((Boolean) obj, null, null);
    }
}
