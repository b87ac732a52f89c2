package output;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for the download engine's file lock (not served): the files a task is writing now. */
public class FileLock {
    private final Set<String> locked = new HashSet<>();

    /** False when another task holds the file. */
    public synchronized boolean tryLock(File file) {
        return locked.add(file.getAbsolutePath());
    }

    public synchronized void unlock(File file) {
        locked.remove(file.getAbsolutePath());
    }
}
