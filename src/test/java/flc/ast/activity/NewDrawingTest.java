/*
 * Robolectric tests that drive the new-drawing flows from the home screen: choosing a canvas size,
 * drawing on a template, and importing a picture from shared storage. Each flow ends in a
 * DrawActivity whose static fields kind, selImg and imgPath record how it was opened. Each test
 * builds a fresh HomeActivity, clicks through the screens, and uses Ui.follow to get the activity
 * the previous click launched. It then checks that each screen's back button finishes that screen.
 * The last test covers the picker's no-data state, both without read permission and with
 * permission but no pictures.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import flc.ast.HomeActivity;
import flc.ast.Ui;
import media.MediaStoreProvider;
import shangze.maoqu.qwe.R;

/**
 * The fixed width, height and density give the pixel values asserted below, such as the frame
 * margins, a set device profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class NewDrawingTest {

    /**
     * Before every test, storage is marked mounted and a MediaStore provider is registered under
     * MediaStore.AUTHORITY. This gives the picture picker storage and a content provider to query
     * inside the JVM.
     */
    @Before
    public void deviceStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
    }

    /**
     * setup() creates, starts and resumes a new HomeActivity, so each test begins at the home
     * screen without activity state from an earlier test.
     */
    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * The list is given a layout pass so it binds view holders. Without it,
     * findViewHolderForAdapterPosition has no holder for the row, and reading itemView throws. pos
     * must be a row that fits in 1080 by 1920 pixels.
     */
    private static View row(RecyclerView rv, int pos) {
        // OR-ing the size with EXACTLY builds the same spec as MeasureSpec.makeMeasureSpec(1080,
        // EXACTLY), because the mode lives in the top two bits and 1080 fits in the size bits.
        rv.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.EXACTLY);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * The second size button must open a DrawActivity with kind 2 and a save frame with margins
     * left 50, top 150, right 50, bottom 350. Then the back buttons must finish both DrawActivity
     * and AddDrawActivity.
     */
    @Test
    public void aSizeOpensANewCanvasWithThatSizesFrame() {
        HomeActivity home = home();
        home.findViewById(R.id.ivAddDraw).performClick();
        AddDrawActivity add = Ui.follow(home, AddDrawActivity.class);
        add.findViewById(R.id.ivDrawSize2).performClick();
        DrawActivity draw = Ui.follow(add, DrawActivity.class);
        // kind is static, so it is read right after Ui.follow, while it still holds the value from
        // this launch.
        assertEquals(2, DrawActivity.kind);
        ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) draw.mDataBinding.rlDrawSaveView.getLayoutParams();
        // Joining the four margins into one string makes a failure print all of them at once.
        assertEquals("50 150 50 350", m.leftMargin + " " + m.topMargin + " " + m.rightMargin + " " + m.bottomMargin);

        draw.findViewById(R.id.ivDrawBack).performClick();
        assertTrue(draw.isFinishing());
        add.findViewById(R.id.ivAddDrawBack).performClick();
        assertTrue(add.isFinishing());
    }

    /**
     * The third template button must open TemplateActivity titled template_type3 with eight rows.
     * Tapping draw on row 1 must launch DrawActivity with kind 1 and selImg set to R.drawable.zw2.
     */
    @Test
    public void aTemplateButtonListsItsEightAndOneIsDrawnOn() {
        HomeActivity home = home();
        home.findViewById(R.id.ivTemp3).performClick();
        TemplateActivity templates = Ui.follow(home, TemplateActivity.class);
        assertEquals(templates.getString(R.string.template_type3), templates.mDataBinding.tvTemplateTitle.getText().toString());
        RecyclerView list = templates.mDataBinding.rvTemplateList;
        assertEquals(8, list.getAdapter().getItemCount());
        // row() lays out the list first, so the holder at position 1 exists before its draw button
        // is clicked.
        row(list, 1).findViewById(R.id.ivTemplateItemDraw).performClick();
        Ui.follow(templates, DrawActivity.class);
        assertEquals(1, DrawActivity.kind);
        assertEquals(R.drawable.zw2, DrawActivity.selImg);

        templates.findViewById(R.id.ivTemplateBack).performClick();
        assertTrue(templates.isFinishing());
    }

    /**
     * Read permission is granted and a one-byte cat.png is written under the public Pictures
     * directory. Only the file's presence and path matter to the picker here, so its list is
     * expected to hold exactly that one item.
     */
    @Test
    public void aPickedPictureIsImportedIntoANewDrawing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File pic = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cat.png");
        pic.getParentFile().mkdirs();
        Files.write(pic.toPath(), new byte[]{1});

        HomeActivity home = home();
        home.findViewById(R.id.ivAddDraw).performClick();
        AddDrawActivity add = Ui.follow(home, AddDrawActivity.class);
        add.findViewById(R.id.ivAddDrawImport).performClick();
        SelPicActivity sel = Ui.follow(add, SelPicActivity.class);
        RecyclerView list = sel.mDataBinding.rvSelPictureList;
        // The picture list fills after the activity starts, so the test waits for exactly one item
        // and asserts that the wait succeeded.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // nothing is imported before a pick
        sel.findViewById(R.id.tvSelPicImport).performClick();
        // getNextStartedActivity returns null when nothing was launched, which shows the import
        // button ignores a press with no selection.
        assertNull(shadowOf(sel).getNextStartedActivity());

        // Clicking the row selects it. Calling row() again runs another layout pass before the
        // row's selection mark ivSelPicItemSel is read.
        row(list, 0).performClick();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ivSelPicItemSel).getVisibility());
        sel.findViewById(R.id.tvSelPicImport).performClick();
        Ui.follow(sel, DrawActivity.class);
        // Kind 3 marks the import route, and imgPath must equal the path of the file written
        // above.
        assertEquals(3, DrawActivity.kind);
        assertEquals(pic.getPath(), DrawActivity.imgPath);

        sel.findViewById(R.id.ivSelPicBack).performClick();
        assertTrue(sel.isFinishing());
    }

    /**
     * Without READ_EXTERNAL_STORAGE, the no-data image shows at once and the list is GONE. With
     * permission but an empty Pictures directory, the no-data image shows only after loading,
     * hence the wait.
     */
    @Test
    public void noPermissionOrNoPicturesShowsTheNoDataImage() {
        SelPicActivity denied = Robolectric.buildActivity(SelPicActivity.class).setup().get();
        assertEquals(View.VISIBLE, denied.mDataBinding.ivSelPicNoData.getVisibility());
        assertEquals(View.GONE, denied.mDataBinding.rvSelPictureList.getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SelPicActivity empty = Robolectric.buildActivity(SelPicActivity.class).setup().get();
        assertTrue(Ui.waitFor(() -> empty.mDataBinding.ivSelPicNoData.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, empty.mDataBinding.rvSelPictureList.getVisibility());
    }
}
