/*
 * Holds one sign-in record group: a string label and a list of CalendarDay entries, set through
 * the constructor or setters and returned by reference, never copied.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MySignInRecordBean {
    private String moon;
    private List<CalendarDay> listDay;

    public MySignInRecordBean(String moon, List<CalendarDay> listDay) {
        this.moon = moon;
        this.listDay = listDay;
    }

    public List<CalendarDay> getListDay() {
        return listDay;
    }

    public String getMoon() {
        return moon;
    }

    public void setListDay(List<CalendarDay> listDay) {
        this.listDay = listDay;
    }

    public void setMoon(String moon) {
        this.moon = moon;
    }
}
