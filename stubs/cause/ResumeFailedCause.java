package cause;

/** Stand-in for the download engine's resume-failed cause (not served): why a task starts from the beginning. */
public enum ResumeFailedCause {
    /** No breakpoint was kept. */
    INFO_DIRTY,
    /** The file is gone or does not match the breakpoint. */
    FILE_NOT_EXIST,
    /** The server does not serve ranges. */
    SERVER_CANCELED,
    CONTENT_LENGTH_CHANGED
}
