package stark.common.core.splash;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;

import app.ad.callback.AdCallbackDispatcher;
import app.bridge.ChildTagCallback;
import splash.SplashAdSource;

/**
 * Stand-in for the stark framework's splash screen base (not served). It shows the splash through
 * a {@link SplashAdSource}; no ad SDK is served here, so the source has no ad behind it and, with
 * ads off, the dispatcher goes straight on to {@link #goToMainActivity()}.
 */
public abstract class ADBaseSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the maker's framework starts utilcodex with the app
        Utils.init(getApplication());
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        SplashAdSource source = new ChildTagCallback(null, 4);
        source.showSplash(this, container, "", new AdCallbackDispatcher(this, 4));
    }

    /** Opens the app's main screen once the splash is done. */
    public abstract void goToMainActivity();
}
