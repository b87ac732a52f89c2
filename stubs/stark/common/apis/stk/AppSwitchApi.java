package stark.common.apis.stk;

/** Stand-in for the stark framework's app switch API (not served): the key a switch is cached under. */
public final class AppSwitchApi {
    private AppSwitchApi() {
    }

    /** The preference key a switch's last answer is kept under, e.g. "app_switch_getPaySwitch". */
    public static String getKey(String switchName) {
        return "app_switch_" + switchName;
    }
}
