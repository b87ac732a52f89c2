/*
 * Exercises the save and set-as-wallpaper buttons of the avatar and wallpaper detail screens
 * against the local resource server under Robolectric. Each test puts a resource bean into the
 * screen's static field before building the activity, then taps a button. It then waits for the
 * toast that reports the outcome and checks the progress dialog, the files written to the public
 * Pictures folder, or both. Beans under the /img/none path drive the failure cases. A shadow of
 * WallpaperManager records the bytes it is handed, so the applied wallpaper can be compared with
 * the saved file.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.graphics.Rect;
import android.os.Environment;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.Ui;
import shangze.maoqu.qwe.R;
import stark.common.api.ResServer;
import stark.common.bean.StkResBean;

/** The detail screens' save and set-as-wallpaper buttons, which download the image first. */
@RunWith(RobolectricTestRunner.class)
public class DetailDownloadTest {

    /**
     * Builds the bean from JSON, so only hashid and url are set; the url points at the local
     * ResServer.
     */
    private static StkResBean bean(String path) {
        String json = "{\"hashid\":\"x\",\"url\":\"" + ResServer.start() + path + "\"}";
        return new Gson().fromJson(json, StkResBean.class);
    }

    /** ToastUtils shows its text in a view of its own. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Returns the latest toast's text once one appears, or null if none appears while Ui.waitFor
     * polls.
     */
    private static String awaitToast() {
        Ui.waitFor(() -> toast() != null);
        return toast();
    }

    @Test
    public void avatarSaveDownloadsIntoPicturesAndSaysSaved() {
        AvatarDetailActivity.avatarBean = bean("/img/avaCute/3.png");
        AvatarDetailActivity detail = Robolectric.buildActivity(AvatarDetailActivity.class).setup().get();
        detail.findViewById(R.id.ivSave).performClick();
        // The loading dialog is already up when the click returns, before the toast arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(detail.getString(R.string.save_to_album), awaitToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Exactly one non-empty file ending in .jpg is expected in Pictures, although the source
        // is a png.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void failedSaveSaysFailedAndClosesTheDialog() {
        WallpaperDetailActivity.wallpaperBean = bean("/img/none/1.png");
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();
        detail.findViewById(R.id.ivSave).performClick();
        assertEquals(detail.getString(R.string.save_failure), awaitToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Robolectric's own ShadowWallpaperManager names a class SDK 35 lacks, so WallpaperManager can't
     * load with it; this one keeps the bytes it is handed.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Static so the test can read what the activity's call stored; it is reset to null before
         * each tap.
         */
        static byte[] applied;

        @Implementation
        protected int setStream(InputStream in, Rect hint, boolean backup, int which) throws IOException {
            // Keeps the whole stream for comparison with the downloaded file and returns 1 as the
            // wallpaper id.
            applied = in.readAllBytes();
            return 1;
        }
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void setAsWallpaperAppliesTheImageAndSaysSo() throws IOException {
        WallpaperDetailActivity.wallpaperBean = bean("/img/wpSimple/4.png");
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();
        WallpaperShadow.applied = null;
        detail.findViewById(R.id.ivSet).performClick();
        assertEquals(detail.getString(R.string.setting_success), awaitToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // The applied wallpaper must match, byte for byte, the file downloaded into Pictures.
        assertArrayEquals(Files.readAllBytes(saved[0].toPath()), WallpaperShadow.applied);
    }

    @Test
    public void setAsWallpaperWithFailedDownloadSaysSettingFailed() {
        WallpaperDetailActivity.wallpaperBean = bean("/img/none/1.png");
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();
        detail.findViewById(R.id.ivSet).performClick();
        assertEquals(detail.getString(R.string.setting_failure), awaitToast());
        // No dialog was shown at all on this path, unlike the failed save above, which showed one
        // and then closed it.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
