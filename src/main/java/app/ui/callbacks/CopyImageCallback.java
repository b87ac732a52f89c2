/*
 * RxUtil job that copies the record screen's selected private image to public storage in the
 * background, then dismisses the dialog and shows the saved-to-album toast.
 */
package app.ui.callbacks;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.DrawRecordActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import shangze.maoqu.qwe.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class CopyImageCallback implements RxUtil.Callback {
    public final SaveToAlbumTask task;

    public CopyImageCallback(SaveToAlbumTask task) {
        this.task = task;
    }

    public void doBackground(ObservableEmitter emitter) {
        Context ctx = task.activity.mContext;
        String src = DrawRecordActivity.getSelPath(task.activity);
        FileP2pUtil.copyPrivateImgToPublic(ctx, src);
        // The emitted empty string only marks completion, so the toast does not reflect the copy's
        // outcome.
        emitter.onNext("");
    }

    public void accept(Object obj) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_to_album);
    }
}
