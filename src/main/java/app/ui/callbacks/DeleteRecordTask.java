/*
 * Runnable that, when run, starts ClearCallback through RxUtil to delete every record file the
 * given DrawRecordActivity shows.
 */
package app.ui.callbacks;

import flc.ast.activity.DrawRecordActivity;

import stark.common.basic.utils.RxUtil;

public final class DeleteRecordTask implements Runnable {
    public final DrawRecordActivity activity;

    public DeleteRecordTask(DrawRecordActivity activity) {
        this.activity = activity;
    }

    public void run() {
        RxUtil.create(new ClearCallback(this));
    }
}
