/*
 * Runnable that, when run, starts BitmapSaver through RxUtil to save the given DrawActivity's
 * drawing.
 */
package app.ui.callbacks;

import flc.ast.activity.DrawActivity;

import stark.common.basic.utils.RxUtil;

public final class SaveImgRunnable implements Runnable {
    public final DrawActivity activity;

    public SaveImgRunnable(DrawActivity activity) {
        this.activity = activity;
    }

    public void run() {
        RxUtil.create(new BitmapSaver(this));
    }
}
