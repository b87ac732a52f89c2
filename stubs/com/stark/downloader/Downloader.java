package com.stark.downloader;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import app.ad.callback.AdCallbackDispatcher;
import breakpoint.BreakpointInfo;
import cause.EndCause;
import cause.ResumeFailedCause;
import download.DownloadListener;
import download.DownloadTask;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the stark Downloader (not served): downloads a url over HTTP into a file by running
 * a download.DownloadTask whose steps go through the project's dispatcher (the ChildTagCallback
 * that new AdCallbackDispatcher() holds, posting to the main thread), then tells the screen's
 * ICallback there.
 */
public final class Downloader {

    public interface ICallback {
        /** type 0: downloading from the beginning, 1: resuming a kept part. */
        void onStart(int type);

        void onProgress(long current, long total, int percent);

        void onFail(FailCause cause);

        void onComplete(Uri uri);
    }

    public static Task newTask(Context context) {
        return new Task(context);
    }

    /** One download being set up. */
    public static final class Task {
        private final Context context;
        private String url;
        private boolean saveToPublic;
        private String fileName;

        Task(Context context) {
            this.context = context.getApplicationContext();
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        /** Saves into the public pictures folder (the album) instead of the app's files. */
        public Task saveToPublic(boolean saveToPublic) {
            this.saveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            File dir = saveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) : context.getFilesDir();
            File file = new File(dir, fileName);
            DownloadTask task = new DownloadTask(url, file, new Listener(context, saveToPublic, callback));
            task.enqueue((DownloadListener) new AdCallbackDispatcher().mTarget);
        }
    }

    /** Turns the task's steps into the screen's callback. */
    private static final class Listener implements DownloadListener {
        private final Context context;
        private final boolean scan;
        private final ICallback callback;
        private BreakpointInfo info;

        Listener(Context context, boolean scan, ICallback callback) {
            this.context = context;
            this.scan = scan;
            this.callback = callback;
        }

        @Override
        public void taskStart(DownloadTask task) {
        }

        @Override
        public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaders) {
        }

        @Override
        public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaders) {
        }

        @Override
        public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
            this.info = info;
            callback.onStart(0);
        }

        @Override
        public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
            this.info = info;
            callback.onStart(1);
        }

        @Override
        public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders) {
        }

        @Override
        public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) {
        }

        @Override
        public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
        }

        @Override
        public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
            long total = info.totalLength;
            callback.onProgress(info.offset, total, total > 0 ? (int) (info.offset * 100 / total) : 0);
        }

        @Override
        public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
        }

        /** A saved picture is announced to the media scanner so the album shows it. */
        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
            if (cause != EndCause.COMPLETED) {
                callback.onFail(new FailCause(cause, realCause));
                return;
            }
            if (scan) {
                MediaScannerConnection.scanFile(context, new String[]{task.file.getAbsolutePath()}, null, null);
            }
            callback.onComplete(Uri.fromFile(task.file));
        }
    }
}
