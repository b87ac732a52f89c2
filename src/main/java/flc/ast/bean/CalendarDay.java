package flc.ast.bean;

/**
 * One cell of a month grid: the day number as text (empty for a blank cell), and whether that day
 * is today and whether it was signed in.
 */
public class CalendarDay {
    /**
     * Empty text marks a blank cell rather than a day.
     */
    public String text;
    public boolean today;
    public boolean signedIn;

    /**
     * Both flags start false; the cell is only marked as today or signed in after it is built.
     */
    public CalendarDay(String text) {
        this.text = text;
    }
}
