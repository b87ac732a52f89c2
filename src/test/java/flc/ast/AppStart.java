/*
 * Clicks the four tab buttons in turn. After each click it lets the main looper run for 1.5 s,
 * walks the views of the visible fragments for their texts and draws the window into a bitmap.
 * Native graphics mode is what makes that drawing produce real pixels.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import shangze.maoqu.qwe.R;

/**
 * The start command (README): launches the launcher under Robolectric, follows it to the home
 * screen, opens each tab, prints the texts it shows and writes a PNG of it under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        SplashAc splash = Robolectric.buildActivity(SplashAc.class).setup().get();
        HomeActivity home = Ui.follow(splash, HomeActivity.class);
        int[] tabs = {R.id.tvTabHome, R.id.tvTabDraw, R.id.tvTabLibrary, R.id.tvTabSignIn};
        // Relative to the working directory of the test run.
        File dir = new File(System.getProperty("user.dir"), "target/start");
        dir.mkdirs();
        for (int i = 0; i < tabs.length; i++) {
            TextView button = home.findViewById(tabs[i]);
            button.performClick();
            // The condition only checks the clock, so waitFor returns after about 1.5 s, inside
            // its own 10 s limit.
            long until = System.currentTimeMillis() + 1500;
            Ui.waitFor(() -> System.currentTimeMillis() > until);
            View root = home.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            // Only visible fragments count, so texts of hidden tabs are left out.
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    collect(fragment.getView(), texts);
                }
            }
            System.out.println("[" + button.getText() + "]" + texts);
            // Needs a laid-out window: createBitmap rejects a zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // tab1.png to tab4.png, overwritten on each run.
            File png = new File(dir, "tab" + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  -> " + png);
        }
    }

    /**
     * Depth-first walk in child order. It appends each shown TextView's non-empty text after a " |
     * " separator.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
