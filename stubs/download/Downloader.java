/*
 * Each task runs on a pooled worker thread through execute. It takes a per-file lock, chooses
 * between resuming and restarting from the kept breakpoint, then streams the body over one
 * connection, so every block index passed to the dispatcher is 0. Each dispatcher call is made
 * straight from that worker thread.
 */
package download;

import android.os.SystemClock;

import breakpoint.BreakpointInfo;
import breakpoint.BreakpointStore;
import cause.EndCause;
import cause.ResumeFailedCause;
import output.FileLock;
import output.MultiPointOutput;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the download engine (not served): fetches a task's url over HTTP into its file in
 * one block, resuming from a kept breakpoint when the server allows, and reports each step to a
 * dispatcher.
 */
public final class Downloader {
    private static Downloader instance;

    public final BreakpointStore store = new BreakpointStore();
    public final FileLock fileLock = new FileLock();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized Downloader getInstance() {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    public void enqueue(DownloadTask task, DownloadListener dispatcher) {
        executor.execute(() -> execute(task, dispatcher));
    }

    /** Runs the task on the calling thread. Two tasks never write the same file at once. */
    public void execute(DownloadTask task, DownloadListener dispatcher) {
        dispatcher.taskStart(task);
        if (!fileLock.tryLock(task.file)) {
            dispatcher.taskEnd(task, EndCause.FILE_BUSY, null);
            return;
        }
        try {
            fetch(task, dispatcher);
            dispatcher.taskEnd(task, EndCause.COMPLETED, null);
        } catch (IOException e) {
            dispatcher.taskEnd(task, EndCause.ERROR, e);
        } catch (UncheckedIOException e) {
            dispatcher.taskEnd(task, EndCause.ERROR, e.getCause());
        } finally {
            fileLock.unlock(task.file);
        }
    }

    private void fetch(DownloadTask task, DownloadListener d) throws IOException {
        BreakpointInfo info = store.get(task.url, task.file);
        ResumeFailedCause cause = info == null ? ResumeFailedCause.INFO_DIRTY : trial(task, info, d);
        if (cause == null) {
            d.downloadFromBreakpoint(task, info);
        } else {
            info = store.createAndInsert(task);
            d.downloadFromBeginning(task, info, cause);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(task.url).openConnection();
        if (info.offset > 0) {
            conn.setRequestProperty("Range", "bytes=" + info.offset + "-");
        }
        d.connectStart(task, 0, conn.getRequestProperties());
        int code = conn.getResponseCode();
        d.connectEnd(task, 0, code, conn.getHeaderFields());
        if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
            throw new IOException("HTTP " + code + " for " + task.url);
        }
        if (code == HttpURLConnection.HTTP_OK) {
            // The whole body came back: the file starts over.
            info.offset = 0;
        }
        long length = conn.getContentLengthLong();
        info.totalLength = length < 0 ? -1 : info.offset + length;
        MultiPointOutput output = new MultiPointOutput(task, info, store);
        d.fetchStart(task, 0, length);
        long pending = 0;
        try (InputStream in = conn.getInputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                output.write(buffer, n);
                pending += n;
                // Progress is batched: bytes add up in pending and are reported once
                // minIntervalMillis has passed since lastCallbackTime, which this class reads but
                // never sets.
                if (SystemClock.uptimeMillis() - task.lastCallbackTime.get() >= task.minIntervalMillis) {
                    d.fetchProgress(task, 0, pending);
                    pending = 0;
                }
            }
        } finally {
            output.close();
            conn.disconnect();
        }
        if (pending > 0) {
            d.fetchProgress(task, 0, pending);
        }
        d.fetchEnd(task, 0, length);
        output.complete();
    }

    /** Asks the server (HEAD) whether the kept breakpoint still fits; null when it can be resumed. */
    private ResumeFailedCause trial(DownloadTask task, BreakpointInfo info, DownloadListener d) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(task.url).openConnection();
        conn.setRequestMethod("HEAD");
        d.connectTrialStart(task, conn.getRequestProperties());
        int code = conn.getResponseCode();
        d.connectTrialEnd(task, code, conn.getHeaderFields());
        long total = conn.getContentLengthLong();
        boolean ranges = "bytes".equals(conn.getHeaderField("Accept-Ranges"));
        conn.disconnect();
        if (!task.file.exists() || task.file.length() != info.offset) {
            return ResumeFailedCause.FILE_NOT_EXIST;
        }
        if (code != HttpURLConnection.HTTP_OK || !ranges) {
            return ResumeFailedCause.SERVER_CANCELED;
        }
        return total != info.totalLength ? ResumeFailedCause.CONTENT_LENGTH_CHANGED : null;
    }
}
