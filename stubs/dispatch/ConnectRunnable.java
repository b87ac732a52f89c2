package dispatch;

import download.DownloadTask;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's posted connect event (not served): on the listener's thread, step 0
 * reports connectTrialEnd (index is then the response code) and step 1 connectStart.
 */
public class ConnectRunnable implements Runnable {
    private final DownloadTask task;
    private final int index;
    private final int step;
    private final Map<String, List<String>> headers;

    public ConnectRunnable(DownloadTask task, int index, int step, Map<String, List<String>> headers) {
        this.task = task;
        this.index = index;
        this.step = step;
        this.headers = headers;
    }

    @Override
    public void run() {
        if (step == 0) {
            task.listener.connectTrialEnd(task, index, headers);
        } else {
            task.listener.connectStart(task, index, headers);
        }
    }
}
