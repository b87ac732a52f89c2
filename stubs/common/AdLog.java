package common;

import android.util.Log;

/** Stand-in for the ad adapter's log (not served): writes to the Android log under "AdLog". */
public final class AdLog {
    private static final String TAG = "AdLog";

    private AdLog() {
    }

    public static void print(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
