package app.bridge;

import android.content.Context;

/**
 * Holds the Context a ChildTagCallback was built from (kind 0).
 */
public final class ContextHolder {
    /**
     * The holder keeps this Context reachable for as long as the holder itself is.
     */
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
