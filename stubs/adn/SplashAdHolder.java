package adn;

/** Stand-in for the ad adapter's splash ad loader (not served). */
public class SplashAdHolder extends AdHolder {
    public RewardAdHolder adHolder;
    public boolean loaded;

    public void markLoaded() {
        loaded = true;
    }
}
