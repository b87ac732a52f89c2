package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

/** Stand-in for the mediation SDK's log (not served): writes to the Android log. */
public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
