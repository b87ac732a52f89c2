/*
 * Holds one shared OpenIdClient in mode 0, created when this class loads.
 */
package app.openid;

public abstract class OpenIdConstants {
    public static final OpenIdClient instance = new OpenIdClient(0);
}
