package stark.common.core.appconfig;

import android.app.Activity;

/** Stand-in for the stark framework's app config (not served). Ads are off here. */
public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /** No screen is restricted here. */
    public boolean isRestricted(Activity activity) {
        return false;
    }

    /** Ads are off here: always false. */
    public boolean isAdEnabled() {
        return false;
    }
}
