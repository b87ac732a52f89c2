package post;

import cause.EndCause;
import download.DownloadTask;

import java.io.IOException;

/** Stand-in for the engine's posted taskEnd event (not served): reports it on the listener's thread. */
public class TaskEndRunnable implements Runnable {
    private final DownloadTask task;
    private final EndCause cause;
    private final IOException realCause;

    public TaskEndRunnable(DownloadTask task, EndCause cause, IOException realCause) {
        this.task = task;
        this.cause = cause;
        this.realCause = realCause;
    }

    @Override
    public void run() {
        task.listener.taskEnd(task, cause, realCause);
    }
}
