package common;

import android.content.Context;

/** Stand-in for the app context holder (not served): the application context, once set at start. */
public final class AppContext {
    public static Context context;

    private AppContext() {
    }
}
