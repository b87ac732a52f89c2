package app.ad.task;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Bridge of the mediation SDK's start: the init config whose callback hears, among others, the
 * button chosen in the SDK's app-download dialog.
 */
public class InitBridge {

    /** The init config: the callback that receives the init events. */
    public static class InitConfig {
        public Function<SparseArray<Object>, Object> initCallback;

        /**
         * Null until initCallback is assigned, so callers check before applying events.
         */
        public Function<SparseArray<Object>, Object> getInitCallback() {
            return initCallback;
        }
    }

    /**
     * Null until assigned.
     */
    public InitConfig initConfig;
}
