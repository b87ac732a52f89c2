/*
 * Shows a year of sign-in history. The year label opens a wheel of years from 1980 to 2040, and
 * confirming a year calls setDay, which shows a progress dialog and hands SetDayTask to RxUtil.
 * getDay builds the 42-cell grid for one month, marking today and each day found in the AppSpUtils
 * sign-in list; getDayNum gives the month length and getWeekNum the starting column. The shared
 * format field parses both the stored sign-in dates and the first-of-month string. Static
 * accessors expose the list adapter and getDay to code that receives the activity.
 */
package flc.ast.activity;

import app.bridge.ChildTagCallback;

import app.ui.callbacks.ActivityClickListener;

import com.contrarywind.view.WheelView.DividerType;

import app.ui.callbacks.SetDayTask;

import flc.ast.bean.CalendarDay;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;

import flc.ast.BaseAc;
import flc.ast.adapter.SignInRecordAdapter;
import flc.ast.databinding.ActivitySignInRecordBinding;
import flc.ast.utils.AppSpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import shangze.maoqu.qwe.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class SignInRecordActivity extends BaseAc<ActivitySignInRecordBinding> {
    private Dialog mySelYearDialog;
    private WheelView wheelView1;
    private SignInRecordAdapter recordAdapter;
    /**
     * Pattern yyyy.MM.dd, used for parsing. Number fields also accept unpadded text such as
     * 2024.3.5.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * Builds 42 month cells in columns Sunday first, as on the sign-in tab. Cell i holds day
     * i - weekNum. For a month that starts on a Wednesday (weekNum 2), cells 3 to 33 hold days 1 to 31.
     */
    private List<CalendarDay> getDay(int mouth, int year) {
        int dayNum = getDayNum(mouth, year);
        int weekNum = getWeekNum(mouth, year);
        List<CalendarDay> dayList = new ArrayList<>();
        // six rows of seven cells; cells outside the month stay blank
        for (int i = 0; i < 42; i++) {
            // weekNum counts from Monday = 0, so a month that starts on a Monday leaves cell 0, the
            // Sunday column, blank and begins on cell 1.
            if ((i > weekNum) && (i <= (dayNum + weekNum))) {
                CalendarDay day = new CalendarDay("" + (i - weekNum));
                dayList.add(day);
            } else {
                dayList.add(new CalendarDay(""));
            }
        }
        // Each cell is checked against today and against every stored sign-in date.
        List<String> signInList = AppSpUtils.getSignInList();
        for (CalendarDay calendarDay : dayList) {
            // The today check compares strings, and both sides are unpadded: for 5 March 2024 the
            // cell gives 2024.3.5, and the clock string is 2024.3.5 too.
            if (!TextUtils.isEmpty(calendarDay.text) && (year + "." + mouth + "." + calendarDay.text).equals(TimeUtils.getNowString(new SimpleDateFormat("yyyy.M.d")))) {
                calendarDay.today = true;
            }
            if (signInList != null && signInList.size() > 0) {
                for (String time : signInList) {
                    // Compares parsed millisecond values rather than text, so a stored 2024.03.05
                    // matches the cell built as 2024.3.5. The first match ends the inner loop.
                    if (TimeUtils.string2Millis(time, format) == TimeUtils.string2Millis(year + "." + mouth + "." + calendarDay.text, new SimpleDateFormat("yyyy.MM.dd"))) {
                        calendarDay.signedIn = true;
                        break;
                    }
                }
            }
        }
        return dayList;
    }

    /**
     * Returns 31 for the seven long months and 30 for the others. For February it applies the
     * Gregorian leap rule: 2024 and 2000 give 29, while 1900 and 2023 give 28.
     */
    private int getDayNum(int month, int year) {
        int day = 30;
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12)
            day = 31;
        else if (month == 2) {
            if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))
                day = 29;
            else
                day = 28;
        }
        return day;
    }

    /**
     * Parses the first of the month, formats its short weekday name in Locale.CHINA and matches
     * that against the string resources, giving Monday 0 through Sunday 6. If no resource matches,
     * it returns 0.
     */
    private int getWeekNum(int month, int year) {
        String date = year + "." + month + ".01";
        Date dateData;
        try {
            dateData = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            dateData = null;
        }
        String week = new SimpleDateFormat("E", Locale.CHINA).format(dateData);
        if (week.equals(getString(R.string.monday_text))) {
            return 0;
        } else if (week.equals(getString(R.string.tuesday_text))) {
            return 1;
        } else if (week.equals(getString(R.string.wednesday_text))) {
            return 2;
        } else if (week.equals(getString(R.string.thursday_text))) {
            return 3;
        } else if (week.equals(getString(R.string.friday_text))) {
            return 4;
        } else if (week.equals(getString(R.string.saturday_text))) {
            return 5;
        } else if (week.equals(getString(R.string.sunday_text))) {
            return 6;
        }
        return 0;
    }

    /**
     * Year picker built once, full screen width, at the bottom. The wheel lists 61 years, where
     * index i means 1980 + i, and it wraps around. Its index is then moved to the current year, so
     * 2024 gives index 44 and replaces the earlier 43.
     */
    private void selYearDialog() {
        mySelYearDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_year, null);
        mySelYearDialog.setContentView(view);
        Window window = mySelYearDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        TextView tvDialogSelYearCancel = view.findViewById(R.id.tvDialogSelYearCancel);
        TextView tvDialogSelYearRight = view.findViewById(R.id.tvDialogSelYearRight);
        wheelView1 = view.findViewById(R.id.wheel_view1);
        tvDialogSelYearCancel.setOnClickListener(this);
        tvDialogSelYearRight.setOnClickListener(this);
        wheelView1.setDividerColor(Color.parseColor("#66457096"));
        wheelView1.setTextColorCenter(Color.parseColor("#0F3C73"));
        wheelView1.setLineSpacingMultiplier(2.5f);
        wheelView1.setDividerType(DividerType.WRAP);
        wheelView1.setDividerColor(Color.parseColor("#4DFF83B3"));
        wheelView1.setCurrentItem(43);
        wheelView1.setItemsVisibleCount(3);
        wheelView1.setCyclic(true);
        wheelView1.setTextSize(16);
        wheelView1.setTypeface(Typeface.DEFAULT_BOLD);
        ChildTagCallback wheelView1Adapter;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 61; i++) {
            list.add(String.valueOf(i + 1980));
        }
        wheelView1Adapter = new ChildTagCallback(list, 14);
        wheelView1.setAdapter(wheelView1Adapter);

        String[] split = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")).split("-");
        wheelView1.setCurrentItem(Integer.parseInt(split[0]) - 1980);
    }

    /**
     * Shows the loading text, then passes SetDayTask with the chosen year to RxUtil.
     */
    private void setDay(int i) {
        showDialog(getString(R.string.get_sign_in_ing));
        RxUtil.create(new SetDayTask(this, i));
    }


    @Override
    public void initData() {
        // Only the year is passed on, so the list starts on the current year and the label shows
        // that year.
        int year = Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("yyyy")));
        int month = Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("M")));
        int day = Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("d")));
        String yearStr = TimeUtils.getNowString(new SimpleDateFormat("yyyy年"));
        mDataBinding.tvYear.setText(yearStr);
        setDay(year);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivSignInRecordBack.setOnClickListener(new ActivityClickListener(this,12));
        mDataBinding.rvSignInRecordList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new SignInRecordAdapter();
        mDataBinding.rvSignInRecordList.setAdapter(recordAdapter);
        mDataBinding.tvYear.setOnClickListener(this);
        selYearDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvDialogSelYearCancel:
                mySelYearDialog.dismiss();
                break;
            case R.id.tvDialogSelYearRight:
                mySelYearDialog.dismiss();
                // The wheel index maps back to a year by adding 1980, so 44 becomes 2024, matching
                // the list built in selYearDialog.
                int currentItem = wheelView1.getCurrentItem();
                String yearText = currentItem + 1980 + "年";
                mDataBinding.tvYear.setText(yearText);

                setDay(currentItem + 1980);
                break;
            case R.id.tvYear:
                mySelYearDialog.show();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sign_in_record;
    }

    /**
     * These static accessors let code given the activity reach the adapter and build a month grid.
     * queryDays takes month before year, in the same order as getDay.
     */
    public static SignInRecordAdapter getRecordAdapter(SignInRecordActivity activity) {
        return activity.recordAdapter;
    }

    public static List queryDays(SignInRecordActivity activity, int month, int year) {
        return activity.getDay(month, year);
    }
}
