/*
 * RxUtil job that deletes the record screen's selected file in the background, then dismisses the
 * dialog and reloads the activity's list.
 */
package app.ui.callbacks;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.DrawRecordActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DeleteCallback implements RxUtil.Callback {
    public final DeletePictureTask task;

    public DeleteCallback(DeletePictureTask task) {
        this.task = task;
    }

    public void doBackground(ObservableEmitter emitter) {
        String path = DrawRecordActivity.getSelPath(task.activity);
        FileUtils.delete(path);
        // Only completion matters; accept ignores the emitted value.
        emitter.onNext("");
    }

    public void accept(Object obj) {
        DrawRecordActivity act = task.activity;
        act.dismissDialog();
        DrawRecordActivity.reloadData(act);
    }
}
