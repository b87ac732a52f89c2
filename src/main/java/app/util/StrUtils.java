package app.util;

/**
 * Small string building helpers.
 */
public final class StrUtils {

    private StrUtils() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends a and b to sb and returns the whole text.
     */
    public static String appendBoth(StringBuilder sb, String a, String b) {
        // sb itself is changed, so a and b stay appended after the call.
        return sb.append(a).append(b).toString();
    }

    public static String appendToString(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String concat(String a, String b, String c) {
        // A null part shows up as the text "null".
        return a + b + c;
    }

    /**
     * The value with prefix in front, e.g. (5, "0") gives "05".
     */
    public static String prefixed(int value, String prefix) {
        // No padding takes place: (12, "0") gives "012", so only one-digit values come out two
        // characters wide.
        return prefix + value;
    }
}
