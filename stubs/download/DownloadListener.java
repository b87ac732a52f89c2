package download;

import breakpoint.BreakpointInfo;
import cause.EndCause;
import cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

/** Stand-in for the download engine's listener (not served): every step of a task, in order. */
public interface DownloadListener {

    void taskStart(DownloadTask task);

    /** Before the trial connection that checks whether a breakpoint can be resumed. */
    void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaders);

    void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaders);

    void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause);

    void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info);

    void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders);

    void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders);

    void fetchStart(DownloadTask task, int blockIndex, long contentLength);

    /** increaseBytes: the bytes written since the last progress report. */
    void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes);

    void fetchEnd(DownloadTask task, int blockIndex, long contentLength);

    void taskEnd(DownloadTask task, EndCause cause, Exception realCause);
}
