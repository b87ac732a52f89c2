package weather;

/** Stand-in for the weather result callback (not served): whether it worked, a message and the weather. */
public interface WeatherCallback {
    void onResult(boolean success, String msg, Object weather);
}
