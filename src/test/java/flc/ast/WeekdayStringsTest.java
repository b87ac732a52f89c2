/*
 * Checks, under Robolectric, that the seven weekday string resources equal what SimpleDateFormat
 * prints for the "E" pattern in the China locale. It starts from today and steps forward one day
 * at a time, so each weekday is compared exactly once.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shangze.maoqu.qwe.R;

/** The calendar compares the weekday that SimpleDateFormat prints with these strings. */
@RunWith(RobolectricTestRunner.class)
public class WeekdayStringsTest {

    @Test
    public void weekdayStringsMatchTheDateFormat() {
        Context context = RuntimeEnvironment.getApplication();
        int[] ids = {R.string.sunday_text, R.string.monday_text, R.string.tuesday_text, R.string.wednesday_text,
                R.string.thursday_text, R.string.friday_text, R.string.saturday_text};
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("E", Locale.CHINA);
        for (int i = 0; i < 7; i++) {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes the
            // Sunday-first array; on a Wednesday, 4 - 1 = 3 picks wednesday_text.
            String expected = context.getString(ids[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            assertEquals(expected, format.format(calendar.getTime()));
            calendar.add(Calendar.DATE, 1);
        }
    }
}
