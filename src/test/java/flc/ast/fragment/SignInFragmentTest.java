/*
 * Tests the sign-in tab of HomeActivity: a 42-cell month calendar under a row of weekday labels, a
 * sign-in button that appends today's "yyyy.MM.dd" date to AppSpUtils' sign-in list, a
 * year-and-month wheel dialog, and a button that opens SignInRecordActivity. Helpers open the tab
 * from a fresh HomeActivity, read the calendar adapter's cells, and pick a month through the
 * dialog's two wheels. Another helper renders a wheel onto a canvas to read the text it paints.
 * The grid test runs a table of months through both this calendar and the record screen, checking
 * the same day-1 cell and day count in each.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.HomeActivity;
import flc.ast.Ui;
import flc.ast.activity.SignInRecordActivity;
import flc.ast.adapter.CalendarAdapter;
import flc.ast.adapter.SignInRecordAdapter;
import flc.ast.bean.CalendarDay;
import flc.ast.utils.AppSpUtils;

import shangze.maoqu.qwe.R;

@RunWith(RobolectricTestRunner.class)
public class SignInFragmentTest {

    /**
     * JUnit creates a new instance for each test, so each test compares against the time its
     * instance was made.
     */
    private final Date now = new Date();

    /**
     * Clearing the store before each test keeps stored sign-ins from carrying over.
     */
    @Before
    public void clearSignIns() {
        AppSpUtils.spStore.clear();
    }

    /**
     * Every cell whose text equals today's day number must be flagged today, and every other cell,
     * including blank padding, must not.
     */
    @Test
    public void showsThisMonthWithTodayMarked() {
        SignInFragment f = open();
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(now), f.mDataBinding.tvMonth.getText().toString());
        List<CalendarDay> cells = cells(f);
        assertEquals(42, cells.size());
        String day = new SimpleDateFormat("d").format(now);
        for (CalendarDay c : cells) {
            assertEquals(c.text.equals(day), c.today);
        }
    }

    /**
     * Two taps must store today's date only once, mark today's cell signed and switch the button
     * image to an_qd2.
     */
    @Test
    public void signInStoresTodayOnceAndMarksIt() {
        SignInFragment f = open();
        f.mDataBinding.ivSignIn.performClick();
        f.mDataBinding.ivSignIn.performClick();
        assertEquals(Arrays.asList(new SimpleDateFormat("yyyy.MM.dd").format(now)), AppSpUtils.getSignInList());
        assertTrue(cell(cells(f), new SimpleDateFormat("d").format(now)).signedIn);
        assertEquals(R.drawable.an_qd2, shadowOf(f.mDataBinding.ivSignIn.getDrawable()).getCreatedFromResId());
    }

    /** A sign-in seen as today's turns into yesterday's at midnight: the next tap signs in the new day. */
    @Test
    public void aNewDaySinceTheLastLookCanSignIn() {
        String today = new SimpleDateFormat("yyyy.MM.dd").format(now);
        store(today);
        SignInFragment f = open();
        // The stored list is replaced after the fragment has loaded today as signed. The tap must
        // therefore read the list again and append today after "2020.01.01", not rely on what it
        // saw when it opened.
        store("2020.01.01");
        f.mDataBinding.ivSignIn.performClick();
        assertEquals(Arrays.asList("2020.01.01", today), AppSpUtils.getSignInList());
        assertEquals(R.drawable.an_qd2, shadowOf(f.mDataBinding.ivSignIn.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void monthDialogShowsTheChosenMonthWithItsSignedDays() {
        // 10 May and 11 June 2023 are stored. Showing 2023-05 must mark 10 and not 11, so matching
        // uses the full date and not just the day number.
        store("2023.05.10", "2023.06.11");
        SignInFragment f = open();
        showMonth(f, 2023, 5);
        // The confirm button must dismiss the month dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("2023年05月", f.mDataBinding.tvMonth.getText().toString());
        assertTrue(cell(cells(f), "10").signedIn);
        assertFalse(cell(cells(f), "11").signedIn);
    }

    @Test
    public void monthWheelsShowYearsAndMonthsStartingAtNow() {
        SignInFragment f = open();
        f.mDataBinding.tvMonth.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> years = drawn(dialog.findViewById(R.id.wheel_view1));
        List<String> months = drawn(dialog.findViewById(R.id.wheel_view2));
        assertTrue(years.toString(), years.contains(new SimpleDateFormat("yyyy").format(now)));
        assertTrue(months.toString(), months.contains(new SimpleDateFormat("MM").format(now)));
    }

    @Test
    public void recordButtonOpensTheRecords() {
        SignInFragment f = open();
        f.mDataBinding.ivRecord.performClick();
        // The record button must launch SignInRecordActivity from the tab's host activity.
        Ui.follow(f.getActivity(), SignInRecordActivity.class);
    }

    /** Day 1's cell and the day count, for months starting Monday to Sunday and Februaries, in both screens. */
    @Test
    public void monthGridPlacesDayOneUnderItsWeekdayAndCountsTheDays() {
        // Example: 1 Jan 2024 is a Monday and sits in cell 1, while 1 Sep 2024 is a Sunday and
        // sits in cell 7, leaving the whole first row blank. 2000 is a leap year (divisible by
        // 400), so its February has 29 days, while 2023's has 28.
        int[][] table = {
                // year, month, cell of day 1, days
                {2024, 1, 1, 31}, {2024, 10, 2, 31}, {2024, 5, 3, 31}, {2024, 2, 4, 29},
                {2024, 3, 5, 31}, {2024, 6, 6, 30}, {2024, 9, 7, 30}, {2023, 2, 3, 28}, {2000, 2, 2, 29}};
        SignInFragment f = open();
        // The header is taken to be the view placed just before the calendar list in their shared
        // parent.
        ViewGroup row = (ViewGroup) f.mDataBinding.rvCalendarList.getParent();
        ViewGroup header = (ViewGroup) row.getChildAt(row.indexOfChild(f.mDataBinding.rvCalendarList) - 1);
        // One record screen is reused for every row, reloading only when the year changes. loaded
        // starts at 0, so the first row always loads.
        SignInRecordActivity records = Robolectric.buildActivity(SignInRecordActivity.class).setup().get();
        int loaded = 0;
        for (int[] r : table) {
            String what = r[0] + "-" + r[1];
            showMonth(f, r[0], r[1]);
            List<CalendarDay> shown = cells(f);
            Calendar first = Calendar.getInstance();
            first.set(r[0], r[1] - 1, 1);
            // Day 1's weekday in short Chinese form is compared with header label r[2] % 7. Cell 7
            // (Sunday) maps to label 0, so the labels start on Sunday.
            String weekday = new SimpleDateFormat("E", Locale.CHINA).format(first.getTime());
            assertEquals(what, weekday, ((TextView) header.getChildAt(r[2] % 7)).getText().toString());
            // The assignment inside the call records the loaded year, so consecutive 2024 rows
            // share one load.
            if (r[0] != loaded) {
                recordsOf(records, loaded = r[0]);
            }
            List<CalendarDay> recorded = ((SignInRecordAdapter) records.mDataBinding.rvSignInRecordList.getAdapter())
                    .getData().get(r[1] - 1).getListDay();
            // Both lists must show day 1 at its cell with a blank before it, and the last day at
            // r[2] + r[3] - 1 with a blank after. For 2024-09 that is "1" at 7, "" at 6, "30" at
            // 36 and "" at 37.
            for (List<CalendarDay> cells : Arrays.asList(shown, recorded)) {
                assertEquals(what, "1", cells.get(r[2]).text);
                assertEquals(what, "", cells.get(r[2] - 1).text);
                assertEquals(what, "" + r[3], cells.get(r[2] + r[3] - 1).text);
                assertEquals(what, "", cells.get(r[2] + r[3]).text);
            }
        }
    }

    /** Loads a year in the record screen through its year wheel. */
    private static void recordsOf(SignInRecordActivity records, int year) {
        // The wait results here are not asserted. A failed reload shows up later as wrong cells in
        // the grid checks.
        SignInRecordAdapter adapter = (SignInRecordAdapter) records.mDataBinding.rvSignInRecordList.getAdapter();
        Ui.waitFor(() -> adapter.getData().size() == 12);
        // As in the record test, a reload is detected when index 0 holds a different object.
        Object before = adapter.getData().get(0);
        records.mDataBinding.tvYear.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheel_view1)).setCurrentItem(year - 1980);
        dialog.findViewById(R.id.tvDialogSelYearRight).performClick();
        Ui.waitFor(() -> adapter.getData().get(0) != before);
    }

    /**
     * store overwrites the whole stored sign-in list with the given dates as JSON.
     */
    private static void store(String... dates) {
        AppSpUtils.spStore.put("key_sign_in_list", GsonUtils.toJson(Arrays.asList(dates)));
    }

    /**
     * cell returns the first cell with the given text, and throws AssertionError so a missing day
     * names itself in the failure.
     */
    private static CalendarDay cell(List<CalendarDay> cells, String text) {
        for (CalendarDay c : cells) {
            if (c.text.equals(text)) {
                return c;
            }
        }
        throw new AssertionError("no cell " + text);
    }

    /**
     * open taps the sign-in tab and waits until the fragment manager holds more than one fragment.
     * It then returns the visible SignInFragment and fails if none is shown.
     */
    private static SignInFragment open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTabSignIn.performClick();
        Ui.waitFor(() -> home.getSupportFragmentManager().getFragments().size() > 1);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SignInFragment && f.isVisible()) {
                return (SignInFragment) f;
            }
        }
        throw new AssertionError("sign-in tab not shown");
    }

    /**
     * The tests treat getValidData as the calendar's full grid, which they expect to have 42
     * cells.
     */
    private static List<CalendarDay> cells(SignInFragment f) {
        return ((CalendarAdapter) f.mDataBinding.rvCalendarList.getAdapter()).getValidData();
    }

    /**
     * The year wheel item is the year minus 1980 and the month wheel item is the month minus one,
     * so 2023-05 selects items 43 and 4.
     */
    private static void showMonth(SignInFragment f, int year, int month) {
        f.mDataBinding.tvMonth.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheel_view1)).setCurrentItem(year - 1980);
        ((WheelView) dialog.findViewById(R.id.wheel_view2)).setCurrentItem(month - 1);
        dialog.findViewById(R.id.tvDialogSelMonthRight).performClick();
    }

    /**
     * drawn paints the wheel onto a 300 by 300 bitmap canvas and returns every string ShadowCanvas
     * recorded, in drawing order.
     */
    private static List<String> drawn(WheelView wheel) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        wheel.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }
}
