/*
 * RxUtil job for DrawRecordActivity that deletes every file path in the activity's shown list in
 * the background, then reloads the activity's data and dismisses its dialog.
 */
package app.ui.callbacks;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.DrawRecordActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class ClearCallback implements RxUtil.Callback {
    public final DeleteRecordTask task;

    public ClearCallback(DeleteRecordTask task) {
        this.task = task;
    }

    public void doBackground(ObservableEmitter emitter) {
        List paths = DrawRecordActivity.getListShow(task.activity);
        java.util.Iterator it = paths.iterator();
        while (it.hasNext()) {
            String p = (String) it.next();
            FileUtils.delete(p);
        }
        // The emitted empty string only marks completion; accept ignores the value.
        emitter.onNext("");
    }

    public void accept(Object obj) {
        DrawRecordActivity act = task.activity;
        DrawRecordActivity.reloadData(act);
        act.dismissDialog();
    }
}
