package app.ad.task;

import breakpoint.BreakpointInfo;
import download.DownloadTask;

/**
 * Reports a resumed download to the task's listener on the thread it is posted to. ChildTagCallback
 * posts it with action 2 (downloadFromBreakpoint) and flag false; run() does that one report.
 */
public final class BreakpointRunnable implements Runnable {

    public final DownloadTask task;
    public final BreakpointInfo info;
    public final int action;
    public final boolean flag;

    /**
     * The references are fixed when the runnable is built, before it is posted.
     */
    public BreakpointRunnable(DownloadTask task, BreakpointInfo info, int action, boolean flag) {
        this.task = task;
        this.info = info;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // task must be non-null with a listener, since neither is checked before the call.
        task.listener.downloadFromBreakpoint(task, info);
    }
}
