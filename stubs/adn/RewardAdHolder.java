package adn;

/** Stand-in for the ad adapter's reward ad (not served). */
public class RewardAdHolder extends AdHolder {
}
