package adn;

/** Stand-in for the ad adapter's reward video ad (not served). */
public class RewardVideoAd extends AdHolder {
}
