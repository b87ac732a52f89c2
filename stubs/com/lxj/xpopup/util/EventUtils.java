package com.lxj.xpopup.util;

import android.util.Log;
import android.util.SparseArray;

/** Stand-in for a shrunk XPopup util class (not served), named by what it does: event-info and log helpers the ad callbacks use. */
public final class EventUtils {

    /** Puts the event code under codeKey and the result class under classKey. */
    public static void putEvent(int code, SparseArray<Object> info, int codeKey, int classKey, Class<?> resultClass) {
        info.put(codeKey, code);
        info.put(classKey, resultClass);
    }

    /** Logs a message with a value. */
    public static void log(String msg, Object value) {
        Log.d("AdLog", msg + value);
    }
}
