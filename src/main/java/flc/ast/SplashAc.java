package flc.ast;

import android.content.Intent;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher: shows the splash and then opens the home screen.
 */
public class SplashAc extends ADBaseSplashActivity {

    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing keeps the splash out of the back stack, so back from the home screen leaves
        // the app.
        finish();
    }
}
