package stark.common.basic.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the maker's StkPermissionHelper (not served): checks the asked permissions against
 * what the app holds and calls the callback back granted or denied.
 */
public class StkPermissionHelper {

    /** The answer to a request. */
    public abstract static class ACallback {
        public abstract void onGranted();

        /** @param forever whether the user chose not to be asked again (never known here). */
        public abstract void onDenied(boolean forever);
    }

    private final String[] permissions;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    /** Granted when the app holds every permission asked, denied otherwise. */
    public void request() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied(false);
                return;
            }
        }
        callback.onGranted();
    }
}
