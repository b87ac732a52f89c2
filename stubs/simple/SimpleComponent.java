package simple;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import refresh.RefreshComponent;
import state.RefreshState;
import state.SpinnerStyle;

/** Stand-in for SmartRefreshLayout's SimpleComponent (not served): a header or footer showing one line of text. */
public abstract class SimpleComponent extends TextView implements RefreshComponent {

    public SimpleComponent(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public View getView() {
        return this;
    }

    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.TRANSLATE;
    }

    /** Called by the layout on each state change, to show the text for the new state. */
    public abstract void onStateChanged(RefreshState newState);

    @Override
    public void onMoving(boolean isDragging, int offset, int height, int maxDragHeight, float percent) {
    }

    @Override
    public boolean supportsHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}
