/*
 * Tests the drawing records screen, opened from the home screen's record button, which lists files
 * in a myDraw folder under the app's external files path. Each test marks external storage
 * mounted, creates that folder and writes small files into it. It then opens the screen and drives
 * the per-item more sheet (share, cancel, save to album, delete), the clear-all confirmation and
 * the empty state. Where album saving is checked, a MediaStoreProvider is registered under the
 * MediaStore authority and queried for inserted rows.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import flc.ast.HomeActivity;
import flc.ast.Ui;
import flc.ast.databinding.ActivityDrawRecordBinding;
import media.MediaStoreProvider;
import shangze.maoqu.qwe.R;

@RunWith(RobolectricTestRunner.class)
public class DrawRecordTest {
    /**
     * The myDraw folder the records screen is expected to list.
     */
    private File folder;

    @Before
    public void storage() {
        // Marks external storage mounted before any path under it is used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        folder = new File(PathUtils.getExternalAppFilesPath(), "myDraw");
        folder.mkdirs();
    }

    private File drawing(String name) throws Exception {
        File file = new File(folder, name);
        // The content is three bytes, not a real image; the tests check only names, counts and
        // whether files exist.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    private static DrawRecordActivity openRecords() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivRecord).performClick();
        return Ui.follow(home, DrawRecordActivity.class);
    }

    private static Dialog more(RecyclerView rv, int pos) {
        // OR-ing the size with EXACTLY gives the same exact spec makeMeasureSpec would for these
        // sizes; the layout pass binds a view holder at pos.
        rv.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.EXACTLY);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.ivDrawRecordItemMore).performClick();
        // The more button is expected to show a dialog, which is returned as the latest one shown.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anItemsMoreSheetSharesSavesToAlbumAndDeletes() throws Exception {
        MediaStoreProvider album = Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY).get();
        File first = drawing("1.png");
        drawing("2.png");
        DrawRecordActivity records = openRecords();
        ActivityDrawRecordBinding b = records.mDataBinding;
        assertEquals(View.GONE, b.ivDrawRecordNoData.getVisibility());
        assertEquals(2, b.rvDrawRecordList.getAdapter().getItemCount());
        // The listing order is not assumed, so the row for 1.png is found by its path.
        int row = DrawRecordActivity.getListShow(records).indexOf(first.getPath());

        more(b.rvDrawRecordList, row).findViewById(R.id.tvDialogMoreShare).performClick();
        // Share goes out as a chooser wrapping an intent whose EXTRA_STREAM uri ends in the file's
        // myDraw path.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(image.getPath().endsWith("myDraw/1.png"));

        Dialog sheet = more(b.rvDrawRecordList, row);
        sheet.findViewById(R.id.tvDialogMoreCancel).performClick();
        assertFalse(sheet.isShowing());

        more(b.rvDrawRecordList, row).findViewById(R.id.tvDialogMoreSave).performClick();
        // Advances the main looper half a second so delayed work from the save can run before the
        // album is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(Ui.waitFor(() -> album.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount() == 1));
        // Saving to the album leaves the file in myDraw in place.
        assertTrue(first.exists());

        more(b.rvDrawRecordList, row).findViewById(R.id.tvDialogMoreDelete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Delete removes both the file and its row, leaving one of two.
        assertTrue(Ui.waitFor(() -> DrawRecordActivity.getListShow(records).size() == 1));
        assertFalse(first.exists());
        assertEquals(1, b.rvDrawRecordList.getAdapter().getItemCount());

        b.ivDrawRecordBack.performClick();
        assertTrue(records.isFinishing());
    }

    @Test
    public void clearAllAsksFirstThenEmptiesTheFolder() throws Exception {
        drawing("1.png");
        drawing("2.png");
        DrawRecordActivity records = openRecords();
        records.mDataBinding.ivDrawRecordDelete.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel closes the confirmation without touching either file.
        confirm.findViewById(R.id.ivDialogClearCancel).performClick();
        assertEquals(2, folder.list().length);

        records.mDataBinding.ivDrawRecordDelete.performClick();
        // confirm still refers to the dialog from the first tap, so this passes only if the screen
        // shows the same dialog instance again.
        confirm.findViewById(R.id.ivDialogClearRight).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(Ui.waitFor(() -> records.mDataBinding.ivDrawRecordNoData.getVisibility() == View.VISIBLE));
        assertEquals(0, folder.list().length);
        assertEquals(View.GONE, records.mDataBinding.rvDrawRecordList.getVisibility());
    }

    @Test
    public void anEmptyFolderShowsTheNoDataImage() {
        // No files are written, so the folder created in setup is empty.
        DrawRecordActivity records = openRecords();
        assertEquals(View.VISIBLE, records.mDataBinding.ivDrawRecordNoData.getVisibility());
        assertEquals(View.GONE, records.mDataBinding.rvDrawRecordList.getVisibility());
    }
}
