/*
 * Seek bar listener for DrawActivity that turns progress into a stroke width. Mode 0 sets the pen
 * width and any other mode sets the eraser width. Either way the stored width is pushed to the
 * brush from getPenBrush. Touch start and stop go to private handlers with empty bodies, chosen by
 * mode.
 */
package app.ui.callbacks;

import android.widget.SeekBar;

import flc.ast.activity.DrawActivity;

public final class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final DrawActivity activity;

    public BrushSizeListener(DrawActivity draw, int mode) {
        this.mode = mode;
        this.activity = draw;
    }

    private void handleStart(SeekBar sb) {
    }

    private void handleStop(SeekBar sb) {
    }

    private void handleChange(SeekBar sb) {
    }

    private void handleEnd(SeekBar sb) {
    }

    public void onProgressChanged(SeekBar sb, int num, boolean fromUser) {
        // Only mode 0 selects the pen; default is written first, but Java matches case 0
        // regardless of order.
        switch (mode) {
            default: {
                // any mode other than 0: eraser
                int size = (num * 2) + 5;
                // Width is progress times 2 plus 5, so progress 0 gives 5 and progress 10 gives
                // 25; both modes resize the same brush object.
                DrawActivity.setEraserWidth(activity, size);
                DrawActivity.getPenBrush(activity).setSize(DrawActivity.getEraserWidth(activity));
                break;
            }
            case 0: {
                // mode == 0: pen
                int size = (num * 2) + 5;
                DrawActivity.setPaintWidth(activity, size);
                DrawActivity.getPenBrush(activity).setSize(DrawActivity.getPaintWidth(activity));
                break;
            }
        }
    }

    public void onStartTrackingTouch(SeekBar sb) {
        // Modes other than 0 and 1 do nothing on touch start or stop.
        switch (mode) {
            case 0:
                handleStart(sb);
                break;
            case 1:
                handleChange(sb);
                break;
        }
    }

    public void onStopTrackingTouch(SeekBar sb) {
        switch (mode) {
            case 0:
                handleStop(sb);
                break;
            case 1:
                handleEnd(sb);
                break;
        }
    }
}
