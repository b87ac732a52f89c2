package cause;

/** Stand-in for the download engine's end cause (not served): how a task ended. */
public enum EndCause {
    COMPLETED,
    ERROR,
    /** Another task was writing the same file. */
    FILE_BUSY
}
