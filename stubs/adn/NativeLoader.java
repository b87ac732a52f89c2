package adn;

/** Stand-in for the ad adapter's native ad loader (not served). */
public class NativeLoader extends AdHolder {
}
