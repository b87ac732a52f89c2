package app.ui.callbacks;

import android.app.Activity;
import android.view.View;

/**
 * Click listener for a screen's back icon: closes the activity. kind tells the screens apart.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Finishing returns to whatever screen lies below in the back stack.
        activity.finish();
    }
}
