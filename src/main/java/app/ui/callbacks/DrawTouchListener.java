/*
 * Touch listener that asks DrawActivity to refresh its undo and redo state whenever a touch ends,
 * without consuming any event.
 */
package app.ui.callbacks;

import android.view.MotionEvent;
import android.view.View;

import flc.ast.activity.DrawActivity;

public final class DrawTouchListener implements View.OnTouchListener {
    public final DrawActivity activity;

    public DrawTouchListener(DrawActivity draw) {
        this.activity = draw;
    }

    @Override
    public boolean onTouch(View vc, MotionEvent evt) {
        // Undo and redo refresh once a stroke ends.
        if (evt.getAction() == MotionEvent.ACTION_UP) {
            DrawActivity.refreshReDoUndo(activity);
        }
        // Returning false lets the view still handle the touch itself, so drawing keeps working.
        return false;
    }
}
