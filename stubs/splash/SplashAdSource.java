package splash;

import android.widget.FrameLayout;

import app.ad.callback.AdCallbackDispatcher;
import stark.common.core.splash.ADBaseSplashActivity;

/** Stand-in for the splash ad source (not served): shows a splash ad in a container, then hands on to the dispatcher. */
public interface SplashAdSource {
    boolean isEnabled();

    void showSplash(ADBaseSplashActivity activity, FrameLayout container, String codeId, AdCallbackDispatcher dispatcher);
}
