package post;

import breakpoint.BreakpointInfo;
import cause.ResumeFailedCause;
import download.DownloadTask;

/** Stand-in for the engine's posted downloadFromBeginning event (not served): reports it on the listener's thread. */
public class DownloadBeginRunnable implements Runnable {
    private final DownloadTask task;
    private final BreakpointInfo info;
    private final ResumeFailedCause cause;

    public DownloadBeginRunnable(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        this.task = task;
        this.info = info;
        this.cause = cause;
    }

    @Override
    public void run() {
        task.listener.downloadFromBeginning(task, info, cause);
    }
}
