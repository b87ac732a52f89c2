package adn;

/** Stand-in for the ad adapter's reward video loader (not served). */
public class AdRewardHolder extends AdHolder {
    public RewardVideoAd rewardAd;
    public boolean loaded;

    public void markLoaded() {
        loaded = true;
    }
}
