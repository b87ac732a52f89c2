package app.bridge;

import app.ui.callbacks.SetDayTask;

/**
 * Runnable posted by the project's tasks. Kind 5 closes the loading dialog of the sign-in record
 * screen once its months are shown.
 */
public final class CallbackRouter implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing; target is cast only for kind 5, so it must then be a
        // SetDayTask.
        if (kind == 5) {
            ((SetDayTask) target).activity.dismissDialog();
        }
    }
}
