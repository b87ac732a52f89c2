package com.stark.downloader;

import cause.EndCause;

/** Stand-in for the stark downloader's failure cause (not served): how the download ended, and the error behind it. */
public class FailCause {
    public final EndCause endCause;
    public final Exception exception;

    public FailCause(EndCause endCause, Exception exception) {
        this.endCause = endCause;
        this.exception = exception;
    }

    @Override
    public String toString() {
        return endCause + (exception != null ? ": " + exception.getMessage() : "");
    }
}
