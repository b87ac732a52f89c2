package app.ad.task;

/**
 * Bridge of a GDT banner loaded by a {@link GdtBannerLoader}. Only the first answer of the SDK
 * (received or no ad) is reported; callbackDone records that it came.
 */
public class GdtBannerBridge extends BannerAdBridge {
    /**
     * The loader whose load adapter hears this banner's outcome.
     */
    public GdtBannerLoader loader;
    public boolean callbackDone;
}
