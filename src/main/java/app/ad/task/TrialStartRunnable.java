package app.ad.task;

import download.DownloadTask;

import java.util.Map;

/**
 * Reports the start of a download's trial connection to the task's listener on the thread it is
 * posted to.
 */
public final class TrialStartRunnable implements Runnable {

    public final DownloadTask task;
    public final Map map;

    public TrialStartRunnable(DownloadTask task, Map map) {
        this.task = task;
        this.map = map;
    }

    @Override
    public final void run() {
        // The same map instance is passed on, so changes made after posting show in the report.
        task.listener.connectTrialStart(task, map);
    }
}
