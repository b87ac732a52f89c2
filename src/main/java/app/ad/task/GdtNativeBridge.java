package app.ad.task;

/**
 * Bridge of a GDT native ad: its show and click events reach the mediation side through
 * {@link AdNotifier}.
 */
public class GdtNativeBridge extends AdNotifier {
}
