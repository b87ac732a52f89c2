package breakpoint;

import java.io.File;

/** Stand-in for the download engine's breakpoint (not served): how much of a url is already in its file. */
public class BreakpointInfo {
    public final int id;
    public final String url;
    public final File file;
    /** The full length, or -1 while unknown. */
    public long totalLength = -1;
    /** The bytes already written to the file. */
    public long offset;

    public BreakpointInfo(int id, String url, File file) {
        this.id = id;
        this.url = url;
        this.file = file;
    }
}
