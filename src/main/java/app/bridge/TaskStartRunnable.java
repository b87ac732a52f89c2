package app.bridge;

import download.DownloadTask;

/**
 * Reports a download's start to the task's listener on the thread it is posted to. ChildTagCallback
 * posts it with action 7 (taskStart); run() does that one report.
 */
public final class TaskStartRunnable implements Runnable {

    public final DownloadTask task;
    public final int action;

    /**
     * task must be non-null, since run() reads its listener without a check.
     */
    public TaskStartRunnable(DownloadTask task, int action) {
        this.task = task;
        this.action = action;
    }

    @Override
    public final void run() {
        task.listener.taskStart(task);
    }
}
