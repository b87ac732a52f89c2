package stark.common.basic.device;

/** Stand-in for the stark framework's device check (not served). */
public final class DeviceCheckUtil {
    private DeviceCheckUtil() {
    }

    /** No device is vouched for here (ads are off anyway): always false. */
    public static boolean isRealUserDevice() {
        return false;
    }
}
