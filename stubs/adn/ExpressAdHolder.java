package adn;

/** Stand-in for the ad adapter's express ad (not served). */
public class ExpressAdHolder extends AdHolder {
}
