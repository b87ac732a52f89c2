/*
 * Checks that launching the splash activity finishes it, starts the home activity and shows a
 * visible DrawFragment in the home container.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.DrawFragment;

import shangze.maoqu.qwe.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherEndsInHomeWithTheDrawTab() {
        SplashAc splash = Robolectric.buildActivity(SplashAc.class).setup().get();
        // The splash screen is already finishing after setup, before the next activity is
        // followed.
        assertTrue(splash.isFinishing());
        HomeActivity home = Ui.follow(splash, HomeActivity.class);
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
        assertTrue(shown instanceof DrawFragment);
        assertTrue(shown.isVisible());
    }
}
