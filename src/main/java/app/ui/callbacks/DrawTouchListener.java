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
        // Action 1 is ACTION_UP, so undo and redo refresh once a stroke ends.
        if (evt.getAction() == 1) {
            DrawActivity.refreshReDoUndo(activity);
        }
        // Returns false so the drawing view still receives the touch.
        return false;
    }
}
