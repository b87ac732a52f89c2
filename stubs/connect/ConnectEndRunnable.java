package connect;

import download.DownloadTask;

import java.util.List;
import java.util.Map;

/** Stand-in for the engine's posted connectEnd event (not served): reports it on the listener's thread. */
public class ConnectEndRunnable implements Runnable {
    private final DownloadTask task;
    private final int blockIndex;
    private final int responseCode;
    private final Map<String, List<String>> headers;

    public ConnectEndRunnable(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> headers) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.responseCode = responseCode;
        this.headers = headers;
    }

    @Override
    public void run() {
        task.listener.connectEnd(task, blockIndex, responseCode, headers);
    }
}
