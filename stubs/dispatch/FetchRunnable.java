package dispatch;

import download.DownloadTask;

/**
 * Stand-in for the engine's posted fetch event (not served): on the listener's thread, step 0
 * reports fetchEnd, 1 fetchStart and 2 fetchProgress.
 */
public class FetchRunnable implements Runnable {
    private final DownloadTask task;
    private final int blockIndex;
    private final long bytes;
    private final int step;

    public FetchRunnable(DownloadTask task, int blockIndex, long bytes, int step) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.bytes = bytes;
        this.step = step;
    }

    @Override
    public void run() {
        switch (step) {
            case 0:
                task.listener.fetchEnd(task, blockIndex, bytes);
                break;
            case 1:
                task.listener.fetchStart(task, blockIndex, bytes);
                break;
            default:
                task.listener.fetchProgress(task, blockIndex, bytes);
                break;
        }
    }
}
