/*
 * Drives the drawing screen's tools under Robolectric with native graphics, so rendered pixels are
 * real and can be checked. Each test reaches DrawActivity through the home screen and the
 * add-drawing screen, choosing size option 3 on a fixed 360 by 780 dp xxhdpi screen. It then draws
 * strokes with synthetic touch events and inspects the pen, the three colour lists, the undo and
 * redo icons, the clear dialog and saving. Saving is checked through the records screen, which
 * lists the written file, and through an album MediaStoreProvider.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import flc.ast.HomeActivity;
import flc.ast.Ui;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityDrawBinding;
import media.MediaStoreProvider;
import shangze.maoqu.qwe.R;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawToolsTest {
    /**
     * Screen and binding set up before each test.
     */
    private DrawActivity draw;
    private ActivityDrawBinding b;

    @Before
    public void openDrawFromTheDrawTab() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivAddDraw).performClick();
        AddDrawActivity add = Ui.follow(home, AddDrawActivity.class);
        add.findViewById(R.id.ivDrawSize3).performClick();
        draw = Ui.follow(add, DrawActivity.class);
        b = draw.mDataBinding;
        // Runs main-looper work queued during start-up before any tool is used.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One stroke: a down, a single move at the midpoint and an up, all stamped at time zero.
     */
    private void stroke(float x0, float y0, float x1, float y1) {
        b.myDrawingView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        b.myDrawingView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        b.myDrawingView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * Draws the view into a bitmap of its own size, so pixels can be read at view coordinates.
     */
    private static Bitmap render(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void tapRow(RecyclerView rv, int pos) {
        // Same exact measure spec as in the records test; the layout binds a view holder for pos
        // before the tap.
        rv.measure(1080 | View.MeasureSpec.EXACTLY, 600 | View.MeasureSpec.EXACTLY);
        rv.layout(0, 0, 1080, 600);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /** The selected swatch, failing when more than one is. */
    private static int selected(RecyclerView rv) {
        // Asserting that at is still -1 before each assignment makes a second selected swatch fail
        // the test.
        List<MyColorBean> list = ((StkProviderMultiAdapter<MyColorBean>) rv.getAdapter()).getData();
        int at = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                assertEquals("only one selected", -1, at);
                at = i;
            }
        }
        // Returns -1 when no swatch is selected.
        return at;
    }

    private static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void penAndEraserSizesAndTheEraserClears() {
        b.llDrawBrush.performClick();
        // Progress 10 is expected to give a pen size of 25, and progress 20 an eraser size of 45
        // below.
        b.sbBrushSize.setProgress(10);
        assertEquals(25, DrawActivity.getPenBrush(draw).getSize(), 0);
        stroke(100, 300, 700, 300);
        b.llDrawEraser.performClick();
        b.sbEraserSize.setProgress(20);
        assertEquals(45, DrawActivity.getPenBrush(draw).getSize(), 0);
        stroke(400, 200, 400, 400);
        Bitmap after = render(b.myDrawingView);
        // The vertical eraser stroke crosses the pen line at (400, 300) and leaves transparency
        // there, while (200, 300) on the line keeps the default pen colour 0xFF333333.
        assertEquals(Color.TRANSPARENT, after.getPixel(400, 300));
        assertEquals(0xFF333333, after.getPixel(200, 300));
        b.llDrawBrush.performClick();
        // Picking the brush again takes the pen out of eraser mode.
        assertFalse(DrawActivity.getPenBrush(draw).isEraser());
    }

    @Test
    public void colourListsMoveTheOneSelectionAndColourPenTextAndFrame() {
        b.llDrawColor.performClick();
        // The brush list starts with swatch 1 selected; tapping swatch 0 opens the picker, as the
        // next test shows.
        assertEquals(1, selected(b.rvBrushColorList));
        tapRow(b.rvBrushColorList, 3);
        assertEquals(3, selected(b.rvBrushColorList));
        assertEquals(Color.parseColor("#FB6400"), DrawActivity.getPenBrush(draw).getColor());

        b.llDrawText.performClick();
        tapRow(b.rvTextColorList, 2);
        assertEquals(2, selected(b.rvTextColorList));
        b.etDrawText.setText("Hello");
        // The rendered text sticker must contain at least one pixel exactly in swatch 2's text
        // colour, #F44236.
        Bitmap text = render(b.txtStickerView);
        int[] px = new int[text.getWidth() * text.getHeight()];
        text.getPixels(px, 0, text.getWidth(), 0, 0, text.getWidth(), text.getHeight());
        assertTrue(Arrays.stream(px).anyMatch(p -> p == Color.parseColor("#F44236")));

        b.llDrawBg.performClick();
        tapRow(b.rvBrushBgList, 4);
        assertEquals(4, selected(b.rvBrushBgList));
        // Background swatch 4 colours the save view behind the drawing.
        assertEquals(Color.parseColor("#C4C9E9"), ((ColorDrawable) b.rlDrawSaveView.getBackground()).getColor());
        // a new canvas (kind 2) colours only its frame
        assertEquals(Color.WHITE, ((ColorDrawable) b.rlDrawBgView.getBackground()).getColor());
    }

    @Test
    public void slotZeroOpensThePickerWhoseColourTakesSlotZero() {
        b.llDrawColor.performClick();
        tapRow(b.rvBrushColorList, 0);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        View field = ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // An ACTION_UP on the picker's first content view is taken as a choice; here it gives red,
        // closes the dialog and selects slot 0.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertFalse(picker.isShowing());
        assertEquals(0, selected(b.rvBrushColorList));
        assertEquals(Color.RED, DrawActivity.getPenBrush(draw).getColor());
    }

    @Test
    public void undoAndRedoIconsFollowTheHistory() {
        // icon_ch1a shows undo as unavailable and icon_ch1 as available; redo pairs the same way
        // with icon_ch2a and icon_ch2.
        assertEquals(R.drawable.icon_ch1a, icon(b.ivDrawLast));
        stroke(100, 300, 700, 300);
        assertEquals(R.drawable.icon_ch1, icon(b.ivDrawLast));
        assertEquals(R.drawable.icon_ch2a, icon(b.ivDrawNext));
        b.ivDrawLast.performClick();
        assertEquals(R.drawable.icon_ch1a, icon(b.ivDrawLast));
        assertEquals(R.drawable.icon_ch2, icon(b.ivDrawNext));
        b.ivDrawNext.performClick();
        assertEquals(R.drawable.icon_ch2a, icon(b.ivDrawNext));
    }

    @Test
    public void clearAsksFirstThenWipesTheDrawing() {
        stroke(100, 300, 700, 300);
        b.ivDrawClear.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ivDialogClearCancel).performClick();
        // Cancel keeps the stroke, so undo is still possible.
        assertTrue(b.myDrawingView.canUndo());
        b.ivDrawClear.performClick();
        // confirm is the dialog from the first tap, expected to be shown again on the second.
        confirm.findViewById(R.id.ivDialogClearRight).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(Color.TRANSPARENT, render(b.myDrawingView).getPixel(400, 300));
        // Clearing also empties the undo history.
        assertEquals(R.drawable.icon_ch1a, icon(b.ivDrawLast));
    }

    @Test
    public void saveWritesTheFramedDrawingToMyDrawAndTheAlbumThenGoesHome() {
        MediaStoreProvider album = Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY).get();
        b.llDrawColor.performClick();
        // Brush swatch 2 is expected to be #F44236, the colour checked in the saved file.
        tapRow(b.rvBrushColorList, 2);
        stroke(100, 300, 700, 300);
        b.ivDrawSave.performClick();
        // Lets delayed save work run, then waits until the screen starts its next activity, the
        // home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(Ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(draw.getString(R.string.save_to_album),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        HomeActivity home = Ui.follow(draw, HomeActivity.class);

        // the records screen lists the saved frame (880 px wide for size 3)
        home.findViewById(R.id.ivRecord).performClick();
        List<String> saved = DrawRecordActivity.getListShow(Ui.follow(home, DrawRecordActivity.class));
        assertEquals(1, saved.size());
        Bitmap png = BitmapFactory.decodeFile(saved.get(0));
        assertEquals(880, png.getWidth());
        // (400, 300) lies on the horizontal stroke, so the saved file shows the chosen colour
        // there.
        assertEquals(Color.parseColor("#F44236"), png.getPixel(400, 300));
        Cursor rows = album.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        assertTrue(rows.moveToNext());
        // Column 1 of the album row is read as a file path, and its image must have the same 880
        // px width.
        assertEquals(880, BitmapFactory.decodeFile(rows.getString(1)).getWidth());
    }

    @Test
    public void aFailedAlbumWriteSaysSo() throws Exception {
        // Only registers the provider; this test never queries it.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        // a file where the album folder goes, so the album write fails
        File blocker = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), draw.getPackageName());
        blocker.getParentFile().mkdirs();
        // createNewFile returns true only if nothing existed at that path, so the block is in
        // place before saving.
        assertTrue(blocker.createNewFile());
        b.ivDrawSave.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(Ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        // Even when the album write fails the screen moves on to another activity, and the toast
        // reports the failure.
        assertEquals(draw.getString(R.string.save_failure),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }
}
