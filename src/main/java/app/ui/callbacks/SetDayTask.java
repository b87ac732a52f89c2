/*
 * RxUtil job for SignInRecordActivity that builds one MySignInRecordBean per month of the given
 * year. Each bean pairs the month's localized name with the sign-in days the activity reports for
 * that month. All twelve beans, January first, are emitted together as one list. accept puts them
 * into the record adapter and one second later runs a CallbackRouter with code 5.
 */
package app.ui.callbacks;

import android.os.Handler;

import flc.ast.activity.SignInRecordActivity;
import flc.ast.bean.MySignInRecordBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import shangze.maoqu.qwe.R;

import stark.common.basic.utils.RxUtil;

import app.bridge.CallbackRouter;

public final class SetDayTask implements RxUtil.Callback {
    public final SignInRecordActivity activity;
    public final int year;

    public SetDayTask(SignInRecordActivity activity, int year) {
        this.activity = activity;
        this.year = year;
    }

    public void doBackground(ObservableEmitter emitter) {
        ArrayList arr = new ArrayList();
        for (int i = 0; i < 12; i++) {
            // queryDays takes 1-based months: i 0 queries month 1 and i 11 queries month 12.
            int k = i + 1;
            List days = SignInRecordActivity.queryDays(activity, k, year);
            // The switch only picks the name, and index i lines up with it: i 4 pairs R.string.may
            // with the days of month 5.
            switch (i) {
                case 0:
                    arr.add(new MySignInRecordBean(activity.getString(R.string.january), days));
                    break;
                case 1:
                    arr.add(new MySignInRecordBean(activity.getString(R.string.february), days));
                    break;
                case 2:
                    arr.add(new MySignInRecordBean(activity.getString(R.string.march), days));
                    break;
                case 3:
                    arr.add(new MySignInRecordBean(activity.getString(R.string.april), days));
                    break;
                case 4:
                    arr.add(new MySignInRecordBean(activity.getString(R.string.may), days));
                    break;
                case 5:
                    arr.add(new MySignInRecordBean(activity.getString(R.string.june), days));
                    break;
                case 6:
                    arr.add(new MySignInRecordBean(activity.getString(R.string.july), days));
                    break;
                case 7:
                    arr.add(new MySignInRecordBean(activity.getString(R.string.august), days));
                    break;
                case 8:
                    arr.add(new MySignInRecordBean(activity.getString(R.string.september), days));
                    break;
                case 9:
                    arr.add(new MySignInRecordBean(activity.getString(R.string.october), days));
                    break;
                case 10:
                    arr.add(new MySignInRecordBean(activity.getString(R.string.november), days));
                    break;
                case 11:
                    arr.add(new MySignInRecordBean(activity.getString(R.string.december), days));
                    break;
            }
        }
        // The list is emitted once, after all twelve months are queried.
        emitter.onNext(arr);
    }

    public void accept(Object obj) {
        List<MySignInRecordBean> list = (List) obj;
        SignInRecordActivity.getRecordAdapter(activity).setList(list);
        // new Handler() binds to the calling thread's Looper, so accept must run on a thread that
        // has one, such as the main thread; the router runs 1000 ms later on that thread.
        new Handler().postDelayed(new CallbackRouter(this, 5), 1000L);
    }
}
