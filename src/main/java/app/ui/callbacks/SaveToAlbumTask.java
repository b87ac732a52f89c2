/*
 * Runnable that, when run, starts CopyImageCallback through RxUtil to copy the selected record
 * image to the album.
 */
package app.ui.callbacks;

import flc.ast.activity.DrawRecordActivity;

import stark.common.basic.utils.RxUtil;

public final class SaveToAlbumTask implements Runnable {
    public final DrawRecordActivity activity;

    public SaveToAlbumTask(DrawRecordActivity activity) {
        this.activity = activity;
    }

    public void run() {
        RxUtil.create(new CopyImageCallback(this));
    }
}
