package state;

/** Stand-in for SmartRefreshLayout's SpinnerStyle (not served): how a header or footer follows the spinner. */
public enum SpinnerStyle {
    /** Moves with the spinner. */
    TRANSLATE(false),
    /** Stays in place behind the content, which moves away to show it. */
    FIXED_BEHIND(false);

    /** Whether the component is resized to the spinner instead of moved. */
    public final boolean scale;

    SpinnerStyle(boolean scale) {
        this.scale = scale;
    }
}
