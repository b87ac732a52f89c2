/*
 * Shows a monthly sign-in calendar. A 42-cell, seven-column grid is rebuilt for the month on the
 * label, today's cell is flagged, and cells whose date is in the stored sign-in list are flagged
 * as signed. Sign-in dates are kept through AppSpUtils as a JSON list of "yyyy.MM.dd" strings. The
 * month label is both display and input, because showRecord parses it back into dates. Both
 * month-changing paths (initData and the picker's confirm button) call setDay, then setShowNowDay,
 * then showRecord, in that order.
 */
package flc.ast.fragment;

import app.bridge.ChildTagCallback;

import app.util.StrUtils;

import com.contrarywind.view.WheelView.DividerType;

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

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;

import flc.ast.activity.SignInRecordActivity;
import flc.ast.adapter.CalendarAdapter;
import flc.ast.databinding.FragmentSignInBinding;
import flc.ast.utils.AppSpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import shangze.maoqu.qwe.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class SignInFragment extends BaseNoModelFragment<FragmentSignInBinding> {

    /**
     * Shared pattern for stored sign-in strings and for the first-of-month parse in getWeekNum.
     * Signing in, showRecord's date comparison and its check for today all rely on it staying the
     * same.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Holds the grid cells. setShowNowDay and showRecord change its data in place and then call
     * notifyDataSetChanged.
     */
    private CalendarAdapter calendarAdapter;
    /**
     * Built once by selMonthDialog. The two wheels give the year and month indexes that the
     * confirm button reads.
     */
    private Dialog mySelMonthDialog;
    private WheelView wheelView1;
    private WheelView wheelView2;

    /**
     * True only after showRecord finds today's string in the stored list. Each showRecord call
     * resets it first, and the sign-in click reads it to avoid storing a second entry for the same
     * day.
     */
    private boolean isSignIn = false;

    @Override
    public int onCreate() {
        return R.layout.fragment_sign_in;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(),mDataBinding.event5Container);

        // Seven columns, so each grid row is one week; setDay fills six rows.
        mDataBinding.rvCalendarList.setLayoutManager(new GridLayoutManager(mContext, 7));
        calendarAdapter = new CalendarAdapter();
        mDataBinding.rvCalendarList.setAdapter(calendarAdapter);
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivSignIn.setOnClickListener(this);

        mDataBinding.tvMonth.setOnClickListener(this);

        // Builds the month picker once, so later tvMonth clicks only show it.
        selMonthDialog();
    }

    @Override
    public void initData() {
        // The label uses the year-month pattern that showRecord later parses with a day suffix, so
        // these two patterns must stay aligned.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        mDataBinding.tvMonth.setText(TimeUtils.getNowString(format));

        format = new SimpleDateFormat("yyyy");
        // Unpadded patterns give plain integers, for example month 3 rather than 03. setShowNowDay
        // needs this to match today's "yyyy.M.d" string.
        int year = Integer.parseInt(TimeUtils.getNowString(format));
        format = new SimpleDateFormat("M");
        int month = Integer.parseInt(TimeUtils.getNowString(format));
        format = new SimpleDateFormat("d");
        int day = Integer.parseInt(TimeUtils.getNowString(format));

        // setDay must run first, because setShowNowDay and showRecord only flag cells that already
        // exist in the adapter.
        setDay(month, year);

        setShowNowDay(year + "." + month + ".");

        showRecord();
    }

    @Override
    public void onClickCallback(View view) {
        // Handles both the fragment's own views and the month dialog's buttons, since
        // selMonthDialog registers this fragment as their listener.
        switch (view.getId()) {
            case R.id.ivSignIn:
                // Reads the stored list afresh first, so a new day since the last look can sign in.
                showRecord();
                if (isSignIn) {
                } else {
                    // Appends today's string to the stored list, or starts a one-element list when
                    // nothing usable is stored. The JSON goes straight into the key that
                    // getSignInList reads.
                    List<String> list = AppSpUtils.getSignInList();
                    if (list != null && list.size() > 0) {
                        list.add(TimeUtils.getNowString(format));
                        String listStr = GsonUtils.toJson(list);
                        AppSpUtils.spStore.put("key_sign_in_list", listStr);
                    } else {
                        List<String> list1 = new ArrayList<>();
                        list1.add(TimeUtils.getNowString(format));
                        String listStr = GsonUtils.toJson(list1);
                        AppSpUtils.spStore.put("key_sign_in_list", listStr);
                    }
                }
                // Reads the store again, so the new entry is marked and the button switches to the
                // signed image.
                showRecord();
                break;
            case R.id.ivRecord:
                startActivity(SignInRecordActivity.class);
                break;
            case R.id.tvMonth:
                mySelMonthDialog.show();
                break;
            case R.id.tvDialogSelMonthCancel:
                mySelMonthDialog.dismiss();
                break;
            case R.id.tvDialogSelMonthRight:
                mySelMonthDialog.dismiss();
                // Wheel index 0 is 1980 and month index 0 is January, matching the lists built in
                // selMonthDialog.
                int year = wheelView1.getCurrentItem() + 1980;
                int month = wheelView2.getCurrentItem() + 1;
                String yearStr = year + "年";
                String monthStr = "";
                // Months below 10 get a leading zero, so the label keeps the "yyyy年MM月" shape that
                // showRecord parses; month index 2 gives "03月".
                if (month < 10) {
                    monthStr = 0 + "" + month + "月";
                } else {
                    monthStr = "" + month + "月";
                }
                String resultStr = yearStr + monthStr;
                mDataBinding.tvMonth.setText(resultStr);

                // Uses the same rebuild order as initData. setShowNowDay only flags a cell when
                // the picked month is the current one.
                setDay(month, year);
                setShowNowDay(year + "." + month + ".");

                showRecord();
                break;
        }
    }

    //获取这个月的天数
    private int getDayNum(int month, int year) {
        // Months outside 1 to 12 fall through to the last branch and get 30 days.
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            return 31;
        } else if (month == 2) {
            // Gregorian rule: a year divisible by 4 gets 29 days in February, except a year
            // divisible by 100 but not by 400, which gets 28.
            if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                return 29;
            } else {
                return 28;
            }
        } else {
            return 30;
        }
    }

    private int getWeekNum(int month, int year) {
        // Builds the first day of the month, for example year.3.01. SimpleDateFormat parsing
        // accepts the one-digit month against the MM pattern.
        String time = year + "." + month + ".01";
        Date date = null;
        try {
            date = format.parse(time);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Formats the weekday name in the Chinese locale and compares it with the seven weekday
        // string resources. In check order these map to columns 0 through 6, and an unmatched name
        // returns 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E", Locale.CHINA);
        String weekStr = simpleDateFormat.format(date);

        if (weekStr.equals(getString(R.string.monday_text))) {
            return 0;
        } else if (weekStr.equals(getString(R.string.tuesday_text))) {
            return 1;
        } else if (weekStr.equals(getString(R.string.wednesday_text))) {
            return 2;
        } else if (weekStr.equals(getString(R.string.thursday_text))) {
            return 3;
        } else if (weekStr.equals(getString(R.string.friday_text))) {
            return 4;
        } else if (weekStr.equals(getString(R.string.saturday_text))) {
            return 5;
        } else if (weekStr.equals(getString(R.string.sunday_text))) {
            return 6;
        }
        return 0;
    }

    /**
     * Fills 42 cells (six weeks). Cells with index up to and including week, or above days + week,
     * are blank; the rest show i - week. With week 2 and 30 days, cells 0 to 2 are blank, cell 3
     * shows 1, cell 32 shows 30, and cells 33 to 41 are blank.
     */
    private void setDay(int month, int year) {
        int days = getDayNum(month, year);
        int week = getWeekNum(month, year);
        List<CalendarDay> list = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            if (i <= week || i > days + week) {
                list.add(new CalendarDay(""));
            } else {
                list.add(new CalendarDay("" + (i - week)));
            }
        }
        calendarAdapter.setList(list);
    }

    private void setShowNowDay(String str) {
        // Joins the unpadded prefix with each non-blank cell's text and compares the result with
        // today in "yyyy.M.d" form. Only the first match is flagged. No reset is needed, because
        // setDay creates fresh cells before each call.
        List<CalendarDay> ce = calendarAdapter.getValidData();
        for (CalendarDay c : ce) {
            if (!TextUtils.isEmpty(c.text)) {
                String s = StrUtils.builderOf(str).append(c.text).toString();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.M.d");
                String nowTimeStr = TimeUtils.getNowString(simpleDateFormat);
                if (s.equals(nowTimeStr)) {
                    c.today = true;
                    break;
                }
            }
        }
        calendarAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every signed flag and the signed-in state, then re-marks cells whose date, read from
     * the month label, equals a stored sign-in date.
     */
    private void showRecord() {
        List<CalendarDay> ce = calendarAdapter.getValidData();
        for (CalendarDay c : ce) {
            c.signedIn = false;
        }
        isSignIn = false;
        mDataBinding.ivSignIn.setImageResource(R.drawable.an_qd1);
        // The label is the year-month prefix for every cell; adding the cell text and 日 gives a
        // full day string in the nowDataFormat pattern.
        String showDateStr = mDataBinding.tvMonth.getText().toString();
        List<String> signInList = AppSpUtils.getSignInList();
        if (signInList != null && signInList.size() > 0) {
            for (String signStr : signInList) {
                for (CalendarDay c : ce) {
                    SimpleDateFormat nowDataFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    // Both sides become epoch millis, so differences in zero padding do not
                    // matter. A stored "yyyy.03.05" string and the label "yyyy年03月" plus "5日"
                    // parse to the same instant.
                    long time1 = TimeUtils.string2Millis(signStr, format);
                    long time2 = TimeUtils.string2Millis(StrUtils.appendBoth(StrUtils.builderOf(showDateStr), c.text, "日"), nowDataFormat);
                    if (time1 == time2) {
                        c.signedIn = true;
                    }
                }

                // Turns isSignIn back on when today is stored.
                if (signStr.equals(TimeUtils.getNowString(format))){
                    isSignIn = true;
                    mDataBinding.ivSignIn.setImageResource(R.drawable.an_qd2);
                }
            }
        }else {
            isSignIn = false;
            mDataBinding.ivSignIn.setImageResource(R.drawable.an_qd1);
        }
        // A single refresh after all flags change, so signed and today marks redraw together.
        calendarAdapter.notifyDataSetChanged();
    }

    private void selMonthDialog() {
        // A bottom-anchored dialog stretched to the full screen width.
        mySelMonthDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogSelMonthView = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_month, null);
        mySelMonthDialog.setContentView(dialogSelMonthView);

        Window window = mySelMonthDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);

        TextView tvDialogSelMonthCancel = dialogSelMonthView.findViewById(R.id.tvDialogSelMonthCancel);
        TextView tvDialogSelMonthRight = dialogSelMonthView.findViewById(R.id.tvDialogSelMonthRight);

        wheelView1 = dialogSelMonthView.findViewById(R.id.wheel_view1);
        wheelView2 = dialogSelMonthView.findViewById(R.id.wheel_view2);

        // Both buttons use this fragment as their listener, so their clicks reach the dialog cases
        // in onClickCallback.
        tvDialogSelMonthCancel.setOnClickListener(this);
        tvDialogSelMonthRight.setOnClickListener(this);

        wheelView1.setDividerColor(Color.parseColor("#66457096"));
        wheelView1.setTextColorCenter(Color.parseColor("#0F3C73"));
        wheelView1.setLineSpacingMultiplier(2.5f);
        // 设置分割线的样式
        wheelView1.setDividerType(DividerType.WRAP);
        wheelView1.setDividerColor(Color.parseColor("#4DFF83B3"));
        // This starting index is replaced at the end of this method by one derived from today's
        // date.
        wheelView1.setCurrentItem(43);
        wheelView1.setItemsVisibleCount(3);
        // Cyclic wheels wrap from the last entry back to the first.
        wheelView1.setCyclic(true);
        wheelView1.setTextSize(16);
        wheelView1.setTypeface(Typeface.DEFAULT_BOLD);

        wheelView2.setDividerColor(Color.parseColor("#66457096"));
        wheelView2.setTextColorCenter(Color.parseColor("#0F3C73"));
        wheelView2.setLineSpacingMultiplier(2.5f);
        // 设置分割线的样式
        wheelView2.setDividerType(DividerType.WRAP);
        wheelView2.setDividerColor(Color.parseColor("#4DFF83B3"));
        wheelView2.setCurrentItem(0);
        wheelView2.setItemsVisibleCount(3);
        wheelView2.setCyclic(true);
        wheelView2.setTextSize(16);
        wheelView2.setTypeface(Typeface.DEFAULT_BOLD);

        List<String> list1 = new ArrayList<>();
        // 61 years starting at 1980, so a year's index is year - 1980 and index + 1980 turns it
        // back into a year.
        for (int i = 0; i < 61; i++) {
            int year = 1980 + i;
            list1.add(String.valueOf(year));
        }
        List<String> list2 = new ArrayList<>();
        // Labels run from 01 to 12; months below 10 pass through StrUtils.prefixed with "0".
        for (int i = 0; i < 12; i++) {
            int month = 1 + i;
            if (month < 10) {
                list2.add(String.valueOf(StrUtils.prefixed(month, "0")));
            } else {
                list2.add(String.valueOf(month));
            }
        }
        ChildTagCallback childTagCallback1 = new ChildTagCallback(list1, 14);
        wheelView1.setAdapter(childTagCallback1);
        ChildTagCallback childTagCallback2 = new ChildTagCallback(list2, 14);
        wheelView2.setAdapter(childTagCallback2);

        // Starts the wheels on the current year and month. For example, a month string "07" parses
        // to 7 and selects month index 6.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = TimeUtils.getNowString(simpleDateFormat);
        String nowTimeArr[] = time.split("-");
        final int year = Integer.parseInt(nowTimeArr[0]);
        final int month = Integer.parseInt(nowTimeArr[1]);
        wheelView1.setCurrentItem((year - 1980));
        wheelView2.setCurrentItem((month - 1));
    }
}
