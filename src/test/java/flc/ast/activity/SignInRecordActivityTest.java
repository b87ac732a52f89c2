/*
 * Tests the sign-in record screen, which shows a chosen year as twelve month cards, each with a
 * 42-cell day grid. Days found in the stored sign-in list are marked signed. Tests seed that list
 * by writing a JSON list of "yyyy.MM.dd" strings under key_sign_in_list in AppSpUtils.spStore,
 * which is cleared before each test. One test checks the current year, today's cell and the
 * loading dialog. The other picks 2023 on the year wheel and checks that only that year's stored
 * days are marked.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.Ui;
import flc.ast.adapter.SignInRecordAdapter;
import flc.ast.bean.CalendarDay;
import flc.ast.bean.MySignInRecordBean;
import flc.ast.utils.AppSpUtils;

import shangze.maoqu.qwe.R;

@RunWith(RobolectricTestRunner.class)
public class SignInRecordActivityTest {

    /**
     * Clearing the store keeps sign-ins written by one test from marking days in the next.
     */
    @Before
    public void clearSignIns() {
        AppSpUtils.spStore.clear();
    }

    @Test
    public void showsThisYearsMonthsWithTodaySignedWhileLoading() {
        Date now = new Date();
        store(new SimpleDateFormat("yyyy.MM.dd").format(now));
        SignInRecordActivity a = Robolectric.buildActivity(SignInRecordActivity.class).setup().get();
        // The latest dialog after setup is the ProgressDialog shown while the year loads, and its
        // message must be get_sign_in_ing.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.get_sign_in_ing), shadowOf(loading).getMessage());
        assertEquals(new SimpleDateFormat("yyyy年").format(now), a.mDataBinding.tvYear.getText().toString());
        RecyclerView list = a.mDataBinding.rvSignInRecordList;
        // The months arrive after setup, so the test waits both for twelve items and for position
        // 0 to have a bound holder to read.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 12 && list.findViewHolderForAdapterPosition(0) != null));
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(a.getString(R.string.january), ((TextView) first.findViewById(R.id.tvSignInRecordItemMonth)).getText());
        // 42 cells is six rows of seven.
        assertEquals(42, ((RecyclerView) first.findViewById(R.id.rvSignInRecordItemDays)).getAdapter().getItemCount());
        List<MySignInRecordBean> months = ((SignInRecordAdapter) list.getAdapter()).getData();
        assertEquals(a.getString(R.string.december), months.get(11).getMoon());
        // The month index is the 1-based "M" value minus one, so March gives index 2. The day cell
        // is matched by "d" text, which has no leading zero, so the 5th matches "5".
        CalendarDay today = cell(months.get(Integer.parseInt(new SimpleDateFormat("M").format(now)) - 1),
                new SimpleDateFormat("d").format(now));
        assertTrue(today.today && today.signedIn);
        assertTrue(loading.isShowing());
        // The dialog is still showing after the data loaded. Advancing the main looper's clock by
        // one second must then close it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
    }

    @Test
    public void yearWheelLoadsThatYearWithOnlyItsSignedDays() {
        store("2023.05.10", "2023.06.11");
        SignInRecordActivity a = Robolectric.buildActivity(SignInRecordActivity.class).setup().get();
        SignInRecordAdapter adapter = (SignInRecordAdapter) a.mDataBinding.rvSignInRecordList.getAdapter();
        Ui.waitFor(() -> adapter.getData().size() == 12);
        // The first month object is kept so a reload can be detected by identity: a different
        // object at index 0 means the data was rebuilt.
        Object before = adapter.getData().get(0);
        a.mDataBinding.tvYear.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((WheelView) dialog.findViewById(R.id.wheel_view1)).setCurrentItem(2023 - 1980);
        dialog.findViewById(R.id.tvDialogSelYearRight).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("2023年", a.mDataBinding.tvYear.getText().toString());
        assertTrue(Ui.waitFor(() -> adapter.getData().get(0) != before));
        // Index 4 is May. 10 May is signed but 11 May is not, while 11 June (index 5) is, so days
        // are matched by full date and not by day number alone.
        MySignInRecordBean may = adapter.getData().get(4);
        assertTrue(cell(may, "10").signedIn);
        assertFalse(cell(may, "11").signedIn);
        assertTrue(cell(adapter.getData().get(5), "11").signedIn);
    }

    /**
     * store overwrites the whole stored list with the given dates as a JSON array.
     */
    private static void store(String... dates) {
        AppSpUtils.spStore.put("key_sign_in_list", GsonUtils.toJson(Arrays.asList(dates)));
    }

    /**
     * cell returns the first cell whose text matches. It throws AssertionError so a missing day
     * fails the test with the day's text.
     */
    private static CalendarDay cell(MySignInRecordBean month, String text) {
        for (CalendarDay c : month.getListDay()) {
            if (c.text.equals(text)) {
                return c;
            }
        }
        throw new AssertionError("no cell " + text);
    }
}
