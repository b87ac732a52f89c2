package breakpoint;

import download.DownloadTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the download engine's breakpoint store (not served): the unfinished downloads, in memory. */
public class BreakpointStore {
    private final Map<String, BreakpointInfo> infos = new HashMap<>();

    private static String key(String url, File file) {
        return url + '\n' + file.getAbsolutePath();
    }

    public synchronized BreakpointInfo get(String url, File file) {
        return infos.get(key(url, file));
    }

    /** A fresh breakpoint for the task, replacing any kept one. */
    public synchronized BreakpointInfo createAndInsert(DownloadTask task) {
        BreakpointInfo info = new BreakpointInfo(task.id, task.url, task.file);
        infos.put(key(task.url, task.file), info);
        return info;
    }

    public synchronized void remove(BreakpointInfo info) {
        infos.remove(key(info.url, info.file));
    }
}
