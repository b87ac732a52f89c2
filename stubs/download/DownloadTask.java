package download;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for the download engine's task (not served): one url to fetch into one file. */
public class DownloadTask {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public final int id = NEXT_ID.getAndIncrement();
    public final String url;
    public final File file;
    /** Told of every step, on the UI thread when postOnUiThread is set. */
    public final DownloadListener listener;
    public boolean postOnUiThread = true;
    /** Progress is reported at most once per this many ms; lastCallbackTime is the last report. */
    public int minIntervalMillis = 100;
    public final AtomicLong lastCallbackTime = new AtomicLong();

    public DownloadTask(String url, File file, DownloadListener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    /** Runs this task on the engine's threads; its steps go to the dispatcher, which passes them to the listener. */
    public void enqueue(DownloadListener dispatcher) {
        Downloader.getInstance().enqueue(this, dispatcher);
    }
}
