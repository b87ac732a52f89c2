package output;

import breakpoint.BreakpointInfo;
import breakpoint.BreakpointStore;
import download.DownloadTask;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

/** Stand-in for the download engine's output (not served): writes fetched bytes at the breakpoint and moves it on. */
public class MultiPointOutput implements Closeable {
    private final BreakpointInfo info;
    private final BreakpointStore store;
    private final RandomAccessFile file;

    /** Opens the task's file cut to the breakpoint; a file that cannot be opened fails the task. */
    public MultiPointOutput(DownloadTask task, BreakpointInfo info, BreakpointStore store) {
        this.info = info;
        this.store = store;
        task.file.getParentFile().mkdirs();
        try {
            file = new RandomAccessFile(task.file, "rw");
            file.setLength(info.offset);
            file.seek(info.offset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void write(byte[] buffer, int length) throws IOException {
        file.write(buffer, 0, length);
        info.offset += length;
    }

    @Override
    public void close() throws IOException {
        file.close();
    }

    /** The file is whole: its breakpoint is no longer kept. */
    public void complete() {
        store.remove(info);
    }
}
