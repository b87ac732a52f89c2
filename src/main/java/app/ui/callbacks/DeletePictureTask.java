/*
 * Runnable that, when run, starts DeleteCallback through RxUtil to delete the selected picture of
 * the given DrawRecordActivity.
 */
package app.ui.callbacks;

import flc.ast.activity.DrawRecordActivity;

import stark.common.basic.utils.RxUtil;

public final class DeletePictureTask implements Runnable {
    public final DrawRecordActivity activity;

    public DeletePictureTask(DrawRecordActivity activity) {
        this.activity = activity;
    }

    public void run() {
        RxUtil.create(new DeleteCallback(this));
    }
}
